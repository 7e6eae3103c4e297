package com.rennero.gftdelivery.utils

// Constants.statusTag is AppConstants.statusTag.
typealias Constants = AppConstants
