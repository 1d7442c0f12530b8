package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.navigation.j_2
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.dalnenia.shkmalls.utils.ObserveLifecycleEvent
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun WelmeVoHotKeyScreen2(navController: j_2, entrance: String) {

    val qrCodeViewModel = koinViewModel<MemberQRcodeViewModel>(parameters = { parametersOf(entrance) })
    val memberIdViewModel = koinInject<MemberIdViewModel>()
    val user by UserHelper.getInstance().getCurrentUser().collectAsState()
    val density = LocalDensity.current
    val qrCodeContent by qrCodeViewModel.getQrCodeContent().collectAsState()
    val memberTierType by qrCodeViewModel.getMemberTierType().collectAsState()

    val scope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current
    val hotKeys by qrCodeViewModel.getHotKeys().collectAsState()

    // Kept across recompositions and set only by the event collectors below.
    var error by remember { mutableStateOf<Output.Error?>(null) }
    var navigation by remember { mutableStateOf<MemberQRcodeViewModel.MemberQRcodeNavigation?>(null) }
    var qrCodeLoading by remember { mutableStateOf(false) }

    val context = LocalContext.current
    val activity = context.findBaseActivity()

    // Drawable ids shown until the tier effect below replaces them.
    val qrBackgroundBorder = remember { mutableIntStateOf(2131231419) }
    val qrBackgroundBorder2 = remember { mutableIntStateOf(2131231415) }

    LaunchedEffect(Unit) {
        scope.launch {
            qrCodeViewModel.getErrorEvent().collect { error = it }
        }
        // collect on a flow suspends until the flow ends, so the error collector is launched in
        // its own coroutine first; otherwise it would wait behind this one.
        qrCodeViewModel.getNavigationEvent().collect { navigation = it }
    }

    // Back presses go to the view model instead of popping the back stack directly.
    BackHandler { qrCodeViewModel.back() }

    // Only resume and pause are forwarded; other lifecycle events are ignored.
    ObserveLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> qrCodeViewModel.onResume()
            Lifecycle.Event.ON_PAUSE -> qrCodeViewModel.onPause()
            else -> Unit
        }
    }

    // onEnter runs once on first composition, and onExit runs with the same activity when the
    // screen leaves composition.
    DisposableEffect(Unit) {
        qrCodeViewModel.onEnter(activity)
        onDispose { qrCodeViewModel.onExit(activity) }
    }

    var showPopUp by remember { mutableStateOf(false) }

    // Default pop-up image until a member tier supplies its own.
    var popUp by remember { mutableIntStateOf(R.drawable.congratulatory_pop_up) }

    // Picks the tier backgrounds and the pop-up once the member tier is known
    LaunchedEffect(user?.displayTier) {
        // Nothing changes while the tier is null or no base activity is found. A new tier value
        // re-runs this and shows the pop-up again.
        user?.displayTier?.let { memberTier ->
            activity?.let {
                qrBackgroundBorder.intValue = memberTier.getBackground()
                qrBackgroundBorder2.intValue = memberTier.getPopUpBackground()
                popUp = memberTier.getCongratulatoryPopUp()
                showPopUp = true
            }
        }
    }

    // The empty click handler consumes taps on the whole screen area.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .clickable { }
            .paint(
                painter = painterResource(id = qrBackgroundBorder.intValue),
                contentScale = ContentScale.FillBounds,
            ),
    ){
         val (
            fgContent, brHigh,viewMoreButton
        ) = createRefs()

        Column (
            modifier = Modifier
                .constrainAs(fgContent) {
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.weight(0.8f))

            Spacer(modifier = Modifier.height(76.dp))

            Spacer(modifier = Modifier.weight(0.5f))

            Spacer(modifier = Modifier.weight(0.5f))

            Spacer(modifier = Modifier.weight(0.2f))

            Spacer(modifier = Modifier.height(30.dp))

            Spacer(modifier = Modifier.weight(0.45f))

            Spacer(modifier = Modifier.height(30.dp))

            Spacer(modifier = Modifier.weight(0.8f))

        }
    }
}
