/*
 * Shows a web page screen for a restaurant: a scaffold with a back-arrow top bar around a
 * full-page loading container whose content is the page-state view for the remembered URL. When
 * the composable first enters composition, an optional shop detail string is sent to the view
 * model as an Initialization payload before the view model's events are collected.
 */
package restaurant

import Df.X0_2
import V0.c_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import app.bridge.event.WebBridgeEventResponse
import app.bridge.event.Initialization
import app.bridge.payload.payloadOf
import app.ui.base.FullPageLoadingWithProgress
import app.ui.base.topAppBarWithBackButton
import app.webview.foodgulu.FoodGuluWebViewModel
import app.prinetec.BlockLoadState
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.androidx.compose.koinViewModel

@Composable
fun RestaurantGuluWebView(url: String, shopDetail: String?, navController: NavController) {
    val viewModel = koinViewModel<FoodGuluWebViewModel>()
    val scope = rememberCoroutineScope()
    val containerUrl = rememberUrlState(url)
    val event = MutableStateFlow<WebBridgeEventResponse?>(null)
    val currentState = remember { mutableStateOf<BlockLoadState?>(null) }

    LaunchedEffect(Unit) {
        // Without a shop detail no initialization is sent; the Unit key means this runs once per
        // entry into composition, not on each recomposition.
        shopDetail?.let {
            viewModel.output(Initialization(payloadOf("shopDetail", it)))
        }
        viewModel.eventFlow.collect {
            event.value = it
        }
    }

    Scaffold(
        modifier = c_2.d(X0_2.j(Modifier.fillMaxSize())),
        topBar = { topAppBarWithBackButton( onBackClick = { navController.navigateUp() }, title = "", actionIcon = null, onActionClick = {} ) },
    ) { innerPaddingValues ->
        FullPageLoadingWithProgress(
            modifier = Modifier
                .background(color = Color.White)
                .padding(innerPaddingValues)
                .fillMaxSize(),
            onRetry = {},
            onBack = {},
            content = {
                PageStateContent(containerUrl, viewModel, scope, currentState )
            },
        )
    }
}
