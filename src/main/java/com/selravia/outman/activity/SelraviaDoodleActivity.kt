/*
 * Opens a doodle screen that hooks its tool icons and the save and cancel buttons to one click
 * handler. initData and initView run in order after the layout is set.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_doodle.*

class SelraviaDoodleActivity : BaseActivity(), View.OnClickListener {
    // Branches on the clicked view's id. Every branch is empty, and an id with no branch, such as
    // bt_cancel, is ignored.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_graffiti -> {

            }
            R.id.iv_biaoqing -> {

            }
            R.id.iv_dazi -> {

            }
            R.id.iv_masaike -> {

            }
            R.id.iv_jietu -> {

            }
            R.id.bt_save -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The synthetic view references used in initView need this layout set first.
        setContentView(R.layout.activity_doodle)
        AvatarHelper.setStatusBarDefaultColor(this)
        initData()
        initView()
    }

    private fun initData() {

    }

    private fun initView() {
        iv_graffiti.setOnClickListener(this)
        iv_biaoqing.setOnClickListener(this)
        iv_dazi.setOnClickListener(this)
        iv_masaike.setOnClickListener(this)
        iv_jietu.setOnClickListener(this)
        bt_save.setOnClickListener(this)
        bt_cancel.setOnClickListener(this)
    }

}
