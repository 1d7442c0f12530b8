/*
 * Stacks two bottom-bar button rows in a top- and start-aligned Column so both show together.
 * FilterButtonBottomBar comes first, then DualButtonBottomBar, each filling the width and given
 * empty lambdas.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import app.theme.Dimens

@Composable
internal fun `lambda-8`() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both strings come from resources. The style is read from LocalTextStyle where this call
        // sits in composition. The last Dimens.defaultPadding is passed by name as innerPadding.
        FilterButtonBottomBar(
            Modifier.fillMaxWidth(),
            {},
            {},
            stringResource(R.string.btn_reset),
            stringResource(id = R.string.btn_apply),
            LocalTextStyle.current,
            Dimens.defaultPadding,
            Dimens.defaultPadding,
            Dimens.defaultPadding,
            innerPadding = Dimens.defaultPadding
        )
        // Here the second string is a fixed literal, not a resource. The closing PaddingValues
        // sets 14.5 dp vertical and 65.5 dp horizontal.
        DualButtonBottomBar(
            Modifier.fillMaxWidth(),
            {},
            {},
            stringResource(R.string.btn_reset),
            "确认",
            Dimens.defaultPadding,
            Dimens.defaultPadding,
            Dimens.defaultPadding,
            Dimens.defaultPadding,
            PaddingValues(vertical = 14.5.dp, horizontal = 65.5.dp)
        )
    }
}
