/*
 * Declares an empty class with no state, constructor arguments or behavior.
 */
package com.selravia.outman.models

class SUKDCHeader
