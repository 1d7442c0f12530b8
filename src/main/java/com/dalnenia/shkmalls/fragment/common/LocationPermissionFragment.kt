/*
 * Presents a bottom sheet asking for location access, as a dialog fragment with its own animation
 * style. The close button dismisses the fragment, and the ask button calls permissionHandler.
 */
package com.dalnenia.shkmalls.fragment.common

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import com.dalnenia.shkmalls.HomeActivityAction
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.screen.global.location.AskForLocationBottomSheet

class LocationPermissionFragment : BaseDialogFragment() {

    var permissionHandler: HomeActivityAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate so the style is in place before DialogFragment builds its
        // dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LocationAuthDialogAnim)
    }

    override fun getTutorialTag(): String {
        return "LocationPermission"
    }

    @Composable
    override fun ContentView() {
        AskForLocationBottomSheet(
            onClose = { this.dismiss() },
            onAskForLocation = { permissionHandler?.invoke() },
        )
    }

    override fun getWindowType(): Int {
        return 1000
    }
}
