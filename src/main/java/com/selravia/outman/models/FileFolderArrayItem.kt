/*
 * Holds one Serializable file or folder entry, with fixed constructor values and mutable download
 * state.
 */
package com.selravia.outman.models

import java.io.Serializable

data class FileFolderArrayItem(
    val isRoot: Boolean = false,
    val fileSize: Long = 0,
    val name: String = "",
    val fileUrl: String = "",
    val type: Int = 0,
    val isLeaf: Boolean = false,
    val folderId: Long = 0,
    val fileId: Long = 0,
    var fileType: FileType? = null,
) : Serializable {
    /**
     * These four body fields are left out of equals, hashCode, copy and the componentN functions.
     */
    var downloadType = -1
    var filePath: String = ""
    var downloadTaskId = -1
    var proxyUrl: String = ""

    override fun toString(): String {

        return "FileFolderArrayItem(name='$name', downloadType=$downloadType)"
    }
}
