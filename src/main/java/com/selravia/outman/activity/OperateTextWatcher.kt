/*
 * Copies each finished edit into a list item and its matching submit item, writing either the name
 * or the value depending on the flag chosen at construction.
 */
package com.selravia.outman.activity

import android.text.Editable
import android.text.TextWatcher
import com.selravia.outman.models.OperatorDataListItem
import com.selravia.outman.models.OperatorDataSubmitItem

class OperateTextWatcher(
    private val isOperateName: Boolean,
    private val listItem: OperatorDataListItem,
    private val submitItem: OperatorDataSubmitItem
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    /**
     * The submit item is copied from the list item just written, so both hold the same string; a
     * null editable is stored as the text "null".
     */
    override fun afterTextChanged(editable: Editable?) {
        if (isOperateName) {
            listItem._operateName = editable.toString()
            submitItem.operateitemName = listItem._operateName
        } else {
            listItem.operateItemValue = editable.toString()
            submitItem.operateItemValue = listItem.operateItemValue
        }
    }
}
