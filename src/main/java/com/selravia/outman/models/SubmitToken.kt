package com.selravia.outman.models

/**
 * description： 提交token model
 */
data class SubmitToken(val submitToken: String)
