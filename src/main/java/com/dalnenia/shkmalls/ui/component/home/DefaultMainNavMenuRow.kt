/*
 * Lays out a full-width bottom menu bar with four label buttons, two on each side of an empty gap.
 * A button shows as selected when its label equals selectedItem. All five children carry
 * weight(1f), so each takes one fifth of the row's width. The four buttons share one modifier,
 * while the gap has its own bottom padding. Clicks go straight to onItemSelected.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.dalnenia.shkmalls.share.data.Language
import model.parking.LabelText
import app.theme.Dimens

@Composable
fun DefaultMainNavMenuRow(
    endPadding: Dp,
    firstItem: LabelText,
    selectedItem: LabelText?,
    language: Language,
    onItemSelected: (LabelText) -> Unit,
    secondItem: LabelText,
    thirdItem: LabelText,
    fourthItem: LabelText,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val horizontalPadding = Dimens.AppSpacing

        // This modifier is built inside the Row lambda because weight is only available in
        // RowScope. endPadding becomes the bottom padding of every button but not of the gap,
        // which uses Dimens.BottomSpacing instead.
        val commonModifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .height(IntrinsicSize.Max)
            .padding(start = horizontalPadding, top = Dimens.ContentPadding, end = horizontalPadding, bottom = endPadding)

        // Selection is an equality check against selectedItem. A null selectedItem leaves every
        // button unselected, and two items that compare equal would both show as selected.
        BottomNavMenuButton(
            modifier = commonModifier,
            text = firstItem,
            isSelected = firstItem == selectedItem,
            language = language,
            onClick = onItemSelected
        )
        BottomNavMenuButton(
            modifier = commonModifier,
            text = secondItem,
            isSelected = secondItem == selectedItem,
            language = language,
            onClick = onItemSelected
        )

        // Gap in the middle of the menu bar
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .height(IntrinsicSize.Max)
                .padding(start = horizontalPadding, top = Dimens.ContentPadding, end = horizontalPadding, bottom = Dimens.BottomSpacing)
        )

        // The third and fourth buttons follow the gap, mirroring the first two.
        BottomNavMenuButton(
            modifier = commonModifier,
            text = thirdItem,
            isSelected = thirdItem == selectedItem,
            language = language,
            onClick = onItemSelected
        )
        BottomNavMenuButton(
            modifier = commonModifier,
            text = fourthItem,
            isSelected = fourthItem == selectedItem,
            language = language,
            onClick = onItemSelected
        )
    }
}
