package com.dalnenia.shkmalls.fragment.common

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.parking.ProviderFactory
import com.dalnenia.shkmalls.extensions.setLightStatusBarsForFragment
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox

class CommonLoadingFragment : BaseDialogFragment() {
    @Composable
    override fun ContentView() {
        // The requestFocus lambda is empty, so showing the loader moves no focus.
        fullPageBlockLoadingBox(
            onCancelRequestAction = ProviderFactory(20),
            containerHeightFull = ProviderFactory(21),
            requestFocus = {

            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so the status bar switches to light-bar icons while the
        // loader covers the page.
        setLightStatusBarsForFragment(this)
    }

    override fun getTutorialTag(): String {
        return "common_loading"
    }
}
