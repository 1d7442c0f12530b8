/*
 * Hosts the IAM navigation screen inside a fragment and adds app-wide reactions on top of it.
 * OnDrawLayout tracks keyboard visibility and clears focus when the keyboard hides. It mirrors
 * appLifecycleHelper's configLoaded flow into Compose state, and that state decides whether
 * LoginExpireDialog is shown. It also moves to the main fragment once pendingLaunchData emits a
 * non-null value. The dialog's first action reopens IAM with this fragment's arguments; the second
 * resets config readiness and both error flags, then pops the back stack.
 */
package com.dalnenia.shkmalls.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.dalnenia.shkmalls.navigation.IAMNavScreen
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.ui.base.LoginExpireDialog
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.component.getScopeName

class IAMFragment : BaseFragment() {

    /**
     * These are resolved lazily through Koin on first access. This one supplies the configLoaded
     * and pendingLaunchData flows and the config-ready setter.
     */
    private val appLifecycleHelper: AppLifecycleHelper by inject()
    private val refreshTokenObserverHandler: RefreshTokenErrorNotifier by inject()
    private val appStateLogic : AppErrorFlows by inject()

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun OnDrawLayout(
        bottomSheetNavigator: BottomSheetNavigator,
        bottomSheetState: ModalBottomSheetState?,
        navController: NavHostController,
        pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        val focusManager = LocalFocusManager.current
        val scope = rememberCoroutineScope()

        // Starts false, so the login-expired dialog stays hidden until configLoaded first emits
        // true.
        val configLoadedState = remember {
            mutableStateOf(false)
        }

        val currentContext = LocalContext.current
        val imeVisible = remember { mutableStateOf(false) }

        // From API 30 the insets API reports the keyboard directly, and the value is read again on
        // each recomposition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            imeVisible.value = WindowInsets.isImeVisible
        } else {
            // Before API 30 the keyboard state is tracked through layout changes of the root view
            val view = LocalView.current
            // Keyed on the view, so the listener is registered again if the hosting view changes.
            // It is removed on dispose so it stops firing once this composable leaves.
            DisposableEffect(view) {
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    // When the root insets are null, the comparison with true yields false, so the
                    // keyboard counts as hidden.
                    imeVisible.value = ViewCompat.getRootWindowInsets(view)
                        ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                }
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                onDispose {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
        }

        val isImeVisible = imeVisible.value
        // Restarts each time visibility flips. When the keyboard is hidden, focus is cleared so no
        // field keeps it.
        LaunchedEffect(isImeVisible) {
            if (!isImeVisible) {
                focusManager.clearFocus()
            }
        }

        // The Unit key starts this once per entry into composition. The collection runs in the
        // remembered scope, which is cancelled when the composable leaves.
        LaunchedEffect(Unit) {
            scope.launch {
                appLifecycleHelper.configLoaded.collect {
                    configLoadedState.value = it
                }
            }
        }

        LaunchedEffect(Unit) {
            scope.launch {
                appLifecycleHelper.pendingLaunchData.collect { it ->
                    println("IAMFragment deeplinkViewModel navigate = " + it)
                    println("IAMFragment id = " + this@IAMFragment)
                    println("navController.currentDestination = ${navController.currentDestination}")

                    // Null emissions are ignored; any other value moves to the main fragment,
                    // tagged as coming from IAM.
                    if (it != null) {
                        FragmentNavigator.navigateToMain(FragmentTag.IAM)
                    }
                }
            }
        }

        IAMNavScreen(bottomSheetNavigator, navController, pdfLauncher)

        // The dialog is composed only while configLoaded's latest value is true.
        if (configLoadedState.value) {
            LoginExpireDialog(
                {
                    scope.launch {
                        FragmentNavigator.navigateToIAM(FragmentTag.IAM, this@IAMFragment.arguments)
                    }
                },
                {
                    // The resets are launched in the scope, and popBackStack runs without waiting
                    // for these calls to finish.
                    scope.launch {
                        appLifecycleHelper.setConfigReady(false)
                        refreshTokenObserverHandler.emitRefreshTokenError(false)
                        appStateLogic.emitShowReLoginError(false)
                    }
                    navController.popBackStack()
                }
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        println("fragment onAttach ${getScopeName()}")
        // If the arguments or this key are missing, extras is left untouched and any earlier value
        // remains.
        this@IAMFragment.arguments?.getString("LOGIN_REDIRECT_DESTINATION")?.let {
            FragmentNavigator.extras["LOGIN_REDIRECT_DESTINATION"] = it
        }
    }

    companion object {

        /**
         * A null bundle leaves arguments null, which onAttach tolerates through its safe calls.
         */
        fun newInstance(bundle: Bundle? = null): IAMFragment {
            val fragment = IAMFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
