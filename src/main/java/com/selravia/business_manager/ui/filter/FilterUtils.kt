/*
 * Helpers shared by the filter models: a copy made through Java serialization, and a date-to-text
 * formatter.
 */
package com.selravia.business_manager.ui.filter

import com.selravia.business_manager.utils.DateUtils2

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Copies by writing o to an in-memory byte stream and reading it back, so o and everything it
 * references must be Serializable or writeObject throws.
 */
fun <T> deepCopy(o: T): T {

    val bos = ByteArrayOutputStream()

    val oos = ObjectOutputStream(bos)

    // serialize and pass the object
    oos.writeObject(o)


    val bis = ByteArrayInputStream(bos.toByteArray())

    val ois = ObjectInputStream(bis)

    // return the new object
    return ois.readObject() as T
}

fun formatDate(data: Long?): String {
    // Both null and 0 yield an empty string instead of a formatted date.
    return if (data == null || data == 0L) "" else DateUtils2.formatTime(data, "yyyy年MM月dd日")
}
