// Stand-in for the DN anti-fraud SDK (com.dn.dg), which can't be had: the check's parameters (a device not flagged).
package com.dn.dg.data

data class SafeCtrParams(val startLR: Boolean = false, val checkStatus: Int = 0, val danger: Boolean = false)
