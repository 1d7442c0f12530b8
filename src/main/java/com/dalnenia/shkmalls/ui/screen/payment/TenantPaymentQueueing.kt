package com.dalnenia.shkmalls.ui.screen.payment

import android.webkit.WebSettings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.theme.AppColors
import card.CardType2
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.route.TenantSettlementMethodParserResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * The tenant payment queueing screen of TenantNavGraph, joined from its effect and collector
 * pieces: it starts the transaction for the parsed settlement method, polls it, and hands the
 * result back to the fragment host. System back is swallowed; the payment ends through its result.
 */
@Composable
fun tenantPaymentQueueingScreen(navController: NavController, queueingRoute: TenantSettlementMethodParserResult) {
    val viewModel = koinViewModel<TenantPaymentQueuingViewModel>()
    val scope = rememberCoroutineScope()
    val started = rememberSaveable { mutableStateOf(false) }
    val entry = navController.currentBackStackEntryAsState()
    val browser = WebSettings.getDefaultUserAgent(LocalContext.current)
    val configuration = LocalConfiguration.current
    // What the payment browser handed back to this entry: its bind result or its close.
    val paid = Ref.ObjectRef<Pair<Boolean, CardType2>?>().apply {
        element = entry.value?.savedStateHandle?.get<Pair<Boolean, CardType2>>("IS_PAYMENT_SUCCESSFUL")
    }
    val closed = Ref.ObjectRef<Boolean?>().apply {
        element = entry.value?.savedStateHandle?.get<Boolean>("IS_PAYMENT_CLOSE")
    }
    LaunchedEffect(Unit) {
        TenantPaymentQueueingStartEffect(
            queueingRoute, browser, configuration.screenWidthDp, configuration.screenHeightDp, viewModel, started
        )()
    }
    LaunchedEffect(paid.element, started.value) {
        TenantPaymentQueueingResultEffect(paid, viewModel, queueingRoute, started, entry)()
    }
    LaunchedEffect(closed.element, started.value) { TenantPaymentQueueingFailureEffect(closed, viewModel, started)() }
    LaunchedEffect("navigation") { viewModel.navigateTo.collect(NavigationFlowCollector(navController, viewModel, queueingRoute, scope)) }
    LaunchedEffect("error") { ErrorCollectionEffect(viewModel, scope, navController)() }
    BackHandler { }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paint(painter = painterResource(R.drawable.bg_image), contentScale = ContentScale.FillBounds),
        contentAlignment = Alignment.Center
    ) {
        Body1Text(text = stringResource(R.string.payment_card_title), color = AppColors.White)
    }
}

/**
 * Goes back to the fragment host with action "result" and the result sheet's route, which the host
 * opens; the result sheet is not navigated to from here.
 */
internal fun navigateToResult(isSuccess: Boolean, scope: CoroutineScope, navController: NavController) {
    scope.launch {
        FragmentNavigator.navigateToPrevious(
            FragmentTag.Host("TenantPaymentQueueingScreen/{params}"),
            bundleOf("action" to "result", "route" to "TenantPaymentResultBottomSheet/$isSuccess")
        )
    }
}
