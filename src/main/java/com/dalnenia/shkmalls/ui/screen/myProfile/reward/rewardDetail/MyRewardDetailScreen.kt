/*
 * Builds the reward detail screen: a Scaffold whose top bar holds a back button and whose body
 * shows the reward content under a full-page loader. The QR code, reward detail, expiry time and
 * loading state are collected from MyRewardDetailViewModel as Compose state and passed down to
 * MyRewardDetailContent. Errors and navigation events from the view model are kept in local state
 * for that content to act on. The back button sends a Back event through the view model rather
 * than calling the NavController itself.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * pdfLauncher and navController are not used here; they are only passed on to the content.
 */
@Composable
fun MyRewardDetailScreen(navController: NavController, pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    // The view model lives in this destination's own back stack entry, so clearing it leaves the
    // view models that other destinations keep in the graph's entries alone.
    val ownEntry = checkNotNull(LocalViewModelStoreOwner.current)
    val viewModel: MyRewardDetailViewModel = koinViewModel(viewModelStoreOwner = ownEntry)

    val listState = rememberLazyListState()

    // findBaseActivity can return null, and then deepLinkViewModel is null too.
    val baseActivity = LocalContext.current.findBaseActivity()
    val deepLinkViewModel = baseActivity?.deeplinkViewModel
    val homeActivity = LocalContext.current.findHomeActivity()

    val qrCode by viewModel.qrCode.collectAsState()
    // Kept with remember rather than in the view model, so it survives recomposition but resets to
    // false when the screen leaves composition. The content flips it through onQRHasShownChange.
    var qRHasShown by remember {
        mutableStateOf(false)
    }
    val rewardDetail by viewModel.rewardDetail.collectAsState()
    val expireTime by viewModel.expireTime.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // Holds only the latest error. Each new emission replaces it, and nothing here sets it back to
    // null.
    var error by remember {
        mutableStateOf<Output.Error?>(null)
    }
    var navigation by remember {
        mutableStateOf<MyRewardDetailViewModel.MyRewardDetailViewModelNavigation?>(null)
    }
    // derivedStateOf lets the top bar recompose only when this boolean flips, not on every scroll
    // pixel. For example, an offset of 1 on item 0 already gives true.
    val showShadow by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        }
    }
    val pageLoadingState by remember {
        derivedStateOf {
            // Only LoadingShow counts as page loading, so any other value shows the content.
            loading == MyRewardDetailViewModel.MyRewardDetailLoading.LoadingShow
        }
    }

    // The QR code loader is kept apart from the page loader.
    val moreLoadingState by remember {
        derivedStateOf {
            loading == MyRewardDetailViewModel.MyRewardDetailLoading.QRCodeLoadingShow
        }
    }


    // Each collect suspends until its flow completes, so the two collectors need separate
    // launches; done one after the other, the second would not start. Both run in the remembered
    // scope, which is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        coroutineScope.launch { viewModel.errorFlow.collect { error = it } }
        coroutineScope.launch { viewModel.navigate.collect { navigation = it } }
    }
    // Release this screen's view model when leaving the screen
    DisposableEffect(Unit) { onDispose { ownEntry.viewModelStore.clear() } }
    // onClick is empty, so taps on the loader do nothing while the page is loading.
    Scaffold(modifier = Modifier.fillScreenInsetSafe(), topBar = {
        BackNavBar(
            title = stringResource(R.string.my_rewards_detail_title),
            showDivider = showShadow,
            onNavigationAction = { viewModel.navigate(MyRewardDetailViewModel.MyRewardDetailViewModelNavigation.Back) },
        )
    }, content = { paddingValues ->
        fullPageBlockLoadingBox(
            modifier = Modifier.fillMaxSize(),
            isLoading = { pageLoadingState },
            onClick = {},
        ) {
            // The state goes down as plain values plus callbacks. Acting on error and navigation
            // is left to the content.
            MyRewardDetailContent(
                contentPadding = paddingValues,
                listState = listState,
                rewardDetail = rewardDetail,
                navController = navController,
                homeActivity = homeActivity,
                deepLinkViewModel = deepLinkViewModel,
                pdfLauncher = pdfLauncher,
                expireTime = expireTime,
                qrCode = qrCode,
                viewModel = viewModel,
                isPageLoading = pageLoadingState,
                isMoreLoading = moreLoadingState,
                qRHasShown = qRHasShown,
                onQRHasShownChange = { qRHasShown = it },
                error=error,
                navigation=navigation
            )
        }
    })
}
