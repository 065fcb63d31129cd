/*
 * Adds headers to every outgoing request and then passes it down the OkHttp chain: the current
 * user's token when a user is present, the app version code, a fixed platform and referer, and a
 * serviceType code picked from the branch version.
 */
package com.selravia.outman.net

import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.BRANCH
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.core.session.UserSession
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var t = chain.request().newBuilder()
        // No userToken header is added when there is no current user, but the request still
        // proceeds.
        UserSession.getCurrentUser()?.apply { t = t.addHeader("userToken", userToken) }
        t = t.addHeader("Version", DateUtils2.getVersionCode().toString())
                .addHeader("ApiType", "Android")
                .addHeader("referer", " https://api.example")

        // Branches not listed here fall back to "1", the same code as SAAS.
        t = t.addHeader("serviceType",
                when (AvatarHelper.getBranchVersion()) {
                    BRANCH.SAAS.value -> "1"
                    BRANCH.SHIAN.value -> "2"
                    BRANCH.CFB.value -> "3"
                    BRANCH.FORNET.value -> "5"
                    BRANCH.CFB_REPAIR.value -> "6"
                    else -> "1"
                }
        )
        return chain.proceed(t.build())
    }
}
