/*
 * Starts three coroutines in the caller's scope. Two copy every emission from the view model's
 * flows into Compose state, and one launches the permission request and then sends a close event.
 */
package app.redeem.scanner

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.reward.coupon.RedeemResultBase
import app.reward.coupon.RewardScanViewModel
import app.state.BlockLoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.ScannerEffects(
    viewModel: RedeemResultBase,
    scanState: MutableState<BlockLoadState>,
    resultState: MutableState<RedeemResultBase.RedeemResult>,
    permissionLauncher: ActivityResultLauncher<Array<String>>,
    permissions: Array<String>
) {
    // Scan state updates
    this.launch {
        // collect suspends until the flow ends, so each flow needs its own coroutine.
        viewModel.getPrefs().collect {
            scanState.value = it
        }
    }

    // Result flow
    this.launch {
        viewModel.getRedeemFlow().collect {
            resultState.value = it
        }
    }

    // Permission
    this.launch {
        permissionLauncher.launch(permissions)
        (viewModel as RewardScanViewModel).handleInput(RedeemResultBase.Event.RedeemEventClose)
    }
}
