/*
 * Attaches the text watcher to the field while it has focus and removes it when focus is lost, so
 * text set while the field is unfocused never reaches the watcher.
 */
package com.selravia.outman.activity

import android.view.View
import android.widget.EditText

class FocusWatcherToggle(private val editText: EditText,private val textWatcher: OperateTextWatcher): View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (hasFocus){
            true ->{
                editText.addTextChangedListener(textWatcher)
            }
            else ->{
                editText.removeTextChangedListener(textWatcher)
            }
        }
    }
}
