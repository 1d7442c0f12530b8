/*
 * Holds two composable lambdas built once at file level, each taking a LazyItemScope argument it
 * ignores, so a lazy list can reuse the same instances. The header draws a divider, a highlighted
 * row of column titles and a gap, and the footer adds only bottom space.
 */
package com.dalnenia.shkmalls.ui.screen.queue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.AppColors
import app.theme.Dimens

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.Divider
import com.dalnenia.shkmalls.ui.base.text.H3Text

/**
 * The header is created with a fixed key and tracking turned off, so the same object is returned
 * however often it is read.
 */
val headerLambda: ComposableLambda =
    composableLambdaInstance(655268139, false, @Composable { _: LazyItemScope ->
        Divider.GenericDivider()
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(AppColors.Highlight)
                    .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the service title all the width left after the fixed-size siblings,
            // which pushes the last-number and waiting titles to the right end.
            H3Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.queue_detail_col_service),
            )
            H3Text(
                modifier =
                    Modifier.padding(
                        end = Dimens.horizontalPadding,
                    ),
                text = stringResource(id = R.string.queue_detail_col_last_number),
            )
            // This 1dp-wide, 23dp-tall gray box is a vertical separator between the last-number
            // and waiting titles.
            Box(
                modifier =
                    Modifier
                        .height(23.dp)
                        .width(1.dp)
                        .background(AppColors.Gray),
            )
            // The fixed 72dp width includes the 8dp start padding, leaving 64dp for the centred
            // text, so the column width does not depend on the title's length.
            H3Text(
                modifier =
                    Modifier
                        .width(72.dp)
                        .padding(start = 8.dp),
                textAlign = TextAlign.Center,
                text = stringResource(id = R.string.queue_detail_col_waiting),
            )
        }
        // This gap separates the header from whatever follows it.
        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
    })

/**
 * The footer draws nothing visible and only takes up Dimens.bottomSpacing of height.
 */
val footerLambda: ComposableLambda =
    composableLambdaInstance(999831498, false, @Composable { _: LazyItemScope ->
        Spacer(modifier = Modifier.height(Dimens.bottomSpacing))
    })
