/*
 * Shows a scrollable list of partner cards from a view model, with a back bar, a loading overlay
 * and full-page error boxes. On first composition it starts three coroutines. The first copies
 * emitted errors into local state. The second copies navigation events into local state, except
 * Login, which opens the IAM host at once. The third sends the Fetch input. The list and the
 * loading flag are collected as state, so new emissions recompose the screen. Navigation requests
 * held in local state are carried out during composition and then cleared.
 */
package com.dalnenia.shkmalls.ui.screen.earn.landing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.BrandPartnerDetailScreenNavDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.earnpoint.telnera.TelneRaViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.component.earn.landing.TelneRaPartnerCard
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun TelneRaListScreen(navController: NavController) {
    // Holds the latest emitted error and starts as null. Nothing here sets it back to null, so
    // once an error box appears it stays drawn over the list.
    var error by remember { mutableStateOf<Output.Error?>(null) }
    // Pending navigation request. The collector below sets it, and the navigation block at the end
    // of the content clears it after handling.
    var navigation by remember { mutableStateOf<TelneRaViewModel.TelneRaNavigation?>(null) }
    val viewModel = koinViewModel<TelneRaViewModel>()
    val scope = rememberCoroutineScope()

    val context = LocalContext.current
    // This cast requires the composition's context to be an Activity. Any other context throws
    // ClassCastException here.
    val activity = context as Activity
    val telneRaList by viewModel.telneRaList.collectAsState()
    val lazyListState = rememberLazyListState()
    val pageLoading by viewModel.pageLoading.collectAsState()

    // The constant key makes this effect run once when the screen enters composition, not on each
    // recomposition. The work is launched in the remembered scope, so the collectors live until
    // the screen leaves composition.
    LaunchedEffect("") {
        scope.launch {
            viewModel.error.collect {
                error = it
            }
        }

        scope.launch {
            viewModel.navigateTo.collect {
                // Login goes straight to IAM and is never stored, so the Login branch in the
                // navigation block below has nothing to do.
                if (it == TelneRaViewModel.TelneRaNavigation.Login) {
                    FragmentNavigator.navigateToIAM(FragmentTag.Host())
                } else {
                    navigation = it
                }
            }
        }

        scope.launch {
            // Asks the view model to load the list; results arrive through telneRaList and
            // pageLoading rather than a return value.
            viewModel.createInput(TelneRaViewModel.TelneRaInput.Fetch)
        }
    }

    // True once the list has moved off its very top. For example, the first item still visible but
    // scrolled 12 px gives true. derivedStateOf recomposes readers only when this boolean flips,
    // not on every scrolled pixel.
    val isScrolled: Boolean by remember {
        derivedStateOf {
            lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 0
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .clipToBounds(), topBar = {
            BackNavBar(
                title = stringResource(R.string.earn_conversion_to_loyalty_service),
                elevation = 0.dp,
                onNavigationAction = remember(viewModel) {
                    { viewModel.navigate(TelneRaViewModel.TelneRaNavigation.Back) }
                }, showDivider = isScrolled
            )
        }, content = { paddingValues ->
            FullPageBlockLoadingBox(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                isLoading = { pageLoading },
                onClickAction = {}
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth(),
                    state = lazyListState,
                    contentPadding = PaddingValues(
                        horizontal = Dimens.itemSpacing, vertical = Dimens.listVerticalPadding
                    ),
                    verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
                ) {
                    // Tapping a partner sends BrandDetail with the id the card passes back.
                    // Tapping info sends the whole item as ClickTelneRaDetail input, and the view
                    // model decides which navigation, if any, follows.
                    items(telneRaList) { data ->
                        TelneRaPartnerCard(
                            modifier = Modifier.fillMaxWidth(),
                            telneRaPartner = data,
                            onClickPartner = {
                                viewModel.navigate(
                                    TelneRaViewModel.TelneRaNavigation.BrandDetail(
                                        brandId = it
                                    )
                                )
                            },
                            onClickInfo = {
                                viewModel.createInput(
                                    TelneRaViewModel.TelneRaInput.ClickTelneRaDetail(
                                        data
                                    )
                                )
                            })
                    }
                }
            }

            when (error) {
                is Output.Error.GeneralError -> {
                    // The explicit cast is needed because a delegated var cannot be smart cast
                    // after the type check.
                    val generalError = (error as Output.Error.GeneralError)
                    GeneralErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(),
                        items = generalError.errorCode,
                        title = generalError.traceId,
                        message = generalError.message
                    )
                }

                is Output.Error.NetworkError -> {
                    // The cast is explicit for the same reason as the general error branch: error
                    // is a delegated var.
                    val networkError = (error as Output.Error.NetworkError)
                    NetworkErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(),
                        message = networkError.message,
                    )
                }

                else -> {}
            }

            navigation?.let {
                // The when covers every navigation case, and each handled request falls through to
                // the clearing step below.
                when (it) {
                    is TelneRaViewModel.TelneRaNavigation.Back -> navController.popBackStack()
                    is TelneRaViewModel.TelneRaNavigation.TelneRaDetail -> {
                        // Only URLs containing "://" are opened with an external view intent.
                        // Any other URL is dropped, and the request is still cleared below.
                        if (it.url.contains("://")) {
                            // Builds a view intent for the URL so the system picks an app that
                            // handles its scheme.
                            val intent = remember { Intent(Intent.ACTION_VIEW, Uri.parse(it.url)) }
                            activity.startActivity(intent)
                        }
                    }

                    is TelneRaViewModel.TelneRaNavigation.BrandDetail -> {
                        // Pushes the brand detail route, built from the brand id, onto the back
                        // stack.
                        navController.navigate(
                            BrandPartnerDetailScreenNavDestination.createRoute(
                                brandId = it.brandId
                            )
                        )
                    }

                    // Login is sent to IAM while the navigation flow is collected
                    TelneRaViewModel.TelneRaNavigation.Login -> {}
                }
                // Clearing the request stops it from running again on the next recomposition. This
                // write itself triggers one more recomposition, in which navigation is null.
                navigation = null
            }
        })
}
