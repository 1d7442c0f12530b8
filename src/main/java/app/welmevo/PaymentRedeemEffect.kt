/*
 * Starts two collectors on first composition, copying each points value into redeemState and each
 * detail action into paymentState. They run in the passed scope, not the effect's, so they outlive
 * this composable.
 */
package app.welmevo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.welmevo.redeem.BlockLoadState
import app.welmevo.redeem.PointFlowModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun PaymentRedeemEffect(
    scope: CoroutineScope,
    viewModel: PointFlowModel,
    redeemState: MutableState<BlockLoadState>,
    paymentState: MutableState<PointFlowModel.OpenAction>
) {
    LaunchedEffect(key1 = true) {
        scope.launch {
            viewModel.getPoints().collect {
                redeemState.value = it
            }
        }
        // This is a separate launch because collect suspends, so a second collect in the first
        // coroutine would wait until the points flow completes.
        scope.launch {
            viewModel.getDetailFlow().collect {
                paymentState.value = it
            }
        }
    }
}
