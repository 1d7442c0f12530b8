/*
 * Greeting variants, each fixing a string resource id as its text.
 */
package com.dalnenia.shkmalls.model

import com.dalnenia.shkmalls.R

sealed class GreetingMessage(val text: Int) {

    data class Hello2(val displayName: String) : GreetingMessage(R.string.home_MoS)
}
