/*
 * Pools views of one class so callers can take them with obtain and return a container's children
 * with recycleChildren, instead of constructing new ones. Entries are soft references, so if an
 * entry has been cleared or the pool is empty, obtain builds a fresh view by reflection.
 */
package com.selravia.business_manager.ui.table_xuanxiang

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.selravia.business_manager.utils.LogUtils
import java.lang.ref.SoftReference

class ViewPool<T : View>(private val context: Context, private val viewClass: Class<T>) {
    private val poolName = "ViewContainer"

    private val pool = ArrayList<SoftReference<T>>().apply {
        // 0..50 is inclusive, so 51 views are built up front.
        for (i in 0..50) {
            this.add(SoftReference(createView()))
        }
    }

    private fun createView(): T {
        // viewClass needs a public constructor that takes only a Context.
        val constructor = viewClass.getConstructor(Context::class.java)
        return constructor.newInstance(context)
    }


    fun clear() {
        pool.clear()
    }

    fun obtain(): T {
        return when {
            pool.size > 0 -> {
                val view = pool.removeAt(0)
                view.get() ?: createView()
            }
            else -> {
                LogUtils.logError(poolName, "get failed create~~~~~~~~~~~~~~~~~")
                createView()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun recycleChildren(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(0) as T
            pool.add(SoftReference(view))
            viewGroup.removeViewAt(0)
        }
    }
}
