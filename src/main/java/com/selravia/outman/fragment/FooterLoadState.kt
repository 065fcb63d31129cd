/*
 * Holds one integer footer state with value equality, so two instances are equal when their state
 * numbers match and hash to that number. The companion exposes its three state codes through
 * read-only getters.
 */
package com.selravia.outman.fragment

class FooterLoadState{

    companion object{
        private const val TYPE_NORMAL = 0
        private const val TYPE_LOADING = 1
        private const val TYPE_NO_MORE = 2

        val typeLoading get() = TYPE_LOADING

        val typeNoMore get() = TYPE_NO_MORE
        val typeNormal get() = TYPE_NORMAL
    }
   var state:Int=0
    constructor(i:Int){
        this.state=i
    }
    override fun equals(other: Any?): Boolean {
        return if (this!==other){
            other is FooterLoadState && this.state == other.state
        }else{
            true
        }
    }

    override fun toString(): String {
        return "FooterLoadMord(type=$state)"
    }

    override fun hashCode()=state

}
