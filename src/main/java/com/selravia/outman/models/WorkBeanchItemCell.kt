/*
 * Declares an empty model class with no fields or behaviour.
 */
package com.selravia.outman.models

class WorkBeanchItemCell
