/*
 * Returns the wrapped fragment as it is, so every invocation yields the same instance.
 */
package com.dalnenia.shkmalls.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
