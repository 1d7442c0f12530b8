/*
 * Renders a single-sign-on consent screen: a terms dialog over a cropped background, with user
 * actions passed to a ThirdPartyState view model obtained from Koin. On first composition it sends
 * an Init action with the app name and callback URL. It then listens for callback actions and
 * opens each callback URL through an ACTION_VIEW intent. Any non-null value in the effects flow
 * shows a full-page blocking loader and marks the dialog as posting. Cancel goes to the view
 * model, and share builds a plain-text chooser from the current app name state.
 */
package app.ui.nav

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.e_2
import com.dalnenia.shkmalls.R
import components.FullPageBlockLoadingBox
import kotlinx.coroutines.launch
import navigation.findHomeActivity
import org.koin.androidx.compose.koinViewModel
import app.singlesignon.ThirdPartyState
import termsdialog.TermsDialog
import app.theme.AppDimens

@Composable
fun SsoLoginScreen(
    thirdPartyAppName: String,
    formattedCallbackUrl: String,
    navController: e_2
) {
    val viewModel = koinViewModel<ThirdPartyState>()
    val appNameState = viewModel.appNameState.collectAsState()
    val effectState by viewModel.effects.collectAsState()
    val descriptionState by viewModel.buttonState.collectAsState()
    val portalShareTitle = stringResource(id = R.string.encrypt_text_title)
    val homeActivity = LocalContext.current.findHomeActivity()
    // derivedStateOf recomputes isLoading only when effectState changes, so the loader follows any
    // non-null effect without extra recompositions.
    val isLoading by remember { derivedStateOf { effectState != null } }
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so Init is sent once when the screen enters composition and is not sent again
    // on recomposition.
    LaunchedEffect(Unit) {
        viewModel.handleInput(
            ThirdPartyState.ThirdPartyAction.Init(
                thirdPartyAppName = thirdPartyAppName,
                formattedCallbackUrl = formattedCallbackUrl
            )
        )

        // Callbacks are collected on the screen's scope, not the effect's own one.
        scope.launch {
            // The collector lives as long as scope, which rememberCoroutineScope cancels when the
            // screen leaves composition.
            viewModel.callbackActions.collect { action ->
                when (action) {
                    is ThirdPartyState.ThirdPartyCallback.ThirdPartyApp -> {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(action.formattedCallbackUrl)
                        )
                        // If findHomeActivity found no activity, the callback URL is not opened.
                        homeActivity?.startActivity(intent)
                    }
                }
            }
        }
    }

    FullPageBlockLoadingBox(
        Modifier.fillMaxSize(),
        { isLoading },
        {},
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Image(
                painter = painterResource(R.drawable.bg_page),
                contentDescription = "page background picture",
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )

            // A null button state shows an empty description and the dialog is still drawn.
            val descriptionTextState = descriptionState ?: ""

            TermsDialog(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.horizontalPadding)
                    .align(Alignment.Center),
                description = descriptionTextState,
                onEvent = remember(viewModel) {
                    {
                        // Keying remember on viewModel keeps the same lambda across
                        // recompositions, so TermsDialog receives a stable callback.
                        viewModel.handleInput(ThirdPartyState.ThirdPartyAction.Cancel)
                    }
                },
                onShareEvent = remember(
                    portalShareTitle,
                    appNameState,
                    navController,
                    homeActivity
                ) {
                    {
                        // Reads the State at click time rather than at composition, so the latest
                        // app name is shared; the State object itself serves as the remember key.
                        val post = appNameState.value
                        // A null or empty app name skips sharing and opens no chooser.
                        if (!post.isNullOrEmpty()) {
                            val intent = Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                putExtra(Intent.EXTRA_SUBJECT, portalShareTitle)
                                putExtra(Intent.EXTRA_TEXT, post)
                            }
                            // The chooser title uses the same string resource as the share
                            // subject.
                            homeActivity?.startActivity(Intent.createChooser(intent, portalShareTitle))
                        }
                    }
                },
                isPosting = isLoading
            )
        }
    }
}
