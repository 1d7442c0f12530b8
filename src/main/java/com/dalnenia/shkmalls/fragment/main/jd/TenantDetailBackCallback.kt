package com.dalnenia.shkmalls.fragment.main.jd

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from creation, so it takes every back press while registered.
 */
class TenantDetailBackCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Without a fragment manager the press is consumed and nothing happens; W() runs only when
        // S() is false.
        val fm = SHKFragmentManager.fragmentManager ?: return
        if (!fm.S()) {
            fm.W()
        }
    }
}
