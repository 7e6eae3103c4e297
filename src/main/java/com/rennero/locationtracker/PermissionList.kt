package com.rennero.locationtracker

/**
 * status is the only mutable field; validatePermission rewrites it using action as the check key.
 */
data class PermissionList(val message:String = "",var status:Boolean = false,val action:String = "", val supportedDevice:String = "")

/** The tracker reads its checklist items under this name too. */
typealias CheckItem = PermissionList
