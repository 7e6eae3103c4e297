/*
 * Declares an empty class, with no properties, arguments or members.
 */
package com.rennero.gftdelivery.model

class VehicleDetailsX
