/*
 * Shows a full-screen dialog whose content is a Compose tree that each subclass supplies through
 * ContentView, added under the tag the subclass returns. showDialogIfNeeded and
 * dismissPendingDialog work as a pair through pendingShow: the first sets it before committing the
 * show, and the second clears it and dismisses. onDestroyView also clears the flag, so the same
 * instance can be shown again. onCreate records the activity's light-status-bar setting and
 * onDestroyView restores it. The creation hooks are final, so subclasses shape the dialog only
 * through ContentView, getTutorialTag and getWindowType.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.dalnenia.shkmalls.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalnenia.shkmalls.AppColors
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.isLightStatusBars
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import app.theme.ThePointTheme

abstract class BaseDialogFragment: DialogFragment() {
    /**
     * Stays null when no activity is attached at onCreate, and onDestroyView then leaves the
     * status bar as it is.
     */
    var savedStatusBarStyle: Boolean? = null
    /**
     * Set as soon as a show is requested. It blocks a second show in the gap before the queued
     * transaction runs, while isAdded is still false.
     */
    var pendingShow: Boolean = false

    @Composable
    abstract fun ContentView()
    abstract fun getTutorialTag(): String

    fun showDialogIfNeeded(manager: FragmentManager) {
        // Prevent duplicate / after-destroy show
        if (manager.fragments.lastOrNull()?.activity?.isFinishing == true ||
            manager.fragments.lastOrNull()?.activity?.isDestroyed == true
        ) {
            return
        }

        // show() commits normally, and a commit after the manager's state is saved throws, so the
        // call is skipped instead.
        if (pendingShow || isAdded || manager.isDestroyed || manager.isStateSaved) {
            return
        }

        // Another fragment under the same tag, even a different instance, also counts as already
        // showing.
        if (manager.findFragmentByTag(getTutorialTag()) != null) return

        pendingShow = true
        this@BaseDialogFragment.show(manager, getTutorialTag())
    }

    fun dismissPendingDialog(manager: FragmentManager) {
        // Only safe to commit now if state is not saved
        if (manager.isStateSaved) return

        if (pendingShow) {
            pendingShow = false
            this@BaseDialogFragment.dismissAllowingStateLoss()
        }
    }

    open fun getWindowType(): Int {
        return WindowManager.LayoutParams.FIRST_SUB_WINDOW
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //For status bar color change
        savedStatusBarStyle = activity?.isLightStatusBars()

        // The style must be set before onCreateDialog builds the dialog, or the fullscreen theme
        // would not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_DialogFragment_Fullscreen)
        super.onCreate(savedInstanceState)
    } 

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The window type defaults to FIRST_SUB_WINDOW unless a subclass overrides getWindowType.
        dialog.window?.setType(getWindowType())

        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Ripples are replaced by AppColors.noRippleTheme, and a transparent full-size Surface
        // hosts ContentView inside ThePointTheme.
        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(
                    LocalRippleConfiguration provides AppColors.noRippleTheme
                ) {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = Color.Transparent
                    ) {
                        ThePointTheme(false) {
                            ContentView()
                        }
                    }
                }
            }
        }
    }

    final override fun onDestroyView() {
        pendingShow = false
        // Closes the dialog if it is still on screen before the view goes away.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }

        // Puts back the style captured in onCreate, undoing any status-bar change the content
        // made.
        savedStatusBarStyle?.let { style ->
            activity?.let { a ->
                a.setLightStatusBars(style)
            }
        }

        super.onDestroyView()
    }
}
