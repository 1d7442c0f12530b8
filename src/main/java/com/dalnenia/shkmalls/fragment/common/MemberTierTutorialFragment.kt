/*
 * Shows a member tier tutorial as a non-cancelable dialog under the tag tag_vip_tutorial. It picks
 * the screen from the type given at construction: nothing for Hidden, MidTierTutorialScreen for
 * SelectedMember, and VIPTutorialScreen for VIP. Each time its view is created it sends ScreenOpen
 * to the view model held by MemberTierTutorialHelper. The screens receive MemberTierTutorialAction
 * callbacks numbered 0 to 3, and that number is what tells each callback apart.
 */
package com.dalnenia.shkmalls.fragment.common

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.home.MemberTierTutorial
import com.dalnenia.shkmalls.share.viewmodel.tutorial.MemberTierTutorialViewModel
import com.dalnenia.shkmalls.ui.screen.affluent.MidTierTutorialScreen
import com.dalnenia.shkmalls.ui.screen.affluent.VIPTutorialScreen
import com.dalnenia.shkmalls.utils.MemberTierTutorialHelper

class MemberTierTutorialFragment(
    val type: MemberTierTutorial = MemberTierTutorial.Hidden,
    language: Language = Language.EN
) : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps do not close the tutorial, so the screen's own callbacks
        // dismiss it.
        isCancelable = false
        // Rebuilt by the framework (a rotation, a restored process) it holds no tutorial, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun getWindowType(): Int {
        return WindowManager.LayoutParams.FIRST_SUB_WINDOW
    }

    override fun getTutorialTag(): String {
        return "tag_vip_tutorial"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so recreating the view sends ScreenOpen again.
        MemberTierTutorialHelper.viewModel.createInput(MemberTierTutorialViewModel.MemberTierTutorialEvent.ScreenOpen)
    }

    @Composable
    override fun ContentView() {
        // The font scale is pinned to 1 while the screen density is kept, so the tutorial's text
        // ignores the user's font-size setting.
        CompositionLocalProvider(
            LocalDensity provides Density(density = LocalDensity.current.density, fontScale = 1f)
        ) {
            // The empty click handler makes the box take taps, so they do not reach anything
            // beneath it.
            Box(modifier = Modifier.clickable(onClick = { })) {
                when (type) {
                    // For Hidden only the empty clickable box is composed, and the dialog stays
                    // open until something dismisses it.
                    MemberTierTutorial.Hidden -> {}
                    MemberTierTutorial.SelectedMember -> {
                        // The actions are keyed on this fragment, so recompositions reuse the same
                        // callback objects instead of building new ones.
                        MidTierTutorialScreen(
                            onCloseFinished = remember(this@MemberTierTutorialFragment) { MemberTierTutorialAction(this@MemberTierTutorialFragment, 0) },
                            onClick = remember(this@MemberTierTutorialFragment) { MemberTierTutorialAction(this@MemberTierTutorialFragment, 1) }
                        )
                    }
                    is MemberTierTutorial.VIP -> {
                        // The VIP type's isRenewal flag decides showTutorial.
                        VIPTutorialScreen(
                            showTutorial = type.isRenewal,
                            onFinished = remember(this@MemberTierTutorialFragment) { MemberTierTutorialAction(this@MemberTierTutorialFragment, 2) },
                            onClick = remember(this@MemberTierTutorialFragment) { MemberTierTutorialAction(this@MemberTierTutorialFragment, 3) }
                        )
                    }
                }
            }
        }
    }
}
