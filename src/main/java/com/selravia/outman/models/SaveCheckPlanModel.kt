/*
 * Data class holding one Long id, with equality based on that id.
 */
package com.selravia.outman.models

data class SaveCheckPlanModel(val id: Long)
