/*
 * Declares an empty open class with no members, so other classes can extend it.
 */
package com.selravia.business_manager.ui.task_weixiu

open class Placeholder
