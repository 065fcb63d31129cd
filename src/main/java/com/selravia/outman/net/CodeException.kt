/*
 * Carries a server's numeric response code alongside its message.
 */
package com.selravia.outman.net

class CodeException(val code: Int, respMsg: String) : IllegalArgumentException(respMsg)
