/*
 * Shows the result screen for signing in to another app. On first composition it sends the view
 * model an Init input with the app name and callback URL. It then collects the model's navigation
 * events and opens the callback URL through an ACTION_VIEW intent. The card's confirm action sends
 * a Confirm input, and its other action opens the model's terms text in the in-app browser. A
 * full-page loading box wraps the content and blocks it while the model reports LoadingShow.
 */
package com.dalnenia.shkmalls.ui.screen.global.sso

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.viewmodel.singlesignon.SingleSignOnResultViewModel
import com.dalnenia.shkmalls.share.viewmodel.singlesignon.SingleSignOnResultViewModelImpl
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.component.global.sso.SSOSuccessfullyLoginCard
import com.dalnenia.shkmalls.utils.WebViewHelper
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import app.theme.Dimens

@Composable
fun SsoLoginScreen(
    thirdPartyAppName: String,
    formattedCallbackUrl: String,
    navController: NavController
) {
    val model = koinViewModel<SingleSignOnResultViewModel>()
    val appName = model.thirdPartyAppName.collectAsState()
    val loading = model.loading.collectAsState()
    val tnc = model.tnc.collectAsState()
    val title = stringResource(R.string.single_sign_on_title)
    val activity: HomeActivity? = LocalContext.current.findHomeActivity()
    // Wrapped in derivedStateOf so readers recompose only when this boolean flips, not on every
    // change of the loading value.
    val state3 = remember { derivedStateOf { loading.value == SingleSignOnResultViewModel.SingleSignOnLoading.LoadingShow } }
    val scope = rememberCoroutineScope()
    // Keyed on model so the lambda is rebuilt only for a new model instance; the cast needs Koin
    // to supply SingleSignOnResultViewModelImpl, or it throws ClassCastException.
    val userActionCallback = remember(model) { { (model as SingleSignOnResultViewModelImpl).createInput(SingleSignOnResultViewModel.SingleSignOnInput.Confirm) } }
    // Passed as a lambda so the loading box reads the current flag whenever it calls it, instead
    // of receiving a value captured at composition.
    val fullBlock = remember { { state3.value } }
    // With the key Unit this runs once each time the screen enters composition, so leaving and
    // returning sends Init again; the collector runs in the composable's scope and is cancelled
    // when the screen leaves composition.
    LaunchedEffect(
        key1 = Unit,
        block = {
            (model as SingleSignOnResultViewModelImpl).createInput(
                SingleSignOnResultViewModel.SingleSignOnInput.Init(
                    thirdPartyAppName,
                    formattedCallbackUrl
                )
            )
            scope.launch {
                model.navigate.collect {
                    when (it) {
                        is SingleSignOnResultViewModel.SingleSignOnNavigation.ThirdPartyApp -> {
                            try {
                                // If activity is null nothing is started; if no app can handle the
                                // URL, startActivity throws and the catch below ignores it.
                                val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it.formattedCallbackUrl))
                                activity?.startActivity(urlIntent)
                            } catch (e: Exception) {
                                // Opening the third-party app is best effort; failures are ignored.
                            }
                        }
                    }
                }
            }
        }
    )

    FullPageBlockLoadingBox(
        modifier = Modifier
            .fillMaxSize(),
        isLoading = fullBlock,
        onClickAction = {}
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Cropped to fill the full width and aligned to the top, so only the lower part of a
            // tall image is cut off.
            Image(
                painter = painterResource(id = R.drawable.bg_shk_org),
                contentDescription = "page background picture",
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )

            SSOSuccessfullyLoginCard(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.paddingHorizontal)
                    .align(Alignment.Center),
                title = appName.value,
                userAction = userActionCallback,
                actionCallback = remember(title, appName, navController, activity) {
                    { WebViewHelper.handleNavToInAppBrowser(title, tnc.value as String? ?: "", false, navController, activity) }
                },
                loading = state3.value
            )
        }
    }
}
