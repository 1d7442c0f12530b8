/*
 * Defines four composable lambdas with fixed literal values that draw parts of a queue record:
 * shop info, the call ticket view, time and location, and the full card. Each wraps its content
 * with composableLambdaInstance, using a fixed integer key and false for the tracked flag.
 */
package com.dalnenia.shkmalls.ui.component.queue.record

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import kotlinx.datetime.LocalDateTime
import app.theme.Dimens

/**
 * Shop info section with sample shop data.
 */
val cardWithImageLambda = composableLambdaInstance(
    1530992166,
    false,
    @Composable {
        // The arguments are positional, so their order must match the parameter order of
        // QueueShopInfo.
        QueueShopInfo(
            Modifier.fillMaxWidth(),
            "https://shoplineimg.com/5814b58a6170691c7f656f00/615cffb71ea62d0012fd1df7/800x.jpg?",
            "Cafe Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello",
            "MIKIKI",
            "521A",
        )
    },
)

/**
 * Current call ticket view with sample ticket numbers.
 */
val statusLambda = composableLambdaInstance(
    -18736365,
    false,
    @Composable {
        // Both ticket strings are positional, so swapping them changes which slot each one fills.
        CurrentCallTicketView(
            Modifier.fillMaxWidth(),
            "A008",
            "A010",
        )
    },
)

/**
 * Queue date and location view with sample data.
 */
val dateCardLambda = composableLambdaInstance(
    -1640892125,
    false,
    @Composable {
        // The LocalDateTime arguments are year, month, day, hour, minute, second and nanosecond,
        // so seconds and nanoseconds are zero.
        QueueTimeLocationView(Modifier.fillMaxWidth(), LocalDateTime(2023, 5, 23, 13, 45, 0, 0), "2", "MIKIKI")
    },
)

/**
 * Full queue record card with sample data.
 */
val cancelledCardLambda = composableLambdaInstance(
    -562075563,
    false,
    @Composable {
        // Reuses the values passed to the three views above and adds a notice text; only this card
        // gets the Dimens.padding inset.
        MyQueueRecordCard(
            Modifier
                .fillMaxWidth()
                .padding(Dimens.padding),
            "https://shoplineimg.com/5814b58a6170691c7f656f00/615cffb71ea62d0012fd1df7/800x.jpg?",
            "Cafe Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello Hello",
            "MIKIKI",
            "521A",
            "A008",
            "A010",
            LocalDateTime(2023, 5, 23, 13, 45, 0, 0),
            "2",
            "Your reservation will be cancelled when 5 ticket numbers are passed.",
        )
    },
)
