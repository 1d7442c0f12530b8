/*
 * Shows the failure screen after a reward or event redemption and sends the user on from it. On
 * each composition, isError and queuingResult decide which title resource and description text to
 * show. A one-time effect records the failure with CrashReporter, starts collecting the view
 * model's redeem events, and then sends InitRedeemResult(false). Each collected event picks a
 * route: the Me tab, the redeem screen, or the detail screen for the given type and rewardId. The
 * buttons and the top bar only forward clicks to the view model, so every route change here comes
 * from that event stream.
 */
package app.reward.redeem

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import common.screenContainer
import components.CommonTopBar
import components.PrimaryButton
import constant.CrashType
import constant.MainRoute
import core.CrashReporter
import core.NavigationRequest
import core.highlightedText
import core.navigateTab
import insets.screenInsets
import kotlinx.coroutines.launch
import app.result.RewardRedeemType
import nav.ReturnTarget
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import queue.QueuingResult
import reward.RewardListType
import text.BodyText
import text.HeadlineText
import app.theme.AppDimens
import util.GsonProvider
import viewmodel.RewardRedeemViewModel

@Composable
internal fun RewardRedeemFailScreen(
    type: RewardRedeemType,
    rewardId: String,
    message: EncodedString?,
    title: String?,
    isError: Boolean,
    queuingResult: QueuingResult?,
    navController: NavController,
) {
    // The view model comes from Koin. Clicks go to it, and navigation events come back from it.
    val vm: RewardRedeemViewModel = koinViewModel()
    // The scope lives as long as this composable, so the event collector started in it is
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // This holds a string resource id, not text. It is resolved by stringResource where the
    // headline is drawn.
    var dialogTitle by remember { mutableIntStateOf(R.string.reward_redeem_fail_res_title) }
    var description by remember { mutableStateOf(AnnotatedString("")) }
    val crashlytics = koinInject<CrashReporter>()

    // A null message, or one with a null value, becomes an empty msg, so highlightedText never
    // gets a null in that argument.
    message?.value.orEmpty().let { msg ->
        if (isError) {
            // A null queuingResult is handled like DEFAULT. For example, isError = true with no
            // result shows the title and description built from reward_redeem_fail_res_moon_cake.
            when (queuingResult ?: QueuingResult.DEFAULT) {
                // DEFAULT and OFFLINE share a branch. The four unavailable branches differ only in
                // the inner resource given to the format string and in which of the two title ids
                // they use.
                QueuingResult.DEFAULT, QueuingResult.OFFLINE -> {
                    dialogTitle = R.string.reward_redeem_fail_res_title
                    description = highlightedText(
                        stringResource(
                            R.string.reward_redeem_fail_res_unavailable_desc_format,
                            stringResource(R.string.reward_redeem_fail_res_moon_cake),
                        ),
                        title,
                        msg,
                    )
                }
                // This branch uses the dialog title, while DEFAULT, OFFLINE and
                // NO_EASYCARD_VOUCHER use reward_redeem_fail_res_title.
                QueuingResult.NO_BALANCE -> {
                    dialogTitle = R.string.reward_redeem_fail_res_dialog_title
                    description = highlightedText(
                        stringResource(
                            R.string.reward_redeem_fail_res_unavailable_desc_format,
                            stringResource(R.string.reward_redeem_fail_res_diamond),
                        ),
                        title,
                        msg,
                    )
                }
                QueuingResult.NO_VOUCHER -> {
                    dialogTitle = R.string.reward_redeem_fail_res_dialog_title
                    description = highlightedText(
                        stringResource(
                            R.string.reward_redeem_fail_res_unavailable_desc_format,
                            stringResource(R.string.reward_redeem_fail_res_voucher),
                        ),
                        title,
                        msg,
                    )
                }
                QueuingResult.NO_EASYCARD_VOUCHER -> {
                    dialogTitle = R.string.reward_redeem_fail_res_title
                    description = highlightedText(
                        stringResource(
                            R.string.reward_redeem_fail_res_unavailable_desc_format,
                            stringResource(R.string.reward_redeem_fail_res_easy_card_voucher),
                        ),
                        title,
                        msg,
                    )
                }
                // The limit cases use their own fixed text and pass null for both title and msg,
                // so the caller's title and message are not shown.
                QueuingResult.REDEEM_LIMIT_REACHED -> {
                    dialogTitle = R.string.reward_redeem_limit_popup_title
                    description = highlightedText(
                        stringResource(
                            R.string.reward_redeem_limit_popup_desc_format,
                        ),
                        null,
                        null,
                    )
                }
                QueuingResult.ADDITIONAL_REDEEM_LIMIT_REMINDER -> {
                    dialogTitle = R.string.reward_redeem_exceeding_limit_fail_dialog_title
                    description = highlightedText(
                        stringResource(
                            R.string.reward_redeem_exceeding_limit_fail_dialog_desc,
                        ),
                        null,
                        null,
                    )
                }
                // These results keep the initial title and description
                QueuingResult.SUCCESS, QueuingResult.ADDITIONAL_REDEEM_PROCEDURE -> Unit
            }
        } else {
            // When isError is false, queuingResult is ignored and the general description is used
            // with the title and message.
            dialogTitle = R.string.reward_redeem_fail_res_dialog_title
            description = highlightedText(
                stringResource(R.string.reward_redeem_fail_res_general_desc),
                title,
                msg,
            )
        }
    }

    // The empty handler takes every system back press and does nothing, so the user can leave only
    // through the top bar or the button.
    BackHandler {}

    LaunchedEffect("View") {
        coroutineScope.launch {
        }
    }

    // Keyed on Unit, this runs once each time the screen enters composition, after the description
    // above has been computed.
    LaunchedEffect(Unit) {
        // A failure is recorded only if there is a title or a non-empty message. The recorded text
        // is the plain text of the description built above.
        if (title != null || message?.value.orEmpty().isNotEmpty()) {
            crashlytics.recordException(
                title = title,
                description = description.text,
                type = CrashType.REWARD_REDEEM_FAIL,
            )
        }
        // Collect navigation events from the view model
        coroutineScope.launch {
            // Collection is launched before the init action below is sent.
            vm.getRedeemResultFlow().collect {
                when (it) {
                    RewardRedeemViewModel.RedeemEvent.NavigateBack -> {
                        val gson = GsonProvider.gson
                        // Both path segments are Gson JSON that is then URI-encoded, so quotes and
                        // other special characters survive as path arguments.
                        val myRewardListRoute = "MyRewardListScreen/${Uri.encode(gson.toJson(RewardListType.REWARD))}/${
                            Uri.encode(gson.toJson(ReturnTarget.RewardRedeem))
                        }"
                        // Switches to the Me tab and passes the reward list route under
                        // NAVIGATE_HOME_TO_ROUTE for that tab to open.
                        navigateTab(
                            NavigationRequest.Tab(null),
                            MainRoute.Me,
                            mapOf("NAVIGATE_HOME_TO_ROUTE" to myRewardListRoute),
                        )
                    }
                    RewardRedeemViewModel.RedeemEvent.ShowSuccess -> {
                        // The route is matched as the route pattern, not as a filled-in path. With
                        // inclusive = false, the redeem screen stays on top.
                        navController.popBackStack(
                            route = "RedeemRewardScreenNav/{modelStr}",
                            inclusive = false
                        )
                    }
                    RewardRedeemViewModel.RedeemEvent.ShowError -> {
                        // This string has to match the detail destination's route exactly for the
                        // pop below to find it. Both query values are the encoded JSON of null.
                        val targetRoute =
                            when (type) {
                                RewardRedeemType.REWARD -> {
                                    val gson = GsonProvider.gson
                                    "RewardDetailScreen/$rewardId?rewardListPhases=${
                                        Uri.encode(gson.toJson(null as Any?))
                                    },enqueueStatus=${Uri.encode(gson.toJson(null as Any?))},"
                                }
                                RewardRedeemType.EVENT   -> "EventDetailScreen/$rewardId"
                            }
                        // This returns false when no matching entry is in the back stack, and in
                        // that case nothing is popped.
                        val redeemReturnToDetail = navController.popBackStack(
                            route = targetRoute,
                            inclusive = false
                        )
                        // If the detail screen was not in the stack, it is opened fresh instead.
                        if (!redeemReturnToDetail) {
                            navController.navigate(
                                route = targetRoute
                            ) {
                                // Pops the current entry (this fail screen) inclusively, so back
                                // from the new detail screen does not return here.
                                navController.currentDestination?.route?.let { current ->
                                    popUpTo(current) { inclusive = true }
                                }
                            }
                        }
                    }
                    RewardRedeemViewModel.RedeemEvent.ShowLoading -> {
                        val redeemCheckToDetail =
                            when (type) {
                                RewardRedeemType.REWARD -> {
                                    val gson = GsonProvider.gson
                                    "RewardDetailScreen/$rewardId?rewardListPhases=${
                                        Uri.encode(gson.toJson(null as Any?))
                                    },enqueueStatus=${Uri.encode(gson.toJson(null as Any?))},"
                                }
                                RewardRedeemType.EVENT   ->
                                    "EventDetailScreen/$rewardId"
                            }
                        // Unlike ShowError, this pushes the detail route without popping anything,
                        // so the fail screen stays below it.
                        navController.navigate(
                            route = redeemCheckToDetail,
                        )
                    }
                }
            }
        }
        // Sent last in the effect, after the failure is recorded and collection has been launched.
        vm.onInput(RewardRedeemViewModel.RedeemAction.InitRedeemResult(false))
    }

    // The top bar back action and the bottom button only call the view model. Nothing here
    // navigates directly.
    Scaffold(
        modifier = Modifier.screenContainer().screenInsets(),
        topBar = {
            CommonTopBar(
                stringResource(R.string.reward_redeem_fail_res_page_title),
                { vm.onBackClick() },
            )
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppDimens.screenPadding,
                        top = AppDimens.screenPadding,
                        end = AppDimens.screenPadding,
                        bottom = AppDimens.bottomBarPadding,
                    )
            ) {
                PrimaryButton(
                    Modifier.fillMaxWidth(),
                    { vm.onConfirmClick() },
                    stringResource(R.string.reward_redeem_fail_res_button),
                )
            }
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(AppDimens.headerSpacing))
            Image(
                painter = painterResource(R.drawable.ic_redeem_fail),
                contentDescription = "",
            )
            Spacer(Modifier.height(12.dp))
            // Resolves the title id chosen during composition above. It falls back to the initial
            // id when the result is SUCCESS or ADDITIONAL_REDEEM_PROCEDURE.
            HeadlineText(
                Modifier.fillMaxWidth(),
                stringResource(dialogTitle),
                TextAlign.Center,
            )
            Spacer(Modifier.height(AppDimens.screenPadding))
            // Draws the annotated description built above, which is empty when those two results
            // leave it unset.
            BodyText(
                Modifier.fillMaxWidth(),
                description,
                TextAlign.Center,
            )
        }
    }
}
