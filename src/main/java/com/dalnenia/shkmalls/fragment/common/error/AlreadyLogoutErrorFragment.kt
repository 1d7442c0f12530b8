/*
 * Shows a login-expired prompt as a full-screen dialog that cannot be cancelled. Both of its
 * actions close the pending dialog through the host activity's fragment manager and then hand
 * control back through onConfirm or onCancel. The callbacks are read only at click time, so a
 * caller may set them at any point before the user taps.
 */
package com.dalnenia.shkmalls.fragment.common.error

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.fragment.common.BaseDialogFragment
import com.dalnenia.shkmalls.ui.base.LoginExpireDialog

class AlreadyLogoutErrorFragment : BaseDialogFragment() {

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling turned off, the back key and outside touches do nothing, so only the
        // prompt's two actions can close it.
        isCancelable = false
    }

    @Composable
    override fun ContentView() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                // Keeps clicks from reaching the content beneath
                .clickable {},
            contentAlignment = Alignment.TopStart,
        ) {
            LoginExpireDialog(
                onLoginClick = {
                    activity?.let {
                        // The dialog is dismissed before the callback runs, so any new screen the
                        // callback opens does not sit under this dialog.
                        dismissPendingDialog(it.supportFragmentManager)
                        onConfirm?.invoke()
                    }
                },
                onDismiss = {
                    activity?.let {
                        dismissPendingDialog(it.supportFragmentManager)
                        onCancel?.invoke()
                    }
                },
            )
        }
    }

    override fun getTutorialTag(): String = "logout"
}
