/*
 * Holds one prebuilt composable lambda that draws the landing toolbar with fixed VIP data, so any
 * caller can invoke it without supplying state or handlers.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.landing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier

// Sample toolbar content for the VIP tier
val `toolbarLambda` = composableLambdaInstance(
    key = -781744827,
    tracked = false,
    block = @Composable {
        // All three click callbacks are empty, so pressing the QR, VIP toggle or back button
        // changes nothing here.
        MyProfileLandingToolbar(
            modifier = Modifier
                .fillMaxWidth(),
            profileStatus = MemberTier.VIP,
            onQrCodeButtonClick = { },
            onToggleVipToggleButton = { },
            onBackButtonClick = { }
        )
    }
)
