/*
 * Decides what the campaign detail screen's scaffold body shows, based on the current error state.
 * A general or network error replaces the whole body with a full-page error box. With no error, it
 * shows a lazy list whose items come from CampaignDetailContent. Every remaining constructor value
 * goes straight to CampaignDetailContent, so the list and its items share the same state holders
 * and view model as this object's creator.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import app.theme.AppColors
import app.theme.Dimens
import campaign.CampaignCumulativeSpendingProcess
import campaign.CampaignDetailEntity
import campaign.CampaignTier
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.component.campaign.AllCampaignRewardsState
import kotlin.jvm.internal.Ref
import java.util.Locale

/**
 * Implements the composable function type itself, so an instance can be passed wherever a scaffold
 * expects a content lambda taking PaddingValues. Its fields are state holders rather than plain
 * values, so later changes to them trigger recomposition without building a new instance.
 */
private class CampaignDetailScaffoldContent(
    private val listState: LazyListState,
    private val errorState: MutableState<Output.Error?>,
    private val uiState: State<CampaignDetailEntity>,
    private val locale: Locale,
    private val activity: HomeActivity,
    private val deeplinkViewModel: DeeplinkViewModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val expandedState: MutableState<Boolean>,
    private val density: Density,
    private val indexState: State<Int>,
    private val offsetState: MutableFloatState,
    private val heightState: MutableFloatState,
    private val bottomInsetDp: Int,
    private val totalSpendingFrom: MutableState<Long>,
    private val isLoggedIn: MutableState<Boolean>,
    private val isExpandedTC: MutableState<Boolean>,
    private val cumulativeSpendingState: State<CampaignCumulativeSpendingProcess>,
    private val myCampaignsState: State<List<CampaignTier>>,
    private val campaignDetailViewModel: CampaignDetailViewModel,
    private val selectedState: MutableState<Boolean>,
    private val rewardsRef: Ref.ObjectRef<AllCampaignRewardsState>,
    private val isExpanded: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // The value is read into a local so that the when branches can smart-cast it to each error
        // subtype. Reading it inside this composable also subscribes to the state, so setting
        // errorState to null or to an error switches between the list and an error box on the next
        // recomposition.
        val error = errorState.value

        when (error) {
            is Output.Error.GeneralError -> {
                // The general error box shows the error code, trace id and message. Neither error
                // box receives the scaffold padding, only a fixed top padding from
                // Dimens.errorTopPadding.
                GeneralErrorFullPageBox(
                    modifier = (Modifier.fillMaxWidth()).padding(top = Dimens.errorTopPadding),
                    errorCode = error.errorCode,
                    traceId = error.traceId,
                    message = error.message
                )
            }

            is Output.Error.NetworkError -> {
                // The network error box shows only the message, with the same full-width layout
                // and top padding as the general error box.
                NetworkErrorFullPageBox(
                    modifier = (Modifier.fillMaxWidth()).padding(top = Dimens.errorTopPadding),
                    message = error.message
                )
            }

            // The list appears only while there is no error; once an error is set, the list leaves
            // the composition.
            null -> {
                // The scaffold padding goes first so that it insets the list before fillMaxSize
                // and the white background apply. The list uses listState, so the caller can
                // observe or control its scroll position.
                LazyColumn(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize()
                        .background(AppColors.White),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
                    content = CampaignDetailContent(
                        uiState = uiState,
                        locale = locale,
                        activity = activity,
                        deeplinkViewModel = deeplinkViewModel,
                        launcher = launcher,
                        expandedState = expandedState,
                        density = density,
                        indexState = indexState,
                        offsetState = offsetState,
                        heightState = heightState,
                        bottomInsetDp = bottomInsetDp,
                        totalSpendingFrom = totalSpendingFrom,
                        isLoggedIn = isLoggedIn,
                        isExpandedTC = isExpandedTC,
                        cumulativeSpendingState = cumulativeSpendingState,
                        myCampaignsState = myCampaignsState,
                        campaignDetailViewModel = campaignDetailViewModel,
                        selectedState = selectedState,
                        rewardsRef = rewardsRef,
                        isExpanded = isExpanded
                    )
                )
            }

            else -> {}
        }
    }
}
