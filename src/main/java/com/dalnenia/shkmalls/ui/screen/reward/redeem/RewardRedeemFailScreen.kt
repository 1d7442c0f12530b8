/*
 * Shows the screen for a failed reward or event redemption. It picks a headline string resource
 * and an annotated error description from the queuing flag and result, logs the failure once, and
 * then routes the user according to navigation events from the redeem-result view model. The
 * headline id and the description are remembered state that the branches below overwrite from the
 * parameters on each composition, and the layout reads them. One effect starts collecting
 * navigation events and then sends the view model its init input. The top-bar action and the
 * bottom button both forward to the view model through action handlers.
 */
package com.dalnenia.shkmalls.ui.screen.reward.redeem

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R.drawable as ResDrawables
import com.dalnenia.shkmalls.R.string as ResStrings
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.EventDetailScreenDestination
import com.dalnenia.shkmalls.navigation.MyRewardListEntrance
import com.dalnenia.shkmalls.navigation.MyRewardListScreenDestination
import com.dalnenia.shkmalls.navigation.RewardDetailScreenDestination
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.share.viewmodel.payment.RedeemResultViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.RedeemResultViewModelImpl
import com.dalnenia.shkmalls.ui.base.BaseButton
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardTab
import com.dalnenia.shkmalls.utils.CrashlyticsUtil
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.UIHelper
import model.parking.CrashlyticsLogSource
import model.parking.MainDestination
import reward.RewardQueuingResult
import app.theme.Dimens
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * When showQueuingResult is false, queuingResult is ignored and the screen always shows the
 * log-in-and-retry failure. A null encodeString gives an empty code in the description.
 */
