// Stand-in for the DN anti-fraud SDK (com.dn.dg), which can't be had: its result callback.
package com.dn.dg

import com.dn.dg.data.SafeCtrParams

interface SafeCallback {
    fun result(startLR: Boolean, safeCtrParams: SafeCtrParams)
}
