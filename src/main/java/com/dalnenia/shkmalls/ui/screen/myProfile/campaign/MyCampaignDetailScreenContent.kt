/*
 * Lays out the campaign detail screen in three layers: a Scaffold, a navigation bar drawn after
 * it, and an optional popup. The Scaffold's bottom bar and body come from content objects that are
 * handed the shared states and view models. All state and callbacks come in through the
 * constructor, and invoke reads the State values during composition, so changes to them recompose
 * the screen. shouldShowBar chooses between a titled, shadowed bar and a transparent bar with a
 * logo, and also sets the activity's status bar icon style. showPopup decides whether a focusable
 * popup is shown.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.navigation.NavController
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.campaign.CampaignEnrollStatus
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.base.BackActionNavBar
import com.dalnenia.shkmalls.ui.component.campaign.AllCampaignRewardsState
import com.dalnenia.shkmalls.ui.component.eCoupon.CampaignDate
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import campaign.CampaignCumulativeSpendingProcess
import campaign.CampaignDetailEntity
import campaign.CampaignTier

/**
 * Holds no state of its own beyond the remembered handlers created in invoke. Every MutableState
 * passed in is shared with the caller, so writes made by the child contents are seen by whoever
 * created them.
 */
internal class MyCampaignDetailScreenContent(
    private val activity: HomeActivity?,
    private val navController: NavController?,
    private val error: MutableState<Output.Error?>,
    private val viewModel: CampaignDetailViewModel,
    private val enrollStatus: State<CampaignEnrollStatus?>,
    private val showDialog: MutableState<Boolean>,
    private val showSheet: MutableState<Boolean>,
    private val listState: LazyListState,
    private val detailState: State<CampaignDetailEntity?>,
    private val locale: Locale,
    private val deeplinkViewModel: DeeplinkViewModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val isLoaded: MutableState<Boolean>,
    private val density: Density,
    private val selectedIndex: State<Int?>,
    private val scrollOffset: MutableFloatState,
    private val headerHeight: MutableFloatState,
    private val campaignId: Int,
    private val timeMillis: MutableState<Long?>,
    private val showMenu: MutableState<Boolean>,
    private val showPopup: MutableState<Boolean>,
    private val campaignState: State<CampaignCumulativeSpendingProcess?>,
    private val itemsState: State<List<CampaignTier>?>,
    private val isRefreshing: MutableState<Boolean?>,
    private val rewardsRef: Ref.ObjectRef<AllCampaignRewardsState?>,
    private val flag: MutableState<Boolean>,
    private val shouldShowBar: State<Boolean>,
    private val sizeState: MutableIntState,
    private val popupOffset: State<Float>,
    private val anchorHeight: MutableFloatState,
    private val message: MutableState<String>,
    private val coupons: MutableState<List<CampaignDate?>?>
) {
    // The operator invoke lets an instance be called like a composable function, as instance(),
    // which must happen inside composition.
    @Composable
    operator fun invoke() {
        // The header content fills the bottomBar slot and gets the enroll status and the dialog
        // and sheet flags. The body content gets the list, scroll, loading and rewards state.
        Scaffold(
            bottomBar = MyCampaignDetailScreenHeaderContent(
                error, viewModel, enrollStatus, showDialog, showSheet
            ),
            content = MyCampaignDetailScreenBodyContent(
                listState = listState, error = error,
                detailState = detailState,
                locale = locale,
                activity = activity,
                deeplinkViewModel = deeplinkViewModel,
                launcher = launcher,
                isLoaded = isLoaded,
                density = density,
                selectedIndex = selectedIndex,
                scrollOffset = scrollOffset,
                headerHeight = headerHeight,
                campaignId = campaignId, timeMillis = timeMillis, showMenu = showMenu, showPopup = showPopup,
                campaignState = campaignState, itemsState = itemsState, viewModel = viewModel, isRefreshing = isRefreshing,
                rewardsRef = rewardsRef, flag = flag
            ),
        )

        // Titled bar with light status bar icons, or a transparent bar with the logo
        if (shouldShowBar.value) {
            // This runs on every recomposition while the titled bar shows. A null activity skips
            // it.
            activity?.setLightStatusBars(true)

            // A missing detail or title gives an empty title, so the bar can draw before the
            // detail has loaded.
            val title = detailState.value?.title.orEmpty()

            // remember with no keys builds the size handler once at this position and keeps the
            // first sizeState it captured. Both branches write the measured bar size into the same
            // sizeState, so the value follows whichever bar was measured last.
            BackActionNavBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .onSizeChanged(remember { CampaignDetailSizeHandler(sizeState, 0) }),
                title = title,
                onBackPress = remember(navController) { CampaignNavigateBackAction(1, navController) },
                rightAction = null,
                onBackgroundAlpha = remember { InitialValueSupplier(15) },
                showShadow = true,
            )
        } else {
            // This is the opposite of the titled branch. It switches the status bar icons back
            // whenever the transparent bar is composed.
            activity?.setLightStatusBars(false)

            // The logo painter is only resolved in this branch, so the titled bar never loads it.
            val logo = painterResource(R.drawable.ico_shkp_short_black)

            // The back action is keyed on navController, so a new controller makes a fresh action.
            // The alpha supplier and size handler stay fixed for the life of this branch.
            BackActionNavBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .onSizeChanged(remember { CampaignDetailSizeHandler(sizeState, 1) }),
                title = "",
                onBackPress = remember(navController) { CampaignNavigateBackAction(2, navController) },
                rightAction = null,
                onBackgroundAlpha = remember { InitialValueSupplier(16) },
                backgroundColor = Color.Transparent,
                centerImage = logo,
                showShadow = false,
            )
        }

        // The popup is only in the tree while showPopup is true. Its dismiss action takes
        // showPopup, and the popup content receives it as well.
        if (showPopup.value) {
            // The offset keeps x at 0 and rounds popupOffset to whole pixels below the top-center
            // anchor. For example, 12.5 becomes 13 and 12.4 becomes 12. focusable = true lets the
            // popup take focus, and dismiss requests go to the remembered state action.
            Popup(
                alignment = Alignment.TopCenter,
                offset = IntOffset(0, popupOffset.value.roundToInt()),
                onDismissRequest = remember { CampaignStateAction(showPopup, 4) },
                properties = PopupProperties(focusable = true),
                content = MyCampaignDetailScreenPopupContent(
                    anchorHeight = anchorHeight,
                    timeMillis = timeMillis,
                    message = message,
                    viewModel = viewModel,
                    coupons = coupons,
                    showPopup = showPopup
                )
            )
        }
    }
}
