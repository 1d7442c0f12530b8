/*
 * Forwards a url, optional parameters and a payload to whichever web fragment is current after a
 * short pause.
 */
package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.fragment.main.jd.SHKFragmentManager
import com.dalnenia.shkmalls.fragment.main.jd.TenantDetailWebFragment
import kotlinx.coroutines.delay

class PrineTecTeller(private val url: String, private val params: Map<String, Any?>?, private val payload: String?) {
    suspend fun run() {
        // Waits 200 ms before reading the current fragment. If that fragment is not a
        // TenantDetailWebFragment, the message is dropped without any error.
        delay(200)
        val fragment = SHKFragmentManager.currentFragment()
        if (fragment is TenantDetailWebFragment) {
            fragment.tellToWeb(this.url, this.params, this.payload)
        }
    }
}
