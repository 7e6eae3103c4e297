/*
 * Data class with four mutable string fields, all required at construction.
 */
package com.rennero.gftdelivery.model

data class SendSms( var alertUrl: String,
                    var mobileNo: String,
                    var customerName : String,
                    var sCode : String)
