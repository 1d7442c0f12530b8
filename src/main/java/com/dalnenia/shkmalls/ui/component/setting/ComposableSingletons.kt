/*
 * Holds composable lambdas that each render one settings component with fixed arguments. Each
 * object groups the lambdas for one screen component, and since each lambda is a val in an object,
 * one instance is reused on every access. They share no state and need no call order, but must run
 * inside composition, since they call other composables and stringResource.
 */
package com.dalnenia.shkmalls.ui.component.setting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens

object ComposableSingletonsChangePasswordBottomSheetUIComponent {
    /**
     * The onDismiss passed here is a no-op, so dismissing the sheet from this lambda does nothing.
     */
    val changePasswordBottomSheet: @Composable () -> Unit = {
        ChangePasswordBottomSheetUIComponent(
            modifier = Modifier.fillMaxWidth(),
            onDismiss = {}
        )
    }
}

object ComposableSingletonsDeleteAccountScreenUIComponent {
    // Pads the inner text field of a text input inside a top-start aligned box
    val innerTextFieldDecoration: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
        Box(modifier = Modifier.padding(Dimens.innerPadding)) {
            innerTextField()
        }
    }

    /**
     * Renders the item already selected, with its text looked up by resource id during
     * composition.
     */
    val reasonItem: @Composable () -> Unit = {
        DeleteAccountReasonItem(
            selected = true,
            text = stringResource(2131953535)
        )
    }

    val deleteAccountScreen: @Composable () -> Unit = {
        DeleteAccountScreenUIComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.screenPadding)
        )
    }

    val descriptionText: @Composable () -> Unit = {
        DeleteAccountDescriptionText(
            modifier = Modifier.fillMaxWidth(),
            text = "hello world"
        )
    }
}

object ComposableSingletonsSettingScreenUIComponent {
    val editFavoriteItem: @Composable () -> Unit = {
        SettingItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.screenPadding),
            title = "Edit favorite",
            onClick = {}
        )
    }

    /**
     * Pads all four sides, unlike editFavoriteItem, which pads only horizontally.
     */
    val versionItem: @Composable () -> Unit = {
        SettingValueItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.screenPadding),
            title = "Version",
            value = "1.0.0",
            onClick = {}
        )
    }
}
