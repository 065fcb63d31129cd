/*
 * Acts as a pass-through screen: it waits for a sticky MenuItem on EventBus, fetches that menu's
 * third-party detail, then opens the web activity with the resulting link and finishes. The menu
 * reaches it only through onReceiveMenu, which stores it, starts the request, removes the sticky
 * event and unregisters, so it is handled once. onDestroy unregisters only if still registered,
 * which covers leaving before any menu arrives.
 */
package com.selravia.outman.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.core.session.UserSession
import com.selravia.outman.models.MenuItem
import com.selravia.outman.models.ThirdDetailModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/selravia/suk_dc_activity")
class SUKDailyChemicalActivity : BaseActivity() {

    private var menu: MenuItem? = null
    private fun loadThirdDetail() {
        // With no menu stored, unionMenuId is sent as 0L.
        RetrofitClient.getApiService().thirdDetail(mapOf("unionMenuId" to (menu?.unionMenuId ?: 0L)))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<ThirdDetailModel>(this@SUKDailyChemicalActivity) {
                override fun onNext(t: ThirdDetailModel) {
                    super.onNext(t)
                    t.params?.forEach {
                        // For each param whose thirdParamId is 3, the user's mobile is appended:
                        // an href of p?a=1 becomes p?a=1&mobile=<mobile>.
                        if (it.thirdParamId == 3) {
                            val href = String.format("%s&mobile=%s", t.href, UserSession.getCurrentUser().mobile)
                            t.href = href
                        }
                    }

                    ARouter.getInstance().build("/selravia/web_act")
                        .withString("load_url", t.href).withString("web_title", t.name).navigation()
                    // finish() runs after navigation, so this screen is closed once the web
                    // activity is launched.
                    finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_chemical)
        AvatarHelper.setStatusBarDefaultColor(this)
        EventBus.getDefault().register(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveMenu(menu: MenuItem) {
        this.menu = menu
        loadThirdDetail()
        EventBus.getDefault().removeStickyEvent(menu)
        // Unregistering here ends delivery after the first menu.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

}
