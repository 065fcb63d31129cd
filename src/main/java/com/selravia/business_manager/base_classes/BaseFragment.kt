/*
 * Base fragment that keeps a typed reference to its BaseActivity host and owns a
 * CompositeDisposable. When the view goes, the composite is cleared but not disposed, so it can
 * take new subscriptions if the view is created again.
 */
package com.selravia.business_manager.base_classes

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import me.yokeyword.fragmentation.SupportFragment

open class BaseFragment : SupportFragment() {
    lateinit var mFrgDisposables: CompositeDisposable
        protected set
    private var mActivity: BaseActivity? = null
    private var viewCache: HashMap<*, *>? = null

    val baseActivity: BaseActivity?
        get() = mActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the host is missing or is not a BaseActivity.
        mActivity = getActivity() as BaseActivity
        mFrgDisposables = CompositeDisposable()
    }

    override fun onDestroyView() {
        mFrgDisposables.clear()
        super.onDestroyView()
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }
}
