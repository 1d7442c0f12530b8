/*
 * Shows one of the user's events: a header with image, title, location and expiry date, a web view
 * description, a session time line, a pager of QR tickets and a collapsible terms section.
 * MyEventDetailViewModel feeds it through three state flows collected as Compose state
 * (eventDetail, pageLoading, qrCodes). Its error and navigate flows are copied into local state by
 * two coroutines started once from a LaunchedEffect. The list is built only when loading has
 * finished and the detail is non-null, errors are drawn as full-page boxes after it, and a Back
 * value on the navigate flow pops the NavController. Links tapped in either web view go to
 * WebViewHelper together with the nav controller, the home activity, the deeplink view model and
 * the caller's pdf launcher.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.eventDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import androidx.navigation.NavController
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toDateString
import com.dalnenia.shkmalls.extensions.toTime
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyEventDetailViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.ui.component.myProfile.reward.MyEventTicketHorizontalPager
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardEventDescriptionWebView
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import com.dalnenia.shkmalls.utils.WebViewHelper
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import theme.AppShapes
import app.theme.Dimens
import app.theme.AppColors.ImageBackground as ImageBackgroundColor
import app.theme.AppColors.Border as ImageBorderColor

/**
 * The screen never launches pdfLauncher itself; it only hands it to WebViewHelper.handleWebRequest
 * for links tapped in the description or terms web views.
 */
