/*
 * Builds the full-page login layout as a Compose lambda for a Box: a cropped background image
 * under a full-size LazyColumn whose items come from LoginLazyColumnBuilder. Every argument is
 * only forwarded to that builder, which is remembered against a subset of them.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.d_2
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel

internal class FullPageLoginContent {
    /**
     * Returns the lambda instead of drawing it, so nothing is composed until the caller runs it in
     * a Box.
     */
    fun invoke(
        spacing: Dp,
        displayMode: Int,
        imeVisible: State<Boolean>,
        focusManager: FocusManager,
        viewModel: LoginMobileNumberViewModel,
        webViewState: d_2,
        interactionSource: MutableInteractionSource,
        focusRequester: FocusRequester,
        selectedCountryCode: MutableState<CountryCode>,
        displayBackShadow: MutableState<Boolean>,
        error: MutableState<Boolean>,
        loading: MutableState<Boolean>,
        phoneNumber: MutableState<String>,
        showCaptcha: MutableState<Boolean>,
        showResendButton: MutableState<Boolean>,
        timerFinished: MutableState<Boolean>,
    ): @Composable BoxScope.() -> Unit {
        return {
            // Drawn first so the list lies on top of it. Padding comes before clipToBounds, so the
            // cropped image is clipped below the top 96 dp, and TopCenter keeps its top edge in
            // view.
            Image(
                painter = painterResource(id = R.drawable.ic_login_bg),
                contentDescription = "background",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 96.dp)
                    .clipToBounds(),
                contentScale = ContentScale.Crop,
                alignment = Alignment.TopCenter,
            )
            // One spacing value sets both the gap between items and the padding on every edge;
            // with 16.dp, items are 16 dp apart and 16 dp from each list edge.
            val verticalArrangement = Arrangement.spacedBy(spacing)
            val contentPadding = PaddingValues(spacing)
            // The builder is made again only when one of these six keys changes; the interaction
            // source, focus requester and MutableState holders stay as captured by the call that
            // first built it.
            val content = remember(displayMode, spacing, imeVisible, focusManager, viewModel, webViewState) { LoginLazyColumnBuilder(spacing, displayMode, imeVisible, focusManager, viewModel, webViewState, interactionSource, focusRequester, selectedCountryCode, displayBackShadow, error, loading, phoneNumber, showCaptcha, showResendButton, timerFinished) }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                content = content,
            )
        }
    }

}
