/*
 * Shows a full-page blocking loading box with no content under it, as a dialog fragment, and
 * applies light status bar styling once its view exists.
 */
package com.dalnenia.shkmalls.fragment.common

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.dalnenia.shkmalls.extensions.setLightStatusBarsForFragment
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox

class CommonLoadingFragment : BaseDialogFragment() {
    @Composable
    override fun ContentView() {
        // The loader always shows over empty content; a tap on it does nothing.
        fullPageBlockLoadingBox(
            isLoading = { true },
            onClick = {},
            content = {

            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so the view is in place before the status bar styling is applied.
        setLightStatusBarsForFragment()
    }

    override fun getTutorialTag(): String {
        return "common_loading"
    }
}
