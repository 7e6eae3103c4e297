/*
 * Declares an empty class with no members, state or behavior.
 */
package com.rennero.gftdelivery.model.placeholder

class PlaceholderTwo
