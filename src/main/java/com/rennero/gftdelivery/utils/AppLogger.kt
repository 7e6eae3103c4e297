package com.rennero.gftdelivery.utils

class AppLogger {

    companion object {
        // Logging is disabled; both calls are no-ops.
        fun logMessage(key: String, msg: String) {
        }

        fun logEvent(key: String, msg: String) {
        }
    }
}
