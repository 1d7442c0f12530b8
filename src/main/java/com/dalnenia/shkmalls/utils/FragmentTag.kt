/*
 * Identifies the screen a navigation starts from. Host and PrineTec carry optional strings, and
 * Main carries its tab.
 */
package com.dalnenia.shkmalls.utils

import model.parking.MainDestination

sealed class FragmentTag {
    object Splash : FragmentTag()
    data class Host(val currentRoute: String? = null) : FragmentTag()
    object IAM : FragmentTag()
    data class Main(val tab: MainDestination) : FragmentTag()
    data class PrineTec(val tag: String? = null) : FragmentTag()
}
