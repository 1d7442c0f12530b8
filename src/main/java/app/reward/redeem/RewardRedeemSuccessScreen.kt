/*
 * Shows the screen after a redemption and wires it to the redeem view model. On first composition
 * it launches collection of the model's result flow into a RedeemStateCollector, then sends
 * InitRedeemResult(true) to the model. The collector turns each emitted event into navigation.
 * Back presses are swallowed, so the bottom buttons are the way out. Both buttons send the same
 * navigate-back event.
 */
package app.reward.redeem

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.result.RewardRedeemType
import app.theme.AppDimens
import app.ui.base.LoadingTextButton
import app.ui.base.SecondaryTextButton
import kotlinx.coroutines.launch
import app.payment3.RedeemViewModelBase
import app.payment3.RedeemViewModelBase.RedeemAction
import app.payment3.RedeemViewModelBase.RedeemEvent
import org.koin.androidx.compose.koinViewModel

@Composable
fun RewardRedeemSuccessScreen(
    type: RewardRedeemType,
    navController: NavController,
) {
    // The model comes from Koin, scoped to the current ViewModelStoreOwner.
    val model: RedeemViewModelBase = koinViewModel()
    // Work launched in this scope is cancelled when the composable leaves composition.
    val jobCoroutineScope = rememberCoroutineScope()
    // An empty handler consumes system back presses, so the screen cannot be left by going back.
    BackHandler { }
    // The Unit key makes this block run once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        jobCoroutineScope.launch {
            // collect suspends for as long as the flow runs, so it gets its own coroutine;
            // otherwise the onInput call below would not run until the flow ended.
            model.redeemResultFlow.collect(RedeemStateCollector(navController, type))
        }
        model.onInput(RedeemAction.InitRedeemResult(true))
    }
    Scaffold(
        modifier = Modifier.fillMaxSize().withEmptyGraphicsLayer(),
        topBar = placeholderLambda,
        bottomBar = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(AppDimens.contentPadding, AppDimens.contentPadding, AppDimens.contentPadding, AppDimens.bottomPadding),
                verticalArrangement = Arrangement.spacedBy(AppDimens.contentPadding),
                horizontalAlignment = Alignment.Start,
            ) {
                // Sends RedeemEventNavigateBack, which the collector turns into a jump to the
                // reward list under the Me tab.
                LoadingTextButton(
                    Modifier.fillMaxWidth(),
                    text = stringResource(R.string.sk_grow_the_party),
                    onClick = { model.onEvent(RedeemEvent.RedeemEventNavigateBack) }
                )
                // Sends the same event as the button above, so both buttons lead to the same
                // place.
                SecondaryTextButton(
                    Modifier.fillMaxWidth(),
                    text = stringResource(R.string.tv_home),
                    onClick = { model.onEvent(RedeemEvent.RedeemEventNavigateBack) }
                )
            }
        },
        content = successContentLambda,
    )
}
