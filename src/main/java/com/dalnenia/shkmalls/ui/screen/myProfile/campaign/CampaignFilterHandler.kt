/*
 * Packs three unrelated single-argument callbacks into one class: filling the filter list of a
 * LazyColumn, intercepting WebView requests for a campaign, and applying a date picked on the
 * campaign detail screen. Each public constructor fixes kind and places its arguments into the
 * generic state, viewModel, stateRef and extra slots. Invoke casts them back according to kind, so
 * a slot's name need not match what it holds. Constructor argument order and the casts in invoke
 * must change together, or invoke throws ClassCastException.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.webkit.WebResourceRequest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import campaign.CampaignTier
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyCampaignMallViewModel
import com.dalnenia.shkmalls.ui.component.eCoupon.CampaignSelectedDate
import com.dalnenia.shkmalls.utils.WebViewHelper
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/**
 * 多 kind 回调 lambda。
 *
 * kind：
 *   0: 筛选列表的 LazyColumn 内容（错误提示或筛选项）
 *   1: WebView 请求处理
 *   2: 日期选择 → ViewModel input
 */
class CampaignFilterHandler private constructor(val kind: Int, val state: Any?, val viewModel: Any?, val stateRef: Any?, val extra: Any?) :
    (Any?) -> Any? {
    /** kind=0 ctor：筛选列表内容。 */
    constructor(selectedState: MutableState<*>, filteredState: androidx.compose.runtime.State<*>, viewModel: MyCampaignMallViewModel, filterListState: androidx.compose.runtime.State<*>) : this(
        0,
        selectedState,
        filteredState,
        filterListState,
        viewModel,
    )

    /** kind=1 ctor：WebView 请求处理 */
    constructor(campaign: CampaignTier, activity: HomeActivity, viewModel: DeeplinkViewModel, launcher: ManagedActivityResultLauncher<*, *>) : this(
        1,
        campaign,
        activity,
        viewModel,
        launcher,
    )

    /** kind=2 ctor：日期选择 → ViewModel input */
    constructor(viewModel: CampaignDetailViewModel, selectedDateState: MutableState<*>, selectedIdState: MutableState<*>, pickerVisibleState: MutableState<*>) : this(2, selectedDateState, viewModel, selectedIdState, pickerVisibleState)

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                p1 as LazyListScope
                // For kind 0, the error is read from the state slot, which holds the first
                // constructor argument. A general or network error adds one error item and no
                // list.
                val filterError = readFilterError(state as MutableState<*>)
                when (filterError) {
                    is Output.Error.GeneralError -> p1.item(content = FilterGeneralErrorItem(filterError))
                    is Output.Error.NetworkError -> p1.item(content = FilterNetworkErrorItem(filterError))
                    // The list is built only when there is no error. For kind 0, the viewModel
                    // slot holds the filtered state, extra holds the MyCampaignMallViewModel and
                    // stateRef holds the filter list state. Any other error subtype adds nothing.
                    null -> {
                        val filteredState = viewModel as androidx.compose.runtime.State<*>
                        val items = readFilterItems(filteredState)
                        p1.items(
                            count = items.size,
                            itemContent = FilterListItems(
                                this@CampaignFilterHandler.extra as MyCampaignMallViewModel,
                                filteredState,
                                stateRef as androidx.compose.runtime.State<*>,
                            ),
                        )
                    }
                    else -> {}
                }
                Unit
            }

            1 -> {
                // kind=1: WebViewClient.shouldOverrideUrlLoading(WebView, WebResourceRequest) -> Boolean
                p1 as WebResourceRequest
                // 记录当前 campaign，交由 WebViewHelper 处理请求，并返回 true 表示已接管
                campaign = state as CampaignTier
                // The campaign assignment just above runs first, so campaign already holds this
                // tier when the helper runs. For kind 1, the viewModel slot holds the
                // HomeActivity, stateRef holds the DeeplinkViewModel and extra holds the launcher.
                WebViewHelper.handleCampaignDetailWebRequest(p1, viewModel as HomeActivity, stateRef as DeeplinkViewModel, extra as ManagedActivityResultLauncher<*, *>)
                true
            }

            else -> {
                // kind=2: 日期选择回调
                p1 as CampaignSelectedDate
                // 1. 计算 selected date millis（Calendar → MutableState selectedDate）
                val calendar = java.util.Calendar.getInstance()
                // Calendar months start at 0, so month 3 becomes index 2, while LocalDate below
                // takes the month unchanged. The time is set to midnight in the default zone.
                calendar.set(p1.year, p1.month - 1, p1.day.date.dayOfMonth, 0, 0, 0)
                // Setting the six fields leaves the milliseconds from getInstance's current time,
                // so they are cleared here to make the value exactly midnight.
                calendar.set(java.util.Calendar.MILLISECOND, 0)
                setSelectedDateMillis(state as MutableState<*>, calendar.timeInMillis)
                // 2. 记录选中项 id
                setSelectedId(stateRef as MutableState<*>, p1.id)
                // 3. 以当天零点的 epoch 秒通知 ViewModel
                val dateString = LocalDate(p1.year, p1.month, p1.day.date.dayOfMonth)
                    .atStartOfDayIn(TimeZone.currentSystemDefault())
                    .epochSeconds
                (viewModel as CampaignDetailViewModel).createInput(CampaignDetailViewModel.CampaignDetailInput.SelectedDate(dateString))
                // 4. 关闭日期选择器
                setPickerVisible(extra as MutableState<*>, false)
                Unit
            }
        }
}
