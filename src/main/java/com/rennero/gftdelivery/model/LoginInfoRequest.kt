/*
 * Bundles build number, version, customer, email, mobile, skew and username for login, all as
 * required strings.
 */
package com.rennero.gftdelivery.model

data class LoginInfoRequest(val buildno: String,
                            val customerId: String,
                            val emailId: String,
                            val mobileNo: String,
                            val skew: String,
                            val username: String,
                            val version: String)
