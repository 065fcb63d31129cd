/*
 * Displays a downloaded training document. onCreate reads the file item from the intent, sets the
 * toolbar title to the item's name and has documentReaderView show the local file at filePath,
 * which the download screen fills in before it starts this one. onDestroy stops the reader view
 * after the base teardown.
 */
package com.selravia.outman.activity

import android.os.Bundle
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.models.FileFolderArrayItem
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_file_display.*

class TrainingMaterialsFileReaderActivity : BaseActivity() {
    // The item must carry a filePath. A missing extra makes the !! in initView throw.
    private var fileItem: FileFolderArrayItem? = null
    private fun initView() {
        LogUtils.logError("ddd", fileItem!!.filePath)
        toolbar.setTitle(fileItem!!.name)
        documentReaderView.show(fileItem!!.filePath)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_display)
        AvatarHelper.setStatusBarDefaultColor(this)
        fileItem =
            intent.getSerializableExtra(
                TrainingMaterialsActivity.fileItemExtra
            ) as? FileFolderArrayItem
        initView()

    }

    override fun onDestroy() {
        super.onDestroy()
        documentReaderView.stop()
    }
}
