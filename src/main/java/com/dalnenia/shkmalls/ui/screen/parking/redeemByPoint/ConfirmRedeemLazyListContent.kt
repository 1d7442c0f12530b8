/*
 * Builds the confirm-redeem list for the parking-by-point screen by adding items to a
 * LazyListScope when invoked. Each call adds a close item and a heading. It then adds either one
 * error item or the counts and actions items. The state holders are passed on as State objects
 * rather than read values, so the child items read them themselves.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemByPoint

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModel
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import app.theme.AppColors
import app.theme.Dimens

/**
 * Bundles the view model and screen states so the list content can be handed over as a plain
 * LazyListScope function.
 */
class ConfirmRedeemLazyListContent(
    val viewModel: ConfirmRedeemParkingByPointViewModel,
    val errorState: androidx.compose.runtime.MutableState<Output.Error?>,
    val balanceState: androidx.compose.runtime.State<String?>,
    val pointsState: androidx.compose.runtime.State<Int?>,
    val priceState: androidx.compose.runtime.State<String?>,
    val quantityState: androidx.compose.runtime.State<String?>,
    val selectedTabState: androidx.compose.runtime.MutableState<String>,
    val confirmedState: androidx.compose.runtime.MutableState<Boolean>
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
    /**
     * Adds items in a fixed order: close, heading, then error or body, so the close control is
     * always the first row.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            ConfirmRedeemCloseItem(viewModel = viewModel)
        }

        scope.item {
            H2RobotoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Dimens.paddingHorizontal,
                        vertical = 0.dp
                    ),
                text = stringResource(R.string.confirm_redeem).uppercase(),
                color = AppColors.Surface
            )
            // The spacer sits inside the heading item, so the gap scrolls with the title instead
            // of being its own row.
            SpacerUtils.addSpacer(Dimens.spacerHeight)
        }

        // An error replaces the balance and redeem body with its own item
        when (val error = errorState.value) {
            is Output.Error.GeneralError -> {
                // Only the GeneralError subtype is matched here, so the item receives the narrowed
                // error type.
                scope.item {
                    ConfirmRedeemGeneralErrorItem(error = error)
                }
            }

            is Output.Error.NetworkError -> {
                scope.item {
                    ConfirmRedeemNetworkErrorItem(error = error)
                }
            }

            else -> {
                // Reached when the error is null or is any Output.Error subtype other than the two
                // matched above.
                scope.item {
                    ConfirmRedeemCountsItem(
                        hoursToRedeem = balanceState,
                        pointToUse = pointsState
                    )
                }

                // The confirmed flag is handed over as a MutableState, so the actions item can
                // both read and change the loading state.
                scope.item {
                    ConfirmRedeemActionsItem(
                        viewModel = viewModel,
                        tncUrl = priceState,
                        picsUrl = quantityState,
                        tabIndex = selectedTabState,
                        showLoading = confirmedState
                    )
                }
            }
        }
    }
}
