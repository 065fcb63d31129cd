/*
 * Wraps a round search box: an EditText and a delete icon inflated from a layout, with an optional
 * hint taken from the view's attributes. Typed text reaches textListener only after a 400 ms
 * pause, on the main thread. The same handler shows the delete icon for non-blank text and hides
 * it otherwise. Tapping the icon clears the text, and that change passes through the same
 * debounced path as typing. Both subscriptions live in one CompositeDisposable, which is disposed
 * when the view leaves the window.
 */
package com.selravia.business_manager.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView

import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.saas.R

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class SearchLayout : FrameLayout {
    val TAG = "SearchLayout"
    private lateinit var mDisposablesContainer: CompositeDisposable

    var hintString: String? = null

    var textListener: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setupViews(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(attrs, defStyleAttr)
    }

    private fun setupViews(attrs: AttributeSet?, defStyleAttr: Int) {
        mDisposablesContainer = CompositeDisposable()
        val a =
            context.obtainStyledAttributes(attrs, com.selravia.business_manager.R.styleable.SearchLayout, defStyleAttr, 0)
        // Reads the first attribute of the SearchLayout styleable; it is null when unset, and then
        // the layout's own hint stays.
        hintString = a.getString(0)
        a.recycle()


        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.layout_search_round, this, true) as ViewGroup
        val etSearch = rootView.findViewById<EditText>(R.id.et_search)
        val hint = hintString
        if (!hint.isNullOrBlank()) {
            etSearch.hint = hint
        }
        val ivDelete = rootView.findViewById<ImageView>(R.id.iv_delete)
        // skipInitialValue drops the text emitted at subscription. debounce passes only the last
        // value after 400 ms without changes, so typing abc quickly gives one callback. debounce
        // emits off the main thread, so observeOn is needed before touching ivDelete.
        mDisposablesContainer.add(
            com.jakewharton.rxbinding2.widget.RxTextView.textChanges(etSearch)
                .skipInitialValue()
                .debounce(400L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    textListener?.invoke(it.toString().apply {
                        LogUtils.logError(TAG, "result:$this")
                    })
                    if (it.isBlank()) {
                        ivDelete.visibility = View.INVISIBLE
                    } else {
                        ivDelete.visibility = View.VISIBLE
                    }
                }
        )
        // Clearing the text counts as a text change, so 400 ms later the listener receives an
        // empty string and the icon is hidden.
        mDisposablesContainer.add(
            com.jakewharton.rxbinding2.view.RxView.clicks(ivDelete)
                .subscribe { etSearch.setText("") }
        )
    }

    /**
     * Ends both subscriptions; a disposed CompositeDisposable also disposes anything added later,
     * and only the constructors create subscriptions.
     */
    override fun onDetachedFromWindow() {
        mDisposablesContainer.dispose()
        super.onDetachedFromWindow()
    }

}
