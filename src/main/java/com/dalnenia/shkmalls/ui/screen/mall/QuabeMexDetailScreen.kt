/*
 * Renders a mall detail page from the state flows of QuabeMexDetailViewModel: an optional banner
 * overlapped by the mall logo and name, a grid of action tiles, HTML-formatted address, opening
 * hours and introduction, and optional social media links. On entry it asks the view model to
 * fetch the mall once, and it collects the view model's error and navigation flows into local
 * state. Tile, back and social link clicks do not act directly: they call viewModel.navigate, and
 * the resulting event is handled at the bottom of the tree and then cleared. Scroll position
 * chooses between a transparent top bar and a titled BackNavBar, and it also drives the status bar
 * icon theme.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import app.ui.campaign.CampaignDetailBanner
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toSpannableHtml
import com.dalnenia.shkmalls.extensions.linkToStatusBarIconTheme
import com.dalnenia.shkmalls.extensions.StatusBarPlaceholder
import com.dalnenia.shkmalls.extensions.toAnnotatedString
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.model.mall.IconTextActionItem
import com.dalnenia.shkmalls.model.mall.MallPhoneCall
import com.dalnenia.shkmalls.model.mall.MallPhoneCalls
import com.dalnenia.shkmalls.navigation.FloorPlanScreenNavDestination
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.mallinfodetail.SocialMedia
import com.dalnenia.shkmalls.share.viewmodel.mall.info.QuabeMexDetailViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.IconTextInfoGridLayout
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.component.mall.QuabeMexSocialMediaRow
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import com.dalnenia.shkmalls.utils.WebViewHelper
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors
import theme.AppSpacing

/**
 * inputMallID is used twice: in the Fetch request and in the floor plan navigation. state is only
 * read by the status bar effect below, and navController carries every in-app route and the back
 * pop.
 */
