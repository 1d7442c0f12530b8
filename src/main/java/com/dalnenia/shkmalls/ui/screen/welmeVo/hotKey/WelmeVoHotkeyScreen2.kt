/*
 * Shows a member QR screen built on a MemberQRcodeViewModel that Koin creates with the entrance
 * value. It collects the user, QR content and hot keys as Compose state and keeps local holders
 * for the error, navigation, pop-up, toast and background drawables. Those same holders go to
 * observeMemberQr, updateMemberTierStyle and WelmeVoHotKeyScreen2Layout, so a change made by one
 * is seen by the others. Lifecycle events switch automatic fetching on and off, and Back is sent
 * through the view model rather than popped directly.
 */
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
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.dalnenia.shkmalls.utils.onLifecycleEvent as ObserveLifecycleEvent
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun WelmeVoHotKeyScreen2(navController: NavController, entrance: String) {

    // parametersOf hands entrance to the view model's Koin definition; koinViewModel ties the
    // instance to the current ViewModelStoreOwner, so recompositions reuse it.
    val qrCodeViewModel = koinViewModel<MemberQRcodeViewModel>(parameters = { parametersOf(entrance) })
    val memberIdViewModel = koinInject<MemberIdViewModel>()
    // The State object itself is kept, not only its delegated value, because updateMemberTierStyle
    // and the layout receive userState and read it themselves.
    val userState = UserHelper.userViewModel.user.collectAsState()
    val user by userState
    val density = LocalDensity.current
    val qrCodeContent = qrCodeViewModel.qrCodeContent.collectAsState()
    val memberTierType by qrCodeViewModel.memberTierType.collectAsState()

    val scope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current
    val hotKeys = qrCodeViewModel.hotKeys.collectAsState()

    // Both holders are remembered so the same objects survive recomposition; observeMemberQr and
    // the layout share them.
    val error = remember { mutableStateOf<Output.Error?>(null) }
    val navigation = remember { mutableStateOf<MemberQRcodeViewModel.MemberQRcodeNavigation?>(null) }
    var qrCodeLoading by remember { mutableStateOf(false) }

    val context = LocalContext.current
    // activity can be null; the tier effect below checks for this with a safe call before using
    // it.
    val activity = context.findBaseActivity()

    // This id is painted as the full-screen background below, so any new value put in this holder
    // repaints the screen.
    val qrBackgroundBorder = remember { mutableIntStateOf(2131231419) }
    val qrBackgroundBorder2 = remember { mutableIntStateOf(2131231415) }

    // The collectors run in this effect's scope; Back leaves the screen there, other
    // destinations reach the layout through navigation.
    LaunchedEffect(Unit) {
        observeMemberQr(activity, qrCodeViewModel, error, navigation, navController)
    }

    // While this screen is composed, BackHandler replaces the default back pop; the press becomes
    // a Back navigation event in the view model instead.
    BackHandler { qrCodeViewModel.navigate(MemberQRcodeViewModel.MemberQRcodeNavigation.Back) }

    ObserveLifecycleEvent { _, event ->
        when (event) {
            // Going to the background pauses automatic fetching, and returning to the foreground
            // resumes it.
            Lifecycle.Event.ON_RESUME -> qrCodeViewModel.createInput(MemberQRcodeViewModel.MemberQRcodeInput.AutoFetchIPEResult(true))
            Lifecycle.Event.ON_PAUSE -> qrCodeViewModel.createInput(MemberQRcodeViewModel.MemberQRcodeInput.AutoFetchIPEResult(false))
            else -> Unit
        }
    }

    // Fetch is sent once on first composition; AutoFetchDisposeEffect stops the automatic fetch
    // with the same activity when the screen leaves composition.
    DisposableEffect(Unit) {
        // Fetch is sent before the dispose result is built, because the last expression of a
        // DisposableEffect block must be its DisposableEffectResult.
        qrCodeViewModel.createInput(MemberQRcodeViewModel.MemberQRcodeInput.Fetch)
        AutoFetchDisposeEffect(qrCodeViewModel, activity)
    }

    val showPopUp = remember { mutableStateOf(false) }
    // The copy toast of the member ID.
    val showToast = remember { mutableStateOf(false) }

    // The starting drawable stays in use unless updateMemberTierStyle, which receives this holder,
    // replaces it.
    val popUp = remember { mutableIntStateOf(R.drawable.congratulatory_pop_up) }

    // Picks the tier backgrounds and the pop-up once the member tier is known
    LaunchedEffect(user?.displayTier) {
        // If the tier or the activity is null, nothing runs; the effect runs again whenever
        // displayTier changes.
        user?.displayTier?.let { memberTier ->
            activity?.let {
                updateMemberTierStyle(activity, userState, showPopUp, qrBackgroundBorder, qrBackgroundBorder2, popUp)
            }
        }
    }

    // The empty clickable makes the whole area a click target that does nothing. FillBounds
    // stretches the drawable to the layout size without keeping its aspect ratio.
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

        // The layout gets the same holders, so an error or navigation value it writes is the one
        // observeMemberQr works with.
        WelmeVoHotKeyScreen2Layout(
            qrCodeViewModel, activity, navController, clipboardManager, qrBackgroundBorder2, popUp,
            userState, qrCodeContent, hotKeys, showToast, error, navigation,
        )
    }
}
