/*
 * Holds one composable lambda that renders the profile toast with a message read from resources
 * and a dismiss handler that does nothing.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.landing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R

// Sample toast with a string resource message
val `toastLambda` = composableLambdaInstance(
    key = 815138245,
    tracked = false,
    block = @Composable {
        // stringResource is itself composable and resolves the text from the current configuration
        // each time this block composes. That is why the text is fetched inside the block rather
        // than stored in a val beforehand.
        MyProfileToast(
            onDismissButtonClick = { },
            modifier = Modifier
                .fillMaxWidth(),
            content = stringResource(id = R.string.toast)
        )
    }
)
