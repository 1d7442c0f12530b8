/*
 * Lays out a mall-browsing sheet. The sheet has a close icon and a title chosen from boolean
 * flags. Below them it shows an error box or the mall list, depending on the load state. After the
 * list it works out which mall group is on screen, stores that index in success, consumes a
 * pending navigation event, and shows a location dialog while locationManagerIsLoading is true.
 * Most inputs are shared state holders that are read here and also passed on to
 * NearbyLazyListBuilder.
 */
package app.list

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import app.analytics4.AnalyticsTracker
import app.location.LocationPermissionState
import app.mall.explore.MallExploreViewModel
import app.settings.ui.showTextStyleUpper
import app.state.BlockLoadState
import app.theme.AppDimens
import app.ui.base.ErrorListBox
import app.ui.base.NoDataBox
import app.ui.base.showMessageDialog
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on BoxWithConstraintsScope so that constraints.maxHeight, in pixels, is available for
 * sizing the sheet.
 */
@Composable
fun BoxWithConstraintsScope.ExploreMallSheetContent(
    sheetType: ExploreSheetMode,
    locationState: AnalyticsTracker,
    locationInput: NavHostController,
    locationManager: Boolean,
    sheetData: Boolean,
    sheet: Boolean,
    notificationCount: Boolean,
    alternateTitle: Boolean,
    dateNotificationCount: LazyListState,
    requestIndex: LocationPermissionState,
    navController: Int?,
    coroutineScope: ArrayList<Int>,
    sheetDataVisibleIndex: CoroutineScope,
    locationSwitch: Int,
    request: ArrayList<Int>,
    sheetVisibility: MutableState<Boolean>,
    navigator: Density,
    pribeZaViewModel: MallExploreViewModel,
    action: MutableState<MallExploreViewModel.MallExploreNavigation?>,
    activity: Activity,
    state: MutableState<BlockLoadState?>,
    locationManagerIsLoading: MutableState<Boolean>,
    success: MutableIntState,
    sheetVisibleIndex: C0.v_2<A1.i_2>,
    navHost: State<Int>,
    navHoster: State<Boolean>,
    mallListNavigate: MutableState<MallExploreViewModel.MallExploreNavigation?>
) {
    // The sheet takes 90% of the available height
    val sheetHeight = constraints.maxHeight * 0.9f

    // The height is converted from pixels to dp with the current density, and all children share
    // it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(with(LocalDensity.current) { sheetHeight.toDp() })
    ) {

        // Because wrapContentSize comes before clickable, only the icon at the top-right reacts to
        // taps. A tap calls closeExploreMallSheet with the tracker, mode and nav controller.
        Image(
            painter = painterResource(R.drawable.ic_close_solid_accent), contentDescription = "close_button",
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    AppDimens.contentPadding,
                    AppDimens.topPadding,
                    AppDimens.contentPadding,
                    AppDimens.contentPadding
                )
                .wrapContentSize(Alignment.TopEnd)
                .clickable { closeExploreMallSheet(locationState, sheetType, locationInput) }
        )

        // 标题
        val headerTitle = when {
            // Branches are checked in order, so any of these three flags wins. For example,
            // notificationCount true together with sheet true still shows the location-failed
            // text.
            locationManager || sheetData || sheet -> stringResource(id = R.string.location_failed_text)
            notificationCount -> stringResource(id = R.string.malllselect_title)
            alternateTitle -> stringResource(id = R.string.content_mall_select_text)
            else -> stringResource(id = R.string.mall_detail)
        }
        showTextStyleUpper(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = AppDimens.contentPadding, end = AppDimens.contentPadding),
            text = headerTitle
        )

        // 处理错误状态
        when (val loadState = state.value) {
            is BlockLoadState.ForgotPasswordErrorState -> {
                // This error kind carries its own message, icon and key, so it uses ErrorListBox
                // rather than NoDataBox.
                ErrorListBox(
                    modifier = Modifier.fillMaxWidth(),
                    messageId = loadState.message,
                    icon = loadState.imageResId,
                    key = loadState.key
                )
            }
            is BlockLoadState.ErrorState -> {
                NoDataBox(Modifier.fillMaxWidth(), null, null, loadState.message)
            }
            // A null load state is the only case that shows the list. Other non-error states leave
            // the area under the title empty.
            null -> {
                LazyColumn(state = dateNotificationCount) {
                    NearbyLazyListBuilder(
                        notificationCount, coroutineScope, requestIndex, locationInput,
                        navController, locationManagerIsLoading, success, sheetVisibleIndex,
                        navHost, sheetDataVisibleIndex, locationSwitch, request,
                        dateNotificationCount, sheetData, sheetVisibility, locationState,
                        navigator, locationManager, sheet, alternateTitle,
                        pribeZaViewModel, sheetType, action, navHoster
                    )
                }
            }
            else -> {}
        }

        // 更新当前可见项索引
        if (navHost.value >= 0 && request.isNotEmpty()) {
            // request holds each mall group's row count, and locationSwitch counts the rows before
            // the first group. Each group spans its rows plus one. Example: locationSwitch 2,
            // request [3, 4] and first visible row 7 give position 5. Then 5 - 3 - 1 = 1 at index
            // 0, and 1 - 4 - 1 = -4 at index 1, so group 1 is selected.
            var visiblePosition = navHost.value - locationSwitch

            var mallIndex = -1
            while (visiblePosition >= 0) {
                mallIndex++
                visiblePosition = visiblePosition - request[mallIndex] - 1
            }

            // A first visible row inside the leading rows skips the loop and stores -1. The row is
            // expected to lie within the groups counted by request.
            success.intValue = mallIndex
        }

        // Open the selected mall's detail page, then consume the navigation event
        if (mallListNavigate.value != null) {
            val navigation = mallListNavigate.value
            if (navigation is MallExploreViewModel.MallExploreNavigation.PribeZa) {
                // Mall id 42, for example, gives the route PribeZaScreenNav/42.
                locationInput.navigate("PribeZaScreenNav/${navigation.mallId}")
            }
            // The event is cleared after one use so that recomposing does not navigate again.
            // Kinds other than PribeZa are cleared without navigating.
            mallListNavigate.value = null
        }

        // 处理定位加载状态
        if (locationManagerIsLoading.value) {
            // The dialog appears while the flag is true. The first callback clears the flag, which
            // removes the dialog, and the second passes the activity to dismiss.
            showMessageDialog(
                stringResource(R.string.location_select_title),
                stringResource(R.string.location_message),
                R.string.location_confirm_text,
                R.string.cancel_common,
                { locationManagerIsLoading.value = false },
                { dismiss(activity) }
            )
        }
    }
}
