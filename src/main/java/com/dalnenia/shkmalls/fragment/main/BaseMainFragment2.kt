package com.dalnenia.shkmalls.fragment.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalnenia.shkmalls.extensions.isLightStatusBars
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.fragment.FragmentState
import org.koin.core.component.KoinComponent

/**
 * Base fragment that restores the activity's status bar appearance when destroyed
 * and reports its state through [onStateChanged].
 *
 * Lifecycle:
 * - Resume → [onStateChanged] with [FragmentState.Resume]
 * - Pause  → [onStateChanged] with [FragmentState.Pause]
 * - Hidden changes while resumed report the same states with `byHidden = true`.
 */
abstract class BaseMainFragment2 : Fragment(), KoinComponent {

    /**
     * Stays null if there was no activity at onCreate. In that case onDestroy restores nothing.
     */
    private var savedStatusBarState: Boolean? = null

    open fun onStateChanged(state: FragmentState) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured before any subclass changes the status bar in its Resume handling.
        savedStatusBarState = activity?.isLightStatusBars()
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStatusBarState?.let { isLightBars ->
            activity?.setLightStatusBars(isLightBars)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden changes before resume are ignored here. onResume reports Resume in that case
        // anyway.
        if (isResumed) {
            if (hidden) {
                onStateChanged(FragmentState.Pause(byHidden = true))
            } else {
                onStateChanged(FragmentState.Resume(byHidden = true))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        onStateChanged(FragmentState.Pause(byHidden = false))
    }

    override fun onResume() {
        super.onResume()
        onStateChanged(FragmentState.Resume(byHidden = false))
    }
}
