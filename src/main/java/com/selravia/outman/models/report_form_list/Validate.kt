/*
 * Maps a numeric flag to VTrue only when it equals exactly 1.0, otherwise VFalse.
 */
package com.selravia.outman.models.report_form_list

enum class Validate(val validate: Boolean) {
    VTrue(true), VFalse(false)
    ;

    companion object {
        fun findBy(d: Double): Validate {
            if (1.0 == d) {
                return VTrue
            }
            return VFalse
        }
    }
}
