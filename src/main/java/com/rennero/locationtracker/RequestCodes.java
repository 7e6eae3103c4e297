/*
 * Holds two distinct integer request codes as shared constants.
 */
package com.rennero.locationtracker;

public class RequestCodes {
    public static final int REQUEST_SETTINGS = 56;
    public static final int REQUEST_LOCATION = 70;
}
