/*
 * Serializable holder for an optional title and a nullable default flag.
 */
package com.selravia.outman.models

import java.io.Serializable

data class OptionListItem(
    var isDefault: Boolean?,
    var optionTitle: String?
) : Serializable
