/*
 * Places the Turnstile widget in a full-width, centred box and links its verification result back
 * to shared state. The loaded and enabled flags are read to configure the widget. When the widget
 * reports a result, the same Boolean is written both to the view model and to isTurnstileVerified,
 * and isTurnstileLoaded is set to false.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.web.d_2
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel
import com.dalnenia.shkmalls.ui.component.iam.TurnStileWidget

@Composable
internal fun LazyItemScope.TurnstileItem(
    webViewState: d_2?,
    viewModel: LoginMobileNumberViewModel,
    isTurnstileLoaded: MutableState<Boolean>,
    isTurnstileEnabled: MutableState<Boolean>,
    isTurnstileVerified: MutableState<Boolean>,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Because the callback resets isTurnstileLoaded, the widget recomposes with the loaded
        // flag false after any result, whether verification passed or failed.
        TurnStileWidget(
            modifier = Modifier,
            webViewState = webViewState,
            isTurnstileLoaded = isTurnstileLoaded.value,
            caption = stringResource(R.string.verify_human),
            isTurnstileEnabled = isTurnstileEnabled.value,
            onTurnstileVerified = { isVerified: Boolean ->
                viewModel.isTurnstileVerified = isVerified
                isTurnstileVerified.value = isVerified
                isTurnstileLoaded.value = false
            },
        )
    }
}
