/*
 * Maps an index to either Unit or a freshly created Compose state holder, giving the
 * forgot-password screens their no-op callbacks and starting values.
 */
package com.dalnenia.shkmalls.ui.screen.iam.forgotPassword

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

// No-op callbacks and initial state factories of the forgot password screens, picked by index.
class ForgotPasswordStateProvider(val index: Int) : () -> Any? {
    /**
     * Each call allocates new state. Indices outside 0 to 28, for example 29 or -1, get
     * mutableStateOf(false), while 23 yields an int state holding -1.
     */
    override operator fun invoke(): Any? = when (index) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> mutableStateOf(true)
        8 -> Unit
        9 -> mutableStateOf("")
        10 -> mutableStateOf("")
        11 -> mutableStateOf(false)
        12 -> mutableStateOf(false)
        13 -> mutableStateOf(false)
        14 -> mutableStateOf(false)
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> Unit
        19 -> Unit
        20 -> mutableIntStateOf(0)
        21 -> mutableStateOf(false)
        22 -> Unit
        23 -> mutableIntStateOf(-1)
        24 -> Unit
        25 -> Unit
        26 -> Unit
        27 -> mutableStateOf(false)
        28 -> Unit
        else -> mutableStateOf(false)
    }

}
