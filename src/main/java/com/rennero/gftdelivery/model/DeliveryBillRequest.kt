/*
 * Default paged query: empty filter, page index 1, 1000 rows per page.
 */
package com.rennero.gftdelivery.model

data class DeliveryBillRequest (
    var filter: String = ""
    ,var pageIndex: Int = 1
    ,var pageSize: Int = 1000
)
