/*
 * Declares an empty interface, so implementing it requires no members.
 */
package com.rennero.gftdelivery.activity.callbacks

interface Callback2
