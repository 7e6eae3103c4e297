/*
 * Has no fields, so Gson writes it as an empty object.
 */
package com.rennero.locationtracker.entity

class SalesDetails
