/*
 * Pairs a title text with an Int code describing its kind.
 */
package com.selravia.outman.models

data class IssueStraightTitle(val content: String,
                              val type: Int)
