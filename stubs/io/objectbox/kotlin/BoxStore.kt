// Stand-in for objectbox-kotlin 3.8.0 (io.objectbox.kotlin), which needs the real io.objectbox; only the extension this app calls.
package io.objectbox.kotlin

import io.objectbox.Box
import io.objectbox.BoxStore

inline fun <reified T> BoxStore.boxFor(): Box<T> = boxFor(T::class.java)
