package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.viewmodel.parking.baddebt.OutStandingFeeViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.baddebt.OutStandingFeeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.payment.BasePaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.ParkingPaymentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import model.parking.MainDestination

/**
 * One callable whose behaviour is picked by actionType. The target must have the type its branch
 * casts to, or the cast throws.
 */
class BadDebtPaymentAction(
    val target: Any,
    val actionType: Int
) : () -> Any {
    override fun invoke(): Any {
        // actionType selects which captured target is used and how
        when (actionType) {
            0 -> {
                (target as CoroutineScope).launch {
                    // Back to the home tab, as the success screen's button does.
                    FragmentNavigator.navigateToMain(FragmentTag.Host("BadDebtPaymentSuccessScreen"), MainDestination.Home)
                }
            }

            // Inclusive is false, so the bad debt screen stays on the stack and the screens above
            // it are popped.
            1 -> (target as NavController).popBackStack(
                "BadDebtPaymentScreenNav/{badDebtReceipts}/{grossTotal}/{outstandingAmount}/{createSessionResponseGsonStr}",
                false
            )
            2 -> {
                val listState = target as LazyListState
                // True while a later item is first visible or the first visible item is scrolled
                // partly out of view. Index 5 with offset 0 gives true.
                return(listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0)
            }

            // True only while the button loading state is shown.
            3 -> return((target as State<BasePaymentViewModel.BasePaymentLoading>).value ==
                ParkingPaymentViewModel.ParkingPaymentLoading.ButtonLoadingShow)

            4 -> (target as MutableState<Boolean>).value = false
            else -> (target as OutStandingFeeViewModelImpl).createInput(OutStandingFeeViewModel.OutStandingFeeInput.Payment)
        }
        // Branches 0, 1, 4 and the default all return Unit.
        return(Unit)
    }
}
