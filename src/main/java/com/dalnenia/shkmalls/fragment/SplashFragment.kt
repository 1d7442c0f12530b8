/*
 * Shows the onboarding flow as the splash screen's Compose content and sets the lifecycle helper's
 * isFirstStart flag to false once the view exists. OnDrawLayout gets the onboarding navigation
 * view model through Koin and passes it, with the PDF result launcher, to the onboarding
 * navigation screen. The bottom sheet navigator, sheet state and nav controller it receives go
 * unused.
 */
package com.dalnenia.shkmalls.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.dalnenia.shkmalls.navigation.OnBoardingNavScreen
import com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModel
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SplashFragment: BaseFragment() {
    val appLifecycleHelper: AppLifecycleHelper by inject()
    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    @Composable
    override fun OnDrawLayout(
        bottomSheetNavigator: BottomSheetNavigator,
        sheetState: ModalBottomSheetState?,
        navController: NavHostController,
        pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        val vm = getViewModel<OnboardingNavigationViewModel>()
        OnBoardingNavScreen(vm, pdfLauncher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is written only after the base class has set up the view, and it is written
        // again each time the view is recreated.
        appLifecycleHelper.isFirstStart.set(false)
    }
}
