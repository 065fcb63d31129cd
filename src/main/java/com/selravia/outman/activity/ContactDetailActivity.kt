/*
 * Shows one contact's details. Routing injects contactId, then ContactDetail.requestUserDetail
 * fetches the user and its callback binds the result to the data-binding layout. Both call icons
 * and the phone-row click handler are set up only when the user's mobile is not hidden.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.ContactDetailBinding
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.login.ContactDetail
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_contact_detail.*

@Route(path = "/selravia/contact_detail")
class ContactDetailActivity : BaseActivity() {

    @Autowired(name = "contact_id")
    @JvmField
    var contactId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ContactDetailBinding>(this, R.layout.activity_contact_detail)
        AvatarHelper.setStatusBarDefaultColor(this)
        // Injection must come before requestUserDetail below, or the request would go out with
        // contactId still 0.
        ARouter.getInstance().inject(this)
        toolbar.setLeftOnClickListener {
            finish()
        }

        ContactDetail.requestUserDetail(contactId, this) { user ->
            binding.setUser(user)
            // In this branch no click listener is attached here, so tapping the phone row dials
            // only for users whose mobile is shown.
            if (user.isHideMobile) {
                binding.ivCall1.visibility = View.GONE
                binding.ivCall2.visibility = View.GONE
            } else {
                binding.ivCall1.visibility = View.VISIBLE
                binding.ivCall2.visibility = View.VISIBLE
                binding.llPhone.setOnClickListener { with(ContactDetail) { callUserPhone(user) } }
            }
        }
    }
}
