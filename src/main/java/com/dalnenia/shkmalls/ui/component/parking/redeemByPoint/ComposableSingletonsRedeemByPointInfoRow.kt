/*
 * Defines composable lambdas for RedeemByPointInfoRow: one passes a string-resource name and a
 * fixed Body2Text as row content, and one is an empty RowScope lambda.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemByPoint

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body2Text

internal val emptyRowLambda: @Composable RowScope.() -> Unit =
    {}

internal val codeTextLambda: @Composable RowScope.() -> Unit =
    { Body2Text(
            "A1234"
        ) }

/**
 * Reuses codeTextLambda as the row content instead of building a new lambda.
 */
internal val stringRowLambda: @Composable () -> Unit =
    { RedeemByPointInfoRow(
            Modifier.fillMaxWidth(), stringResource(R.string.pbc_redeem_parking_name), codeTextLambda
        ) }
