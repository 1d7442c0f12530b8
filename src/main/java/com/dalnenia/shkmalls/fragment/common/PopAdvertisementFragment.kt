/*
 * Shows a pop-up advertisement dialog whose content comes from adState. Close and launch go
 * through PopAdvertisementAction kinds 0 and 1, and a click on the ad hands that ad to adCallback.
 */
package com.dalnenia.shkmalls.fragment.common

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.dalnenia.shkmalls.fragment.ClickAdvertiseHandler
import com.dalnenia.shkmalls.fragment.FragmentClickAction
import com.dalnenia.shkmalls.share.data.home.Advertisement
import com.dalnenia.shkmalls.ui.screen.global.popUp.PopUpAdScreen

class PopAdvertisementFragment : BaseDialogFragment() {
    var dismissCallback: FragmentClickAction? = null
    var adCallback: ClickAdvertiseHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot cancel it, so it closes only through its callbacks.
        isCancelable = false
    }

    override fun getTutorialTag(): String {
        return "tag_popup_advertisement"
    }

    /**
     * ContentView reads this Compose state. While it is null nothing is drawn, and setting an ad
     * recomposes the view to show it.
     */
    val adState = mutableStateOf<Advertisement?>(null)

    @Composable
    override fun ContentView() {
        adState.value?.let {
            PopUpAdScreen(
                ad = it,
                onClickClose = PopAdvertisementAction(this, 0),
                onLaunch = PopAdvertisementAction(this, 1),
                onClickAd = {
                    adCallback?.invoke(it)

                }
            )
        }
    }

    override fun getWindowType(): Int {
        return 1002
    }
}
