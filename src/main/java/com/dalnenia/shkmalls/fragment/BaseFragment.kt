/*
 * Gives a base fragment whose whole UI is a Compose view built in onCreateView, with the theme,
 * ripple, a full-size surface and bottom-sheet navigation already set up. Subclasses draw their
 * screen in OnDrawLayout, which receives the sheet navigator, the sheet state it was built from, a
 * nav controller bound to that navigator, and an activity-result launcher. A member-ID page held
 * in the shared view model is collected as Compose state and, when present, is drawn over the
 * subclass content. The lambda handed to that view clears the page through the view model on the
 * fragment's lifecycle scope. Both view models are resolved from Koin lazily, on first access.
 */
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)

package com.dalnenia.shkmalls.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.dalnenia.shkmalls.AppColors
import com.dalnenia.shkmalls.navigation.rememberBottomSheetNavigator
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.base.ClickMemberID
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import app.theme.ThePointTheme
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

abstract class BaseFragment : Fragment() {
    /**
     * Resolved from Koin on first access; SYNCHRONIZED means concurrent first reads still get one
     * instance.
     */
    val sharedViewModel: MemberIdViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }
    var holder: Any? = null
    private val deeplinkViewModel: DeeplinkViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * Final, so subclasses add UI only through OnDrawLayout; the returned view is always this
     * ComposeView.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws unless the fragment is attached, which holds while onCreateView
        // runs.
        return ComposeView(requireContext()).apply {
            setContent {
                // Reading page.value below subscribes the composition, so each new emission
                // recomposes the overlay.
                val page = sharedViewModel.memberIdPage.collectAsState()
                val resultLauncher = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.StartActivityForResult(),
                    onResult = {
                    }
                )
                ThePointTheme(false) {
                    CompositionLocalProvider(
                        LocalRippleConfiguration provides AppColors.ripple
                    ) {
                        Surface(
                            modifier = Modifier.fillMaxSize(),
                            color = MaterialTheme.colors.background
                        ) {
                            // The sheet starts fully expanded, and confirmValueChange returns
                            // true, so no state change is refused. skipHalfExpanded makes it move
                            // only between hidden and expanded.
                            val modalBottomSheetState = rememberModalBottomSheetState(
                                initialValue = ModalBottomSheetValue.Expanded,
                                confirmValueChange = {
                                    true
                                },
                                skipHalfExpanded = true
                            )
                            // Built from the same sheet state that OnDrawLayout receives, so sheet
                            // routes and the state passed in stay in step.
                            val bottomSheetNavigator =
                                rememberBottomSheetNavigator(sheetState = modalBottomSheetState)
                            // Registering the sheet navigator here lets sheet destinations in the
                            // subclass's graph open in the sheet driven by modalBottomSheetState.
                            val navController = rememberNavController(bottomSheetNavigator)
                            OnDrawLayout(
                                bottomSheetNavigator,
                                modalBottomSheetState,
                                navController,
                                resultLauncher
                            )
                            // Drawn after OnDrawLayout in the same Surface, so the member-ID view
                            // sits on top; a null page draws nothing.
                            page.value?.let {
                                ClickMemberID(
                                    it.memberID,
                                    it.isShowMemberIDFullPage
                                ) {
                                    // The clear runs in a coroutine on lifecycleScope, so it is
                                    // cancelled if the fragment's lifecycle is destroyed first.
                                    lifecycleScope.launch {
                                        sharedViewModel.clearMemberIdPage()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called inside the Surface on each composition of the content. The base always passes a
     * non-null state, even though the parameter is typed as nullable.
     */
    @Composable
    abstract fun OnDrawLayout(
        bottomSheetNavigator: BottomSheetNavigator,
        state: ModalBottomSheetState?,
        navController: NavHostController,
        resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    )
}
