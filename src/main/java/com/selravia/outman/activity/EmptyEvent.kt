/*
 * Marker class with no fields or behaviour, so its type is its only content.
 */
package com.selravia.outman.activity

class EmptyEvent
