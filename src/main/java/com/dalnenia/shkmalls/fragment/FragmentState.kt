/*
 * Models a paused or resumed state, and each case carries its own byHidden flag.
 */
package com.dalnenia.shkmalls.fragment

sealed class FragmentState(open val byHidden: Boolean) {
    data class Pause(override val byHidden: Boolean): FragmentState(byHidden)
    data class Resume(override val byHidden: Boolean): FragmentState(byHidden)
}