@Composable
fun RewardRedeemFailScreen(
    rewardRedeemType: RewardRedeemType,
    rewardId: String,
    encodeString: EncodedString?,
    rewardName: String?,
    showQueuingResult: Boolean,
    queuingResult: RewardQueuingResult?,
    navController: NavController
) {
    val redeemResultViewModel: RedeemResultViewModel = koinViewModel<RedeemResultViewModel>()

    val scope = rememberCoroutineScope()
    // Starts as the no-connection headline. Success and QueuingFull leave it unchanged, so those
    // results show this headline with an empty description.
    val prompt = remember { mutableIntStateOf(ResStrings.no_internet_connection) }

    val errorDescription = remember { mutableStateOf(AnnotatedString("")) }
    val crashLog: CrashlyticsUtil = koinInject()
    // Falls back to an empty string when the encoded string or its value is null. The same value
    // is checked below to decide whether the failure is logged.
    val barCodeString = encodeString?.value?:""

    // This branching runs during composition, not inside an effect, because stringResource can
    // only be called from composable code.
    if (showQueuingResult) {
        when (queuingResult) {
            // No description is set on these paths, so errorDescription keeps its empty
            // AnnotatedString.
            RewardQueuingResult.Success,
            RewardQueuingResult.QueuingFull -> {}
            RewardQueuingResult.IncorrectPassword -> {
                prompt.intValue = ResStrings.registration_fail_h
                errorDescription.value = UIHelper.genErrorDescription(
                    description = stringResource(ResStrings.exception_try_again_or_contact, stringResource(ResStrings.Incorrect_Password)),
                    cause = rewardName,
                    code = barCodeString
                )
            }

            // A missing result (null) is handled like a system error: no-connection headline, with
            // the reward name and code attached as cause and code.
            RewardQueuingResult.SystemError, RewardQueuingResult.UnKnown, null -> {
                prompt.intValue = ResStrings.no_internet_connection
                errorDescription.value = UIHelper.genErrorDescription(
                    description = stringResource(ResStrings.exception_try_again_or_contact, stringResource(ResStrings.System_Error)),
                    cause = rewardName,
                    code = barCodeString
                )
            }

            RewardQueuingResult.NotEnoughPoint -> {
                prompt.intValue = ResStrings.registration_fail_h
                errorDescription.value = UIHelper.genErrorDescription(
                    description = stringResource(ResStrings.exception_try_again_or_contact, stringResource(ResStrings.Not_enough_point)),
                    cause = rewardName,
                    code = barCodeString
                )
            }

            RewardQueuingResult.UpToLimit -> {
                prompt.intValue = ResStrings.no_internet_connection
                errorDescription.value = UIHelper.genErrorDescription(
                    description = stringResource(ResStrings.exception_try_again_or_contact, stringResource(ResStrings.Up_to_limit)),
                    cause = rewardName,
                    code = barCodeString
                )
            }

            // Sold-out and timeout descriptions pass neither cause nor code, unlike the other
            // failure branches.
            RewardQueuingResult.OutStock -> {
                prompt.intValue = ResStrings.sold_out_h
                errorDescription.value = UIHelper.genErrorDescription(
                    description = stringResource(ResStrings.sold_out_description_only_b_tc)
                )
            }

            RewardQueuingResult.TimeOut -> {
                prompt.intValue = ResStrings.time_out_header
                errorDescription.value = UIHelper.genErrorDescription(
                    description = stringResource(ResStrings.timeout)
                )
            }
        }
    }
    else {
        // The same failure headline as IncorrectPassword and NotEnoughPoint, but with the
        // log-in-to-try-again text.
        prompt.intValue = ResStrings.registration_fail_h
        errorDescription.value = UIHelper.genErrorDescription(
            description = stringResource(ResStrings.redeem_failed_log_in_to_try_again),
            cause = rewardName,
            code = barCodeString
        )
    }

    // An empty handler consumes system back presses, so the user can leave only through the top
    // bar or the bottom button.
    BackHandler {
    }

    LaunchedEffect("View") {
        scope.launch {

        }
    }

    // Keyed on Unit, so it runs once when the screen enters composition, after the branches above
    // have set the description it reads.
    LaunchedEffect(Unit) {
        
        // Shadows the state holder with its plain text, which is what gets recorded.
        val errorDescription = errorDescription.value.text
        // Logs only when something identifies the failure. For example, OutStock with a null
        // rewardName and a null encodeString records nothing.
        if (rewardName != null || barCodeString.isNotEmpty()) {
            crashLog.recordError(rewardName, errorDescription, CrashlyticsLogSource.REWARD_REDEEM_FAIL)
        }

        // The collector runs in the composable's remembered scope, so it is cancelled when the
        // screen leaves composition. The init input is sent right after this launch call returns.
        scope.launch {
            redeemResultViewModel.navigate.collect { navigation ->
                when (navigation) {
                    // Navigates forward without popping anything. For a reward, the detail route
                    // is built with two explicit null extra arguments, while the RewardDetail case
                    // below uses the one-argument form.
                    RedeemResultViewModel.RedeemResultNavigation.RewardList -> {
                        val route = when (rewardRedeemType) {
                            RewardRedeemType.Reward -> RewardDetailScreenDestination.getDestination(rewardId, null, null)
                            RewardRedeemType.Event -> EventDetailScreenDestination.buildRoute(rewardId)
                        }
                        navController.navigate(route)
                    }

                    // Returns to an existing detail entry if one is on the back stack.
                    // popBackStack returns false when the route is absent, and in that case a new
                    // entry is pushed instead.
                    RedeemResultViewModel.RedeemResultNavigation.RewardDetail -> {
                        val route = when (rewardRedeemType) {
                            RewardRedeemType.Reward -> RewardDetailScreenDestination.getDestination(rewardId)
                            RewardRedeemType.Event -> EventDetailScreenDestination.buildRoute(rewardId)
                        }
                        if (!navController.popBackStack(route, inclusive = false)) {
                            navController.navigate(route)
                        }
                    }

                    RedeemResultViewModel.RedeemResultNavigation.MyRewardOrCoupons -> {
                        // Leaves this navigation graph. The Me tab of the main host is opened
                        // through FragmentNavigator, and the reward-list route travels in the
                        // bundle under the key NAVIGATE_HOME_TO_ROUTE.
                        val route = MyRewardListScreenDestination.getDestination(MyRewardTab.REWARD, MyRewardListEntrance.RewardRedeem)
                        val bundle = bundleOf("NAVIGATE_HOME_TO_ROUTE" to route)
                        FragmentNavigator.navigateToMain(
                            fragment = FragmentTag.Host(),
                            args = MainDestination.Me,
                            extras = bundle
                        )
                    }

                    RedeemResultViewModel.RedeemResultNavigation.RedemptionDetail -> {
                        // Pops back to the redeem screen's route pattern and keeps that entry on
                        // the stack. The result of the pop is not checked here.
                        navController.popBackStack(route = "RedeemRewardScreenNav/{modelStr}", inclusive = false)
                    }
                }
            }
        }

        (redeemResultViewModel as RedeemResultViewModelImpl).createInput(RedeemResultViewModel.RedeemResultInput.InitRedeemResult(false))
    }
    
    // The top-bar action uses handler index 0 and the bottom button uses index 1. Each handler is
    // remembered per view model instance, so recompositions reuse the same object.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            BackNavBar(
                title = stringResource(ResStrings.order_record),
                onNavigationAction = remember(redeemResultViewModel) { RedeemResultActionHandler(redeemResultViewModel, 0) })
        },
        bottomBar = {
            Box(Modifier
                .fillMaxWidth()
                .padding(Dimens.ContentPadding, Dimens.ContentPadding, Dimens.ContentPadding, Dimens.AppSpacing))
            {
                BaseButton(Modifier.fillMaxWidth(),
                    remember(redeemResultViewModel) { RedeemResultActionHandler(redeemResultViewModel, 1) },
                    stringResource(ResStrings.separate_my_reward)
                )
            }
        },
        content =  {
            Column(
                Modifier
                    .padding(it),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.size(Dimens.TopSpacing))
                // The image has an empty content description.
                Image(
                    painterResource(id = ResDrawables.ic_join_failed),
                    ""
                )
                Spacer(Modifier.size(12.dp))
                // Reads the headline id chosen above, so the text shown follows whichever branch
                // ran last.
                H2RobotoText(modifier = Modifier
                    .fillMaxWidth(),
                    text = stringResource(prompt.intValue),
                    textAlign = TextAlign.Center)
                Spacer(Modifier.size(Dimens.ContentPadding))
                // Shows the annotated description built by UIHelper. On the Success and
                // QueuingFull paths it is empty.
                Body2Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = errorDescription.value,
                    textAlign = TextAlign.Center
                )
            }
        }
    )
}
