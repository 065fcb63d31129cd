/*
 * Holds a non-null list of RRDPItem entries under dptOuts.
 */
package com.selravia.outman.models

data class RRDPLIST(val dptOuts: List<RRDPItem>)