@Composable
fun MyEventDetailScreen(
    navController: NavController,
    pdfLauncher : ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // Koin resolves the view model for the current ViewModelStoreOwner, so recompositions reuse
    // the same instance and its flows.
    val viewModel = koinViewModel<MyEventDetailViewModel>()
    // The LazyColumn and isLazyListScrollAtTop share this state, which lets the top bar react to
    // the list's scroll position.
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // The terms section starts collapsed. Plain remember keeps the flag only while the screen
    // stays in composition, so it is not restored after the activity is recreated.
    val shouldExpandGallery = remember { mutableStateOf(false) }
    val eventDetail = viewModel.eventDetail.collectAsState()
    val pageLoading = viewModel.pageLoading.collectAsState()
    // Holds the last value the view model's error flow emitted. It is set only by the collector in
    // the LaunchedEffect below.
    val error = remember { mutableStateOf<Output.Error?>(null) }
    // Holds a pending navigation request until the handler at the end of the Scaffold content acts
    // on it and resets it to null.
    val navigate = remember { mutableStateOf<MyEventDetailViewModel.MyEventDetailViewModelNavigation?>(null) }
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scrolled
    // pixel. For example, index 0 with offset 0 gives true, so no divider is shown; scrolling 1px
    // gives offset 1, which yields false and shows the divider.
    val isLazyListScrollAtTop = remember {
        derivedStateOf {
            lazyListState.firstVisibleItemIndex == 0 && lazyListState.firstVisibleItemScrollOffset == 0
        }
    }
    val qrCodes = viewModel.qrCodes.collectAsState()

    // Either lookup can yield null, in which case deeplinkViewModel and getHomeActivity are passed
    // on to WebViewHelper as null.
    val getBaseActivity = LocalContext.current.findBaseActivity()
    val deeplinkViewModel = getBaseActivity?.deeplinkViewModel
    val getHomeActivity = LocalContext.current.findHomeActivity()
    val configuration = LocalConfiguration.current
    // The first locale of the configuration may be null, which is why the time formatting below
    // falls back to Locale.ENGLISH.
    val locale = ConfigurationCompat.getLocales(configuration)[0]

    // With the Unit key this runs once while the screen stays in composition. Each flow gets its
    // own launch because collect suspends until its flow ends, so a second collect placed after
    // the first in one coroutine would not start while the first flow keeps running. Both
    // collectors live in the composition-bound scope and are cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.error.collect {
                error.value = it
            }
        }
        coroutineScope.launch {
            viewModel.navigate.collect {
                navigate.value = it
            }
        }
    }

    Scaffold(
        modifier = Modifier.fillScreenInsetSafe(),
        topBar = {
            BackNavBar(
                title = stringResource(id= R.string.event_detail_title),
                elevation = 0.dp,
                onNavigationAction = { viewModel.navigate(MyEventDetailViewModel.MyEventDetailViewModelNavigation.Back) },
                showDivider = !isLazyListScrollAtTop.value
            )
        }
    ) { contentPadding ->
        FullPageBlockLoadingBox(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            isLoading = { pageLoading.value },
            onClickAction = {},
            content = {
                if (!pageLoading.value) {
                    LazyColumn(
                        state = lazyListState,
                        contentPadding = PaddingValues(Dimens.spacingM),
                        verticalArrangement = Arrangement.spacedBy(Dimens.spacingL)
                    ) {
                        // When the detail is null, the LazyColumn stays empty and only the top bar
                        // and any error box are visible.
                        eventDetail.value?.let { detail ->
                            item {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingM),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Clip, background and border use the same small shape, so the
                                    // 60dp thumbnail's fill and outline follow the same corners.
                                    RemoteImage(
                                        Modifier
                                            .size(60.dp)
                                            .clip(AppShapes.small)
                                            .background(ImageBackgroundColor)
                                            .border(1.dp, ImageBorderColor, AppShapes.small),
                                        detail.imageURL,
                                        ContentScale.FillBounds,
                                        ImageConvertHelper.SHKImageSize.SQUARE_FILL
                                    )
                                    // weight(1f) gives the title whatever width is left after the
                                    // 60dp image and the spacing, so long titles wrap instead of
                                    // pushing the image out.
                                    H3Text(
                                        modifier = Modifier.weight(1f),
                                        text = detail.title
                                    )
                                }

                                Spacer(modifier = Modifier.size(Dimens.spacingM))

                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXs),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        painter = painterResource(id = 2131231435),
                                        contentDescription = "icon_location"
                                    )
                                    Body1Text(
                                        modifier = Modifier.weight(1f),
                                        text = detail.location
                                    )
                                }

                                Spacer(modifier = Modifier.size(Dimens.spacingS))

                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXs),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        painter = painterResource(id = 2131231528),
                                        contentDescription = "icon_time"
                                    )
                                    // The expiry date is formatted with toDateString and inserted
                                    // into the string resource as its only format argument.
                                    Body1Text(
                                        modifier = Modifier.weight(1f),
                                        text = stringResource(id = 2131952855, detail.expireDate.toDateString())
                                    )
                                }
                            }

                            item {
                                // The request handler passes every request on to WebViewHelper and
                                // then returns true.
                                RewardEventDescriptionWebView(
                                    Modifier.fillMaxWidth(),
                                    detail.description,
                                    { request ->
                                        WebViewHelper.handleWebRequest(request, navController, getHomeActivity, deeplinkViewModel, pdfLauncher); true
                                    }
                                )
                            }

                            item {
                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    GenericDivider()

                                    Spacer(modifier = Modifier.size(Dimens.spacingL))

                                    H4Text(text = stringResource(id = 2131952810))

                                    // The session line is shown only when both start and end times
                                    // are present. The date comes from the start alone, so an
                                    // event ending on a later day still shows only its start date,
                                    // followed by the start and end times.
                                    val startDateTime = detail.eventStartTime
                                    if (startDateTime != null) {
                                        val endDateTime = detail.eventEndTime
                                        if (endDateTime != null) {
                                            Spacer(modifier = Modifier.size(Dimens.spacingL))

                                            val label = stringResource(id = 2131952890)
                                            val date = startDateTime.date.toDateString()
                                            // Both times use the configuration locale when there
                                            // is one, and English otherwise.
                                            val startTime = startDateTime.time.toTime(locale ?: Locale.ENGLISH)
                                            val endTime = endDateTime.time.toTime(locale ?: Locale.ENGLISH)
                                            H4Text(
                                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                                text = "$label $date $startTime - $endTime"
                                            )
                                        }
                                    }

                                    Spacer(modifier = Modifier.size(Dimens.spacingM))

                                    // QR codes come from their own flow, so the pager can change
                                    // without eventDetail changing.
                                    MyEventTicketHorizontalPager(
                                        Modifier.fillMaxWidth(),
                                        qrCodes.value
                                    )

                                    Spacer(modifier = Modifier.size(Dimens.spacingL))
                                }
                            }

                            item {
                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalArrangement = Arrangement.spacedBy(Dimens.spacingM),
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    GenericDivider()

                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        H4Text(text = stringResource(id = 2131952909))

                                        // Only the arrow icon is clickable, not the whole header
                                        // row. The icon resource swaps with the expanded flag.
                                        Image(
                                            painter = painterResource(
                                                id = if (shouldExpandGallery.value) 2131231358 else 2131231353
                                            ),
                                            contentDescription = "icon_arrow",
                                            modifier = Modifier.clickable {
                                                shouldExpandGallery.value = !shouldExpandGallery.value
                                            }
                                        )
                                    }

                                    // The terms web view is composed only while expanded.
                                    // Collapsing removes it, and expanding again creates a new one
                                    // that loads detail.tnc afresh.
                                    if (shouldExpandGallery.value) {
                                        RewardEventDescriptionWebView(
                                            Modifier.fillMaxWidth(),
                                            detail.tnc,
                                            { request ->
                                                WebViewHelper.handleWebRequest(request, navController, getHomeActivity, deeplinkViewModel, pdfLauncher); true
                                            }
                                        )
                                    }

                                    GenericDivider()
                                }
                            }
                        }
                    }
                }
            }
        )

        // error.value is read through a State getter, so Kotlin cannot smart-cast it, and each
        // field access needs its own explicit cast. Only GeneralError and NetworkError produce a
        // box; any other value, or null, draws nothing.
        if (error.value is Output.Error.GeneralError) {
            GeneralErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                items = (error.value as Output.Error.GeneralError).errorCode,
                title = (error.value as Output.Error.GeneralError).traceId,
                message = (error.value as Output.Error.GeneralError).message,
            )
        } else if(error.value is Output.Error.NetworkError) {
            // Casting once into a local avoids repeating the cast that the GeneralError branch
            // above needs for each field.
            val networkError = error.value as Output.Error.NetworkError
            NetworkErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                message = networkError.message
            )
        }

        // The request is handled during composition rather than inside an effect. Back pops one
        // entry off the NavController's back stack.
        if (navigate.value != null) {
            when(navigate.value) {
                MyEventDetailViewModel.MyEventDetailViewModelNavigation.Back -> {
                    navController.popBackStack()
                }
                null -> Unit
            }
            // Clearing the request triggers a recomposition in which navigate is null, so the pop
            // is not repeated. A later emission from the view model sets it again.
            navigate.value = null
        }
    }
}
