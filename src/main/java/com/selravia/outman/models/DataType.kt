package com.selravia.outman.models

/** Marks an Int that holds a data option's type code. */
@Retention(AnnotationRetention.SOURCE)
annotation class DataType
