/*
 * Callbacks for filtering bills by company code, data and status, and for text search with a
 * nullable query.
 */
package com.rennero.gftdelivery.interfaces

interface SearchFilterListener {
    fun filterBills(companyCode: String,data: String,status: String)
    fun search(searchText: String?)
}
