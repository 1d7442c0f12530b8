package com.dalnenia.shkmalls.fragment.main.jd

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from creation, so it takes every back press while registered.
 */
class TenantDetailBackCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Without a fragment manager the press is consumed and nothing happens; popBackStack() runs only
        // when the state is not saved.
        val fm = SHKFragmentManager.fragmentManager ?: return
        if (!fm.isStateSaved) {
            fm.popBackStack()
        }
    }
}
