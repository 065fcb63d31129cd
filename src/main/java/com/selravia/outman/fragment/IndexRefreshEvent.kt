/*
 * Holds a workType Int; @Keep stops code shrinking from removing or renaming it.
 */
package com.selravia.outman.fragment

import androidx.annotation.Keep

@Keep
class IndexRefreshEvent(val workType: Int)
