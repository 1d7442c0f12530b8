/*
 * Shows the parking lot sheet: a fixed title, a scrollable list of search events where each is
 * drawn by ParkingLotLocationItemView, and a parking card that can float over the bottom. The list
 * state feeds a derived flag that adds a divider under the title once content sits above the
 * viewport. Location, offer and SelreRo callbacks go unchanged to every list row, while
 * onClickParking is reached only through the card.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.mall.NotUnderThePointParkingCard
import app.theme.Dimens

@Composable
fun ParkingLotBottomSheet(
    modifier: Modifier,
    list: List<SearchEvent>,
    showParkingCard: Boolean,
    onClickLocation: (Double, Double) -> Unit,
    onClickOffer: (SearchEvent.OfferEvent?) -> Unit,
    onClickParking: () -> Unit,
    onClickSelreRo: (SearchEvent.SelreRoEvent?) -> Unit
) {
    val horizontalPadding = Dimens.horizontalPadding
    val verticalPadding = Dimens.verticalPadding
    val listState = rememberLazyListState()
    // The divider appears once the list has been scrolled away from the top
    val showDivider by remember { derivedStateOf { listState.canScrollBackward } }

    // Box lets the card be drawn on top of the column instead of taking a place after it in the
    // layout flow.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            H2Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = horizontalPadding,
                        top = 44.dp,
                        end = horizontalPadding,
                        bottom = verticalPadding
                    ),
                text = stringResource(R.string.title_parking_lot),
            )
            if (showDivider) {
                GenericDivider(modifier = Modifier.fillMaxWidth())
            }
            // Items have no key, so rows are tracked by position, and an empty list leaves only
            // the title visible. Zero vertical content padding keeps the first row directly under
            // the title or divider.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(), state = listState,
                contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 0.dp),
                content = {
                    items(list) { item ->
                        ParkingLotLocationItemView(
                            item = item,
                            onClickLocation = onClickLocation,
                            onClickOffer = onClickOffer,
                            onClickSelreRo = onClickSelreRo
                        )
                    }
                }
            )
        }
        // The card is aligned to the Box's bottom center and then inset by the horizontal and
        // bottom padding, so it floats over the lower edge of the list.
        if (showParkingCard) {
            NotUnderThePointParkingCard(
                modifier = defaultShadow(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = horizontalPadding)
                        .padding(bottom = verticalPadding)
                ),
                onClick = { onClickParking() }
            )
        }
    }
}
