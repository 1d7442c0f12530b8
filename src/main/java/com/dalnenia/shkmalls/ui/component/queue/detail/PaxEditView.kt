/*
 * Draws a row with a number-of-persons label and a counter made of a minus icon, the current count
 * and a plus icon. The composable holds no state. The caller passes the count as ready-made text
 * and gets taps back through the two callbacks, so the caller must update numberOfPerson for the
 * shown count to change.
 */
package com.dalnenia.shkmalls.ui.component.queue.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1RobotoText
import com.dalnenia.shkmalls.ui.base.text.H4Text
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun PaxEditView(
    modifier: Modifier,
    numberOfPerson : String,
    onClickAdd: () -> Unit,
    onClickMinus: () -> Unit
) {

    Row(modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.RowSpacing),
        verticalAlignment = Alignment.CenterVertically) {

        // weight(1f) gives the label all the width the counter leaves free, which pushes the
        // counter to the row's end.
        H4Text(modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.number_of_persons))

        // The fixed 89 dp width with SpaceBetween keeps both icons in the same places whatever the
        // length of the count text.
        Row(modifier = Modifier.width(89.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {

            Image(painter = painterResource(id = R.drawable.icon_minus),
                contentDescription = "",
                modifier = Modifier.clickable (onClick = onClickMinus)
            )

            // The text is shown exactly as given. Nothing here checks a range, so any minimum or
            // maximum must be enforced by the caller before it passes the value.
            Body1RobotoText(text = numberOfPerson, color = AppColors.CounterText)

            Image(painter = painterResource(id = R.drawable.icon_add),
                contentDescription = "",
                modifier = Modifier.clickable (onClick = onClickAdd)
            )

        }

    }
}
