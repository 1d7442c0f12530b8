/*
 * Provides the title and subtitle of the mobile login list as composable getters, each emitting
 * one text from string resources inside a LazyItemScope; every read builds a new lambda.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text

val mobileLoginTitleLambda: @Composable LazyItemScope.() -> Unit
    @Composable get() = {
        H2Text(
            text = stringResource(id = R.string.login_to_your_account)
        )
    }
val mobileLoginSubtitleLambda: @Composable LazyItemScope.() -> Unit
    @Composable get() = {
        H3Text(
            text = stringResource(id = R.string.you_will_need_the_verification_code_delivered_via_sms)
        )
    }
