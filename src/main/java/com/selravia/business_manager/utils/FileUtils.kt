package com.selravia.business_manager.utils

import java.io.File
import java.util.Locale

object FileUtils {
    fun getFileSize(file: File?): Long = file?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    fun deleteRecursively(file: File?) {
        file?.listFiles()?.forEach { it.deleteRecursively() }
    }

    fun getReadableSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var s = size.toDouble()
        var i = 0
        while (s >= 1024 && i < units.size - 1) {
            s /= 1024; i++
        }
        return if (i == 0) "${size}B" else String.format(Locale.getDefault(), "%.2f%s", s, units[i])
    }
}
