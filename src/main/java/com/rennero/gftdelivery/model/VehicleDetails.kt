/*
 * Declares an empty class with no properties, constructor arguments or members.
 */
package com.rennero.gftdelivery.model

class VehicleDetails
