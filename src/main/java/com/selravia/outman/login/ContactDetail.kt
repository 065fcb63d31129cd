/*
 * Provides helpers for phoning a user from a BaseActivity. requestUserDetail fetches the user by
 * id and either passes the result to a callback or goes straight to callUserPhone. callUserPhone
 * refuses with a dialog when the number is empty or hidden. Otherwise it checks CALL_PHONE,
 * requests it under code 10001 if needed, and registers a listener that resumes once the
 * permission is granted. confirmAndDial asks for confirmation and starts the call only from the
 * right button.
 */
package com.selravia.outman.login

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.comment.AlertDialogs
import com.selravia.outman.models.UserDetailModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers

class ContactDetail {
    companion object {
        @SuppressLint("MissingPermission")
        private fun BaseActivity.confirmAndDial(phone: String?) {
            if (phone.isNullOrBlank()) {
                return
            }
            val confirmDialog = AlertDialogs(this)
            confirmDialog.setContentText("是否拨打:$phone")
            confirmDialog.setLeftText("取消")
            confirmDialog.setRightText("确定")
            confirmDialog.setLeftClickListener { dialog1, _ ->
                dialog1.dismiss()
            }
            // ACTION_CALL places the call directly, so this button is the only confirmation before
            // dialing.
            confirmDialog.setRightClickListener { dialog1, _ ->
                val intent = Intent(Intent.ACTION_CALL)
                // 手机拨打
                intent.data = Uri.parse("tel:$phone")
                startActivity(intent)
                dialog1.dismiss()

            }
            confirmDialog.show()

        }

        fun BaseActivity.callUserPhone(user: UserDetailModel) {
            if (TextUtils.isEmpty(user.mobile)) {
                val alertDialogs2 = AlertDialogs(this)
                alertDialogs2.setTitleText("手机号未配置，请联系管理员！")
                alertDialogs2.hideLeftButton()
                alertDialogs2.show()
                return
            }
            if (user.isHideMobile) {
                val alertDialogs2 = AlertDialogs(this)
                alertDialogs2.setTitleText("手机号已设置隐藏，无法拨打电话！")
                alertDialogs2.hideLeftButton()
                alertDialogs2.show()
                return
            }
            // There are three outcomes here. If the permission is already granted, it dials now.
            // If a rationale should be shown, a dialog's right button requests the permission
            // again. Otherwise it requests the permission directly.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                    val alertDialogs2 = AlertDialogs(this)
                    alertDialogs2.setTitleText("请允许手机拨打电话！")
                    alertDialogs2.setRightClickListener { _, _ ->
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 10001)
                    }
                    alertDialogs2.show()


                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 10001)


                }
            } else {
                confirmAndDial(user.mobile)

            }

            // This listener is added on every call that gets past the empty and hidden checks,
            // including when permission was already granted. Only a 10001 result whose first entry
            // is granted opens the confirm dialog.
            this.addPermissionListener { requestCode, _, grantResults ->
                if (requestCode == 10001 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    confirmAndDial(user.mobile)
                }
            }
        }

        /**
         * The id is sent as a one-entry map. When no callback is given, a successful response goes
         * to callUserPhone on the supplied activity.
         */
        fun requestUserDetail(id: Long, activity: BaseActivity, callback: ((UserDetailModel) -> Unit)? = null) {
            RetrofitClient.getApiService().userDetail(mapOf("id" to id)).compose(RxSchedulers.applySchedulers()).subscribe(object : RequestObserver<UserDetailModel>(activity, false) {

                override fun onNext(t: UserDetailModel) {
                    super.onNext(t)
                    if (callback == null) {
                        activity.run { callUserPhone(t) }
                    } else {
                        callback.invoke(t)
                    }

                }


            })
        }
    }
}
