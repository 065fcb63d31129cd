/*
 * Carries the ArrayList of ContactsDataItem type that Gson needs to parse cached contacts.
 */
package com.selravia.outman.fragment

import com.selravia.outman.models.ContactsDataItem
import com.google.gson.reflect.TypeToken

class ContactsListTypeToken internal constructor() : TypeToken<ArrayList<ContactsDataItem>>() {

}
