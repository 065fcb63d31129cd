/*
 * Same list type as ContactsListTypeToken; refresh uses it to parse the cached JSON for search.
 */
package com.selravia.outman.fragment

import com.selravia.outman.models.ContactsDataItem
import com.google.gson.reflect.TypeToken

class SearchResultTypeToken internal constructor() : TypeToken<ArrayList<ContactsDataItem>>() {

}
