package com.rennero.gftdelivery.activity

/**
 * Marker for a screen that acts on one bill (BillDetail); its binding keeps it as `selection`.
 */
interface BillListActions
