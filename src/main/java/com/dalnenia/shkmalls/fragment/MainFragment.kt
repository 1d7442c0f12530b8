/*
 * Hosts the main navigation graph inside a loading overlay and draws error dialogs, an
 * account-locked dialog or full-page errors on top of it. onAttach starts collectors that send
 * navigation events to the fragment's nav controller and recreate the activity whenever the bottom
 * sheet controller toggles. onDetach turns sheet updates back off. When the fragment is restored,
 * onCreate raises the shared data flag so the overlay stays up until the lock check has loaded.
 * OnDrawLayout consumes one-shot flags from the current back stack entry's saved state handle, and
 * sends each error from the view model to a dialog or a full page, depending on whether the locked
 * flow has started.
 */
package com.dalnenia.shkmalls.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import biometric.BiometricSheetValue
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import component.AccountLockedDialog
import component.ErrorDialog
import component.LoadingContainer
import component.MainNavHost
import component.NetworkErrorPage
import component.SystemErrorPage
import errors.ErrorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.dalnenia.shkmalls.fragment.AccountLockCheckEffect
import main.MainViewModel
import onboarding.OnboardingViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier
import page.PageState
import sheet.BottomSheetController
import state.MainState

class MainFragment : BaseFragment() {
    private val mainState: MainState by inject()
    /**
     * Sheet updates on this controller are enabled in onAttach and disabled in onDetach, so they
     * stay on only while the fragment is attached.
     */
    private val bottomSheetController: BottomSheetController by inject()
    private val homeViewModel by inject<HomeViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        println("fragment onAttach ${TypeQualifier(MainFragment::class)}")
        // Collection runs in lifecycleScope, and each emitted event goes straight to navigate.
        lifecycleScope.launch {
            viewModel.navigationEventFlow.collect { event ->
                findNavController().navigate(event)
            }
        }
        lifecycleScope.launch {
            bottomSheetController.toggleFlow.collect {
                // Any emission on the toggle flow recreates the whole host activity, whatever
                // value it carries.
                requireActivity().recreate()
            }
        }
        bottomSheetController.setState(updateEnabled = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast result is not kept, but a host that is not a HomeActivity fails here with a
        // ClassCastException.
        requireActivity() as HomeActivity
        if (savedInstanceState != null) {
            // Setting the flag before the background load keeps isRestoring true, and so the
            // overlay shown, until false is emitted after load returns.
            sharedViewModel.dataFlow.value = true
            sharedViewModel.isRestored.set(true)
            MainScope().launch(Dispatchers.IO) {
                AccountLockCheckEffect.load()
                sharedViewModel.dataFlow.emit(false)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        bottomSheetController.setState(updateEnabled = false)
    }

    @OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
    @Composable
    override fun OnDrawLayout(
        bottomSheetNavigator: BottomSheetNavigator,
        sheetState: ModalBottomSheetState?,
        navController: NavHostController,
        pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        // This value is only read by the full-page error check, which shows the page only while
        // this state is null.
        val mainUiState by mainState.state.collectAsState()
        val viewModel = koinViewModel<OnboardingViewModel>()
        // The initial value is null, so the biometric effect cannot match Hidden before the flow's
        // first emission.
        val sheetValue by viewModel.biometricSheetValue.collectAsState(initial = null)
        // errorMessage drives the dialogs, and isFinish holds errors that arrive after the locked
        // flag is set and drives the full-page errors.
        var errorMessage by remember { mutableStateOf<ErrorState?>(null) }
        var isFinish by remember { mutableStateOf<ErrorState?>(null) }

        val coroutineScope = rememberCoroutineScope()

        var isBioMetricFinish by remember { mutableStateOf(false) }

        // PageState.Saver lets the page state survive configuration changes and activity
        // recreation.
        val pageState = rememberSaveable(saver = PageState.Saver) { PageState(false) }
        val context = LocalContext.current

        // Show the account locked dialog when the previous destination reported a locked account
        LaunchedEffect(findNavController().currentBackStackEntry?.savedStateHandle) {
            val handle = findNavController().currentBackStackEntry?.savedStateHandle
            // Only an explicit true counts, so a missing key or false leaves the dialog hidden.
            if (handle?.get<Boolean>("IS_ACCOUNT_LOCKED") == true) {
                isBioMetricFinish = true
            }
            // The key is cleared after reading, so the flag is used once. If the effect runs again
            // for the same handle, it reads null and leaves isBioMetricFinish as it is.
            handle?.set("IS_ACCOUNT_LOCKED", null)
        }

        val mainLoading = mainViewModel.loadingState.collectAsState()
        // derivedStateOf wraps the loading state so the overlay lambda reads one state object.
        val showLoading = remember { derivedStateOf { mainLoading.value } }
        val isRestoring = sharedViewModel.dataFlow.collectAsState(initial = false)

        // The overlay shows while either the main loading state or the restore flag is true.
        LoadingContainer(
            isLoading = { showLoading.value || isRestoring.value },
            onDismiss = {}
        ) {
            MainNavHost(bottomSheetNavigator, sheetState, navController, pageState, pdfLauncher)
        }

        LaunchedEffect(Unit) {
            // The collector runs in the composition's coroutine scope, so it stops when this
            // composable leaves the composition.
            coroutineScope.launch {
                this@MainFragment.viewModel.errorFlow.collect { error ->
                    if (isBioMetricFinish) {
                        // Once the locked flow has started, each error goes to the full-page path
                        // instead of a dialog.
                        isFinish = error
                    } else {
                        errorMessage = error
                    }
                }
            }
        }

        // Leave the biometric flow once its sheet is hidden and biometrics were not enabled
        LaunchedEffect(sheetValue, findNavController().currentBackStackEntry?.savedStateHandle) {
            val handle = findNavController().currentBackStackEntry?.savedStateHandle
            // A pop needs both conditions: the sheet is Hidden and the handle holds exactly false.
            // A missing key does not pop.
            if (sheetValue == BiometricSheetValue.Hidden &&
                handle?.get<Boolean>("IS_BIOMETRIC_ENABLED") == false
            ) {
                coroutineScope.launch {
                    navController.popBackStack()
                }
            }
            // The flag is cleared on every run, so one stored false can trigger at most one pop.
            handle?.set("IS_BIOMETRIC_ENABLED", null)
        }

        LaunchedEffect(Unit) {
            coroutineScope.launch {
                // Launched once per entry into the composition, with the same launcher the nav
                // host receives.
                pageState.openPdf(context, navController, pdfLauncher)
            }
        }

        // The container appears when a dialog error is pending or the account-locked flow is
        // active. Both can show at once.
        if (errorMessage != null || isBioMetricFinish) {
            Box(modifier = Modifier.fillMaxSize()) {
                // Each dialog's confirm action clears errorMessage, which hides that dialog. Types
                // with no branch draw nothing.
                when (val error = errorMessage) {
                    is ErrorState.SystemError -> {
                        ErrorDialog(
                            stringResource(R.string.system_error_full_page_title),
                            stringResource(R.string.system_error_full_page_description),
                            stringResource(R.string.dialog_confirm_button),
                            { errorMessage = null }
                        )
                    }
                    is ErrorState.NetworkError -> {
                        ErrorDialog(
                            stringResource(R.string.network_error_full_page_title),
                            stringResource(R.string.network_error_full_page_description),
                            stringResource(R.string.dialog_confirm_button),
                            { errorMessage = null }
                        )
                    }
                    is MainViewModel.Event.Failure -> {
                        println(error.message)
                        ErrorDialog(
                            stringResource(R.string.system_error_full_page_title),
                            stringResource(R.string.system_error_full_page_description),
                            stringResource(R.string.dialog_confirm_button),
                            { errorMessage = null }
                        )
                    }
                    else -> {}
                }
                if (isBioMetricFinish) {
                    AccountLockedDialog(
                        {
                            // close runs only when no network or system error is pending. With
                            // isFinish null it closes, and with a NetworkError it does nothing
                            // because the full page is showing.
                            if (isFinish !is ErrorState.NetworkError && isFinish !is ErrorState.SystemError) {
                                this@MainFragment.viewModel.close()
                            }
                        },
                        {
                            // The second callback leaves the current destination by popping the
                            // back stack.
                            coroutineScope.launch {
                                navController.popBackStack()
                            }
                        }
                    )
                }
            }
        }

        // Full-page errors appear only while the main UI state is null, even when isFinish is set.
        if (isFinish != null && mainUiState == null) {
            Box(modifier = Modifier.fillMaxSize()) {
                when (val error = isFinish) {
                    is ErrorState.SystemError -> {
                        SystemErrorPage(Modifier.fillMaxWidth(), error.title, error.description, error.code)
                    }
                    is ErrorState.NetworkError -> {
                        NetworkErrorPage(modifier = Modifier.fillMaxWidth(), message = error.message)
                    }
                    else -> {}
                }
            }
        }
    }
}
