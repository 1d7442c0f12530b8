/*
 * Wraps one link card in a top-level composable lambda that is created once and shared, with no
 * input and no callbacks.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.landing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import mylink.MyLinkType

// Sample link card for the reward link type
val `myLinkLambda` = composableLambdaInstance(
    key = 997007312,
    tracked = false,
    block = @Composable {
        // Only the type is passed, so the card draws whatever it shows for REWARD at the full
        // parent width.
        MyProfileMyLinkCard(
            modifier = Modifier
                .fillMaxWidth(),
            myLinkType = MyLinkType.REWARD
        )
    }
)
