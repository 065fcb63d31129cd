/*
 * Wraps a list of RemindItem values in one object; @Keep keeps shrinkers from removing or renaming
 * it.
 */
package com.selravia.outman.models

import androidx.annotation.Keep

@Keep
data class RemindArr(val remindArr: List<RemindItem>)
