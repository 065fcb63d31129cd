/*
 * Pairs check text in an ObservableField, so data binding sees edits, with a focusability flag
 * that never changes.
 */
package com.selravia.outman.models

import androidx.databinding.ObservableField

data class CheckModel (
    val checkText: ObservableField<String>,
    val isFocusable: Boolean
)
