/*
 * Navigation route names kept as compile-time string constants, grouped into bottom-navigation
 * items and common routes.
 */
package com.dalnenia.shkmalls.fragment

import android.annotation.SuppressLint

@SuppressLint("RestrictedApi")
class HostRoute {
    companion object {
        // Bottom Navigation Item.
        const val myPoint = "myPoint"
        const val myCoupon = "myCoupon"
        const val account = "account"

        // Common.
        const val home = "home"
        const val voucherDetail = "voucherDetail"
    }
}
