/*
 * Orders contact users by name, then by id, so users who share a name still get a repeatable
 * order.
 */
package com.selravia.business_manager.ui.task_weixiu.contacts

class UserItemComparator : Comparator<ContactsResult.UserItem> {
    override fun compare(o1: ContactsResult.UserItem, o2: ContactsResult.UserItem): Int {
        // Users that are equal by equals return 0 before any field is compared.
        if (o1 == o2) {
            return 0
        }
        val compareNameToId = o1.name.compareTo(o2.name)
        if (compareNameToId != 0) {
            return compareNameToId
        }
        val compareBirthTimeToId = o1.id.compareTo(o2.id)
        if (compareBirthTimeToId != 0) return compareBirthTimeToId
        return 0
    }
}
