/*
 * Groups one row of trade status fields; every constructor argument has a default, null except
 * tradeStatus, which is zero.
 */
package com.rennero.gftdelivery.model

import androidx.annotation.Keep

@Keep
data class TradeStatusHistory (

  private var rowNo:Int?=null,
  private var id:Long?=null,
  private var updatedAt:String?=null,
  private var integrationAccountId:Long?=null,
  private var outletCustomerId:String?=null,
  private var billId:Long?=null,
  private var companyCode:String?=null,
  private var tradeStatus:Int=0,
  private var tradeRemarks:String?=null,
  private var tradeDiscrepancy:Double?=null,
  private var tradeReason:String?=null
)
