package com.selravia.business_manager.utils

import com.selravia.App

object ErrorLogger {

    fun logError(msg: String){

        val log = SelraviaErrorLog()
        log.msg = msg
        // Each message is stored as a new SelraviaErrorLog entity; the write runs on the calling
        // thread.
        App.getInstance().boxStore.boxFor(SelraviaErrorLog::class.java).put(log)
    }
}