@Composable
fun QuabeMexDetailScreen(
    inputMallID: Int,
    navController: NavController,
    state: MutableState<FragmentState>
) {
    // viewModel
    val viewModel = koinViewModel<QuabeMexDetailViewModel>()
    // One scroll state is shared by the scrolling Column and by isScrolledPastTop, so the top bar
    // swap follows the same offset the content uses.
    val scrollState = rememberScrollState()
    // This scope belongs to the composition, so coroutines launched in it are cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // This cast requires the composition to be hosted directly by an Activity; any other Context
    // type makes it throw ClassCastException at the first composition.
    val activity = (context as Activity)

    // state
    val email by viewModel.email.collectAsState()
    val introduction by viewModel.introduction.collectAsState()
    val openingHours by viewModel.openingHours.collectAsState()
    val bannerUrl by viewModel.bannerURL.collectAsState()
    val phoneCallList by viewModel.phoneCallList.collectAsState()
    val mallName by viewModel.mallName.collectAsState()
    val mallImageURL by viewModel.mallImageURL.collectAsState()
    val socialMediaList by viewModel.socialMediaList.collectAsState()
    val address by viewModel.address.collectAsState()
    val loading by viewModel.loading.collectAsState()
    // Holds the latest value from viewModel.error. Null draws no error box, and each new emission
    // replaces the previous one.
    val output = remember { mutableStateOf<Output.Error?>(null) }
    // Holds at most one pending navigation event. The handler at the end of the layout consumes it
    // and resets it to null.
    val navigation = remember { mutableStateOf<QuabeMexDetailViewModel.QuabeMexDetailNavigation?>(null) }
    // True only for LoadingShow; every other loading value hides the blocking overlay. Because it
    // is a derived state, readers are not invalidated when loading changes between two non-showing
    // values.
    val isLoading = remember { derivedStateOf { loading == QuabeMexDetailViewModel.QuabeMexDetailLoading.LoadingShow } }

    // This activity is passed to the status bar effect and to the in-app browser helper; the raw
    // Activity cast above is used for plain intents.
    val baseActivity = findBaseActivity(LocalContext.current)

    // The collectors run in the composition's scope rather than this effect's body. They keep
    // running after loadQuabeMex returns and are cancelled when the screen leaves composition.
    // Keyed on Unit, so the mall is loaded once per entry, not on every recomposition.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.navigateTo.collect { navigation.value = it }
        }
        coroutineScope.launch {
            viewModel.error.collect { output.value = it }
        }
        // Fetch carries inputMallID. Its results come back through the state flows collected
        // above, not as a return value.
        viewModel.createInput(QuabeMexDetailViewModel.QuabeMexDetailInput.Fetch(inputMallID))
    }

    // scrollState.value is the pixel offset, so any offset of 1 or more gives true. Deriving it
    // means readers recompose only when the flag flips, not on every scrolled pixel.
    val isScrolledPastTop by remember {
        derivedStateOf { scrollState.value > 0 }
    }

    // Passes the scrolled flag so the status bar icons can change with the background behind them.
    linkToStatusBarIconTheme(isScrolledPastTop)

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Starts false and is used only as a key of the effect below, so a change to it would re-run
    // the status bar update.
    val newIsAppear = remember { mutableStateOf(false) }
    // Keyed on the lifecycle, so the observer is swapped if the owner changes and removed in
    // onDispose, which keeps the lifecycle from holding it after the screen leaves.
    DisposableEffect(lifecycle) {
        // Lifecycle events are observed but do not change the screen state
        val observer = LifecycleEventObserver { owner, event ->
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Re-runs only when the fragment state or newIsAppear changes. isScrolledPastTop is copied
    // into a fresh state at launch, so scrolling alone does not re-run this update.
    LaunchedEffect(state.value, newIsAppear.value) {
        QuabeMexDetailStatusBarEffect(state, baseActivity, newIsAppear, mutableStateOf(isScrolledPastTop)).update()
    }

    // isLoading is passed as a lambda, so the overlay reads it inside its own scope. Clicks on the
    // overlay do nothing.
    FullPageBlockLoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = { isLoading.value },
        onClickAction = {},
        content = {
            Box(
                modifier = Modifier
                    .navigationBarsPadding()
                    .clipToBounds()
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The Column is drawn first in the Box, so the top bars, status bar placeholder
                // and error boxes declared after it are stacked over the scrolling content.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.large),
                    horizontalAlignment = Alignment.Start) {
                    //Banner + mall name
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // Measured banner height in pixels, written by onSizeChanged. It stays 0
                        // while no banner is shown or before the banner's first layout.
                        val bannerHeight = remember { mutableIntStateOf(0) }
                        val density = LocalDensity.current
                        // Converts pixels with the current density; for example, 600 px at density
                        // 3.0 gives 200.dp.
                        val bannerHeightDp = with(density) { bannerHeight.intValue.toDp() }
                        // The mall row overlaps the bottom of the banner when a banner is shown
                        val rowTopPadding = if (bannerHeightDp > 0.dp) {
                            // The top padding is the banner height minus AppSpacing.medium, so the
                            // row overlaps the banner by that amount. With the example above, it
                            // is 200.dp minus medium. On the frame before the banner is measured,
                            // the height is 0 and the row sits at the top.
                            with(density) { bannerHeight.intValue.toDp() } - AppSpacing.medium
                        } else {
                            0.dp
                        }
                        // bannerUrl is a delegated property, so it cannot be smart-cast after the
                        // null check; the !! below relies on that check.
                        if (bannerUrl != null) {
                            CampaignDetailBanner(modifier = Modifier
                                .fillMaxWidth()
                                .onSizeChanged { bannerHeight.intValue = it.height },
                                imgURL = bannerUrl!!,
                                onClick = {})
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = AppSpacing.medium, top = rowTopPadding, end = AppSpacing.medium),
                            horizontalArrangement = Arrangement.spacedBy(AppSpacing.medium),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The 74.dp logo is clipped to a circle before the background and
                            // border are drawn, so both follow the circular outline.
                            RemoteImage(
                                Modifier
                                    .size(74.dp)
                                    .clip(CircleShape)
                                    .background(AppColors.Primary)
                                    .border(1.dp, AppColors.Border, CircleShape),
                                mallImageURL,
                                ContentScale.Fit,
                                ImageConvertHelper.SHKImageSize.MERCHANT
                            )
                            // Same reason as the banner: the delegated mallName needs !! after its
                            // own null check.
                            if (mallName != null) {
                                Body2Text(text = mallName!!)
                            }
                        }
                    }

                    // The when inside onClickAction has a branch for all six listed items; its
                    // else branch only catches items that are not in this list.
                    IconTextInfoGridLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppSpacing.medium),
                        lastItemPadded = false,
                        infoList = listOf(
                            IconTextActionItem.MALL_DIRECTION,
                            IconTextActionItem.MALL_FLOOR_PLAN,
                            IconTextActionItem.MALL_SERVICE_FACILITIES,
                            IconTextActionItem.MALL_WEBSITE,
                            IconTextActionItem.MALL_CALL,
                            IconTextActionItem.MALL_EMAIL,
                        ),
                        onClickAction = { action ->
                            when (action) {
                                IconTextActionItem.MALL_DIRECTION -> viewModel.navigate(QuabeMexDetailViewModel.QuabeMexDetailNavigation.Map(null, null))
                                // The floor plan uses the screen's inputMallID rather than a value
                                // loaded by the view model, so it works before the fetch
                                // completes.
                                IconTextActionItem.MALL_FLOOR_PLAN -> viewModel.navigate(QuabeMexDetailViewModel.QuabeMexDetailNavigation.FloorPlan(inputMallID))
                                // Sends the phone list as it stands at click time; a later
                                // emission does not change an event that was already sent.
                                IconTextActionItem.MALL_CALL -> viewModel.navigate(QuabeMexDetailViewModel.QuabeMexDetailNavigation.Call(phoneCallList))
                                // With no e-mail loaded, the tap sends no event and nothing
                                // happens.
                                IconTextActionItem.MALL_EMAIL -> email?.let { viewModel.navigate(QuabeMexDetailViewModel.QuabeMexDetailNavigation.Email(it)) }
                                IconTextActionItem.MALL_WEBSITE -> viewModel.navigate(QuabeMexDetailViewModel.QuabeMexDetailNavigation.Website)
                                IconTextActionItem.MALL_SERVICE_FACILITIES -> viewModel.navigate(QuabeMexDetailViewModel.QuabeMexDetailNavigation.ServiceFacilities)
                                else -> {}
                            }
                        }
                    )

                    // This divider separates the action grid from the text sections and uses the
                    // same horizontal inset as the grid.
                    GenericDivider(modifier = Modifier.padding(horizontal = AppSpacing.medium))

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(AppSpacing.medium),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Address
                        address?.let {
                            // Top alignment keeps the icon beside the first line when the address
                            // wraps onto several lines.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = AppSpacing.medium),
                                horizontalArrangement = Arrangement.spacedBy(AppSpacing.small),
                                verticalAlignment = Alignment.Top
                            ) {
                                Image(painter = painterResource(2131231435), contentDescription = "")
                                // weight(1f) gives the text the width left over after the icon, so
                                // long text wraps instead of pushing the icon out. The HTML is
                                // turned into an annotated string, with links colored by
                                // AppColors.Link.
                                Body1Text(modifier = Modifier.weight(1f),
                                    text = toSpannableHtml(it).toAnnotatedString(AppColors.Link))
                            }
                        }

                        // Opening hours
                        openingHours?.let {
                            // Unlike the address and introduction rows, this row centers its icon
                            // vertically against the text.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = AppSpacing.medium),
                                horizontalArrangement = Arrangement.spacedBy(AppSpacing.small),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(painter = painterResource(2131231528), contentDescription = "")
                                Body1Text(modifier = Modifier.weight(1f),
                                    text = toSpannableHtml(it).toAnnotatedString(AppColors.Link))
                            }
                        }

                        //Mall Information
                        introduction?.let {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = AppSpacing.medium),
                                horizontalArrangement = Arrangement.spacedBy(AppSpacing.small),
                                verticalAlignment = Alignment.Top
                            ) {
                                Image(painter = painterResource(2131231429), contentDescription = "")
                                Body1Text(modifier = Modifier.weight(1f),
                                    text = toSpannableHtml(it).toAnnotatedString(AppColors.Link))
                            }
                        }
                    }

                    // When the list is empty, both the divider and the social row are skipped, so
                    // no trailing divider is left.
                    if (socialMediaList.isNotEmpty()) {
                        GenericDivider(modifier = Modifier.padding(horizontal = AppSpacing.medium))

                        //social platform
                        QuabeMexSocialMediaRow(
                            modifier = Modifier
                                .fillMaxWidth(),
                            socialMediaList = socialMediaList,
                            onClick = { viewModel.navigate(QuabeMexDetailViewModel.QuabeMexDetailNavigation.SocialMedia(it)) }
                        )
                    }

                    // Adds space after the last section on top of the Column's spacedBy gap, so
                    // the end of the content is not flush with the bottom.
                    Spacer(Modifier.size(AppSpacing.large))

                }

                // At the top, a transparent bar lets the banner show through. Once scrolled,
                // BackNavBar shows the mall name, or an empty title while the name is null.
                if (isScrolledPastTop) {
                    BackNavBar(
                        Modifier.statusBarsPadding(),
                        mallName ?: "",
                        0.dp,
                        { viewModel.navigate(QuabeMexDetailViewModel.QuabeMexDetailNavigation.Back) }
                    )
                } else {
                    // The transparent background and zero elevation leave only the back icon drawn
                    // over the banner.
                    TopAppBar(
                        modifier = Modifier.statusBarsPadding(),
                        backgroundColor = Color.Transparent,
                        elevation = 0.dp,
                    ) {
                        IconButton(onClick = { viewModel.navigate(QuabeMexDetailViewModel.QuabeMexDetailNavigation.Back) }) {
                            Icon(Icons.Default.ArrowBack, contentDescription = null)
                        }
                    }
                }

                // Shown only while scrolled, matching the titled bar above it.
                StatusBarPlaceholder(isVisible = isScrolledPastTop)

                // Handle error
                output.value?.let {
                    // Only GeneralError and NetworkError draw a box; any other error type draws
                    // nothing.
                    when (it) {
                        is Output.Error.GeneralError -> {
                            // Declared after the bars, so the error box is drawn on top of the
                            // content, pushed down by extraLarge top padding.
                            GeneralErrorFullPageBox(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = AppSpacing.extraLarge),
                                it.errorCode,
                                it.traceId,
                                it.message
                            )
                        }

                        is Output.Error.NetworkError -> {
                            NetworkErrorFullPageBox(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = AppSpacing.extraLarge),
                                message = it.message,
                            )
                        }

                        else -> {}
                    }
                }

                // Handle navigation
                navigation.value?.let {
                    // Events are handled during composition, and every branch falls through to the
                    // reset at the end, so each event is acted on once.
                    when (it) {
                        is QuabeMexDetailViewModel.QuabeMexDetailNavigation.SocialMedia -> {
                            // All three social types open the parsed URL with ACTION_VIEW, leaving
                            // the choice of app to the system.
                            val uri = Uri.parse(it.type.url)
                            when (it.type) {
                                is SocialMedia.FACEBOOK -> {
                                    val intent = remember { Intent(Intent.ACTION_VIEW, uri) }
                                    activity.startActivity(intent)
                                }

                                is SocialMedia.INSTAGRAM -> {
                                    val intent = remember { Intent(Intent.ACTION_VIEW, uri) }
                                    activity.startActivity(intent)
                                }

                                is SocialMedia.WEIBO -> {
                                    val intent = remember { Intent(Intent.ACTION_VIEW, uri) }
                                    activity.startActivity(intent)
                                }
                            }
                        }

                        is QuabeMexDetailViewModel.QuabeMexDetailNavigation.InAppBrowser -> {
                            // Opens the URL inside the app under the website page title, with
                            // isLogin set to false.
                            WebViewHelper.handleNavToInAppBrowser(
                                title = stringResource(R.string.mall_website_page_header),
                                url = it.url,
                                isLogin = false,
                                navController = navController,
                                context = baseActivity
                            )
                        }

                        is QuabeMexDetailViewModel.QuabeMexDetailNavigation.FloorPlan -> {
                            navController.navigate(
                                FloorPlanScreenNavDestination.createRoute(
                                    mallId = it.mallId,
                                    shopId = -1
                                )
                            )
                        }

                        is QuabeMexDetailViewModel.QuabeMexDetailNavigation.Map -> {
                            // A geo URI centered at 0,0 with a lat,long query, for example
                            // geo:0,0?q=22.3,114.2.
                            val intentUri =
                                "geo:0,0?q=${it.lat},${it.long}"
                            val intent = Intent(
                                Intent.ACTION_VIEW, Uri.parse(intentUri)
                            )
                            // queryIntentActivities with MATCH_DEFAULT_ONLY lists the apps that
                            // can handle the geo intent. If the list is empty, a web maps search
                            // URL is opened instead, with the comma encoded as %2C.
                            val packageManager = activity.packageManager
                            val activities =
                                packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                            if (activities.isEmpty()) {
                                val mapsUri = Uri.parse(
                                    "https://www.google.com/maps/search/" +
                                            "?api=1&query=${it.lat}%2C${it.long}"
                                )
                                val mapsIntent = Intent(Intent.ACTION_VIEW, mapsUri)
                                activity.startActivity(mapsIntent)
                            } else {
                                activity.startActivity(intent)
                            }
                        }

                        is QuabeMexDetailViewModel.QuabeMexDetailNavigation.Call -> {
                            // Copies each entry's name and phoneNumber into MallPhoneCall; the
                            // inner it shadows the outer event inside this lambda.
                            val mallPhoneCallList = MallPhoneCalls(
                                child = it.call.map {
                                    MallPhoneCall(name = it.name, phoneNumber = it.phoneNumber)
                                }
                            )
                            val mallPhoneCallJson = a.toJson(mallPhoneCallList)
                            // Uri.encode escapes the string before it is appended to the route, so
                            // reserved characters in it cannot split it into extra path segments.
                            navController.navigate(
                                "MallCallBottomSheetNav/${Uri.encode(mallPhoneCallJson)}"
                            )
                        }

                        is QuabeMexDetailViewModel.QuabeMexDetailNavigation.Email -> {
                            // Uri.fromParts places the address as the scheme-specific part of a
                            // mailto URI, and ACTION_SENDTO with it targets apps that handle
                            // mailto.
                            val emailIntent = Intent(
                                Intent.ACTION_SENDTO,
                                Uri.fromParts("mailto", it.emailAddress, null)
                            )
                            try {
                                activity.startActivity(emailIntent)
                            } catch (e: ActivityNotFoundException) {
                                // No e-mail app is installed; the event is still cleared below.
                            }
                        }

                        is QuabeMexDetailViewModel.QuabeMexDetailNavigation.Back -> {
                            // Pops this screen off the NavController back stack.
                            navController.popBackStack()
                        }

                        is QuabeMexDetailViewModel.QuabeMexDetailNavigation.NativeBrowser -> {
                            // Only URLs containing "://" are opened. Any other URL is ignored, and
                            // its event is still cleared below.
                            if (it.url.contains("://")) {
                                val intent = remember { Intent(Intent.ACTION_VIEW, Uri.parse(it.url)) }
                                try {
                                    activity.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // No installed app handles this URL; the event is still cleared below.
                                }
                            }
                        }
                        else -> {}
                    }
                    // Clearing the event means the next recomposition does not run the same branch
                    // again, which would otherwise start the same activity or navigation a second
                    // time.
                    navigation.value = null
                }
            }
        }
    )
}
