package com.dalnenia.shkmalls.ui.base.screen

import androidx.compose.runtime.mutableStateOf

class SwitchingLambda(
    private val kind: Int,
) : Function0<Any> {

    // Selects the behaviour of the shared lambda by kind
    override fun invoke(): Any {
        // Kinds 4 and 5 return a new MutableState holding null on every call. All other kinds,
        // including unknown ones, return Unit.
        return when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> {
                Unit
            }

            4 -> mutableStateOf<Any?>(null)
            5 -> mutableStateOf<Any?>(null)
            else -> Unit // default case, just returning Kotlin's Unit
        }
    }
}
