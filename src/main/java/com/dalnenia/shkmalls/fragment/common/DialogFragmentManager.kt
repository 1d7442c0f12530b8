package com.dalnenia.shkmalls.fragment.common

import androidx.fragment.app.FragmentManager

class DialogFragmentManager {
    companion object {
        /**
         * One shared instance, built on first access; lazy synchronizes that first creation.
         */
        val instance by lazy { DialogFragmentManager() }
    }

    private val targets = mutableSetOf<Any>()
    lateinit var fragmentManager: FragmentManager
}
