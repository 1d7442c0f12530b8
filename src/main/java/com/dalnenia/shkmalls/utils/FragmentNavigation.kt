/*
 * Models navigation requests as a sealed hierarchy. Each subclass names a target screen and passes
 * its origin FragmentTag and optional Bundle to the base constructor. Only SplashFragment allows a
 * null origin.
 */
package com.dalnenia.shkmalls.utils

import android.os.Bundle
import model.parking.MainDestination

sealed class FragmentNavigation(from: FragmentTag?, bundle: Bundle?) {
    data class SplashFragment(
        val from: FragmentTag? = null,
        val bundle: Bundle? = null
    ) : FragmentNavigation(from, bundle)

    data class HostFragment(
        val type: NavHostType,
        val from: FragmentTag,
        val bundle: Bundle? = null
    ) : FragmentNavigation(from, bundle)

    data class MainFragment(
        val from: FragmentTag,
        val bundle: Bundle? = null,
        val targetTab: MainDestination? = null
    ) : FragmentNavigation(from, bundle)

    data class PreviousFragment(
        val from: FragmentTag,
        val bundle: Bundle? = null
    ) : FragmentNavigation(from, bundle)

    /**
     * isReplace has no default, so every caller must choose it.
     */
    data class TenantDetailWebFragment(
        val url: String,
        val from: FragmentTag,
        val bundle: Bundle? = null,
        val isReplace: Boolean
    ) : FragmentNavigation(from, bundle)

    data class IAMFragment(
        val from: FragmentTag,
        val bundle: Bundle? = null,
    ) : FragmentNavigation(from, bundle)
}
