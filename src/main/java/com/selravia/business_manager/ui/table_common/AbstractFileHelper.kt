/*
 * Stores one value of type T as JSON in a file under the app's outman directory, and reads and
 * writes it with one lazily created Gson. loadFromFile parses the file into clazz, or throws
 * FileNotFoundException when the file is absent. save writes the JSON, or deletes the file when
 * the JSON is blank.
 */
package com.selravia.business_manager.ui.table_common

import com.selravia.App
import com.selravia.business_manager.utils.AvatarHelper
import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException

/**
 * 保存或加载文件的动作
 *
 */
abstract class AbstractFileHelper<T, SAVE_ITEM>(private val filePath: String, private val clazz: Class<T>) {
    protected var cachedValue: T? = null
    protected var file: File = File(App.getInstance().outmanDir, filePath)
    private val gsonLazy by lazy { Gson() }

    fun delete() {
        AvatarHelper.deleteFileCompletely(file)
    }

    fun fileExists(): Boolean {
        return file.exists()
    }

    fun loadFromFile(): T {
        if (file.exists()) {
            val fromJson = getGson().fromJson(file.readText(), clazz)
            return fromJson
        } else {
            throw FileNotFoundException()
        }
    }

    protected fun ensureLoaded() {
        // Loads only while nothing is cached, and save never updates cachedValue.
        if (cachedValue == null) {
            cachedValue = loadFromFile()
        }
    }

    fun save(value: T) {
        val toJson = getGson().toJson(value)
        if (toJson.isBlank()) {
            AvatarHelper.deleteFileCompletely(file)
        } else {
            file.writeText(toJson)
        }
    }

    protected fun getGson(): Gson {
        return gsonLazy
    }
}
