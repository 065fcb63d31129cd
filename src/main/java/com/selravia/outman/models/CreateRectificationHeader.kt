/*
 * Holds an observable name for data binding and a mutable report id that starts at 0.
 */
package com.selravia.outman.models

import androidx.databinding.ObservableField

data class CreateRectificationHeader(val name: ObservableField<String> = ObservableField(),  var reportId:Long = 0L)
