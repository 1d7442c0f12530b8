/*
 * Builds two top-level composable lambdas. Each renders a points card inside a padded column from
 * the same hard-coded list of three ExpirePoint entries. Neither lambda takes input or keeps
 * state, and every button callback is a no-op. Their output therefore depends only on the card
 * composables and Dimens.AppSpacing. Each lambda is created once and can be invoked any number of
 * times.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.myprofile.ExpirePoint
import kotlinx.datetime.LocalDate

// Sample expiring-points card with three entries
val `pointBalanceLambda` = composableLambdaInstance(
    key = -1453752424,
    tracked = false,
    block = @Composable {
        // The column adds Dimens.AppSpacing on the left and right only, so the card inside is
        // narrower than the parent by twice that spacing. Top arrangement and start alignment keep
        // the card in the top-left corner.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.AppSpacing,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The list is passed unsorted, with balances 1000, 100 and 10000 sharing one expiry
            // date. Any sorting, grouping or summing is left to the card itself, and the button
            // callback ignores taps.
            MyPointExpiredCard(
                modifier = Modifier
                    .fillMaxWidth(),
                pointBalanceList = listOf(
                    ExpirePoint(
                        pointBalance = 1000,
                        expirePeriod = LocalDate(2023, 9, 28),
                    ),
                    ExpirePoint(
                        pointBalance = 100,
                        expirePeriod = LocalDate(2023, 9, 28),
                    ),
                    ExpirePoint(
                        pointBalance = 10000,
                        expirePeriod = LocalDate(2023, 9, 28),
                    ),
                ),
                onButtonClick = { },
            )
        }
    }
)

// Sample point balance card with three entries and its action buttons
val `pointBalanceSectionLambda` = composableLambdaInstance(
    key = 1923386704,
    tracked = false,
    block = @Composable {
        // This uses the same padded column as the expiring-points sample, so both cards get equal
        // horizontal insets.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.AppSpacing,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card reuses the same three balances. All four action callbacks are empty, so
            // tapping history, exchange, convert or donate does nothing in this sample.
            MyProfilePointBalanceCard(
                modifier = Modifier
                    .fillMaxWidth(),
                pointBalanceList = listOf(
                    ExpirePoint(
                        pointBalance = 1000,
                        expirePeriod = LocalDate(2023, 9, 28),
                    ),
                    ExpirePoint(
                        pointBalance = 100,
                        expirePeriod = LocalDate(2023, 9, 28),
                    ),
                    ExpirePoint(
                        pointBalance = 10000,
                        expirePeriod = LocalDate(2023, 9, 28),
                    ),
                ),
                onPointHistoryButtonClick = { },
                onExchangeButtonClick = { },
                onConvertButtonClick = { },
                onDonateButtonClick = { },
            )
        }
    }
)
