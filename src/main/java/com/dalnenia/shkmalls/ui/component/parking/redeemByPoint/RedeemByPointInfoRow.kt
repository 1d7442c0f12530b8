/*
 * Lays out a title text and caller-supplied content in one row, vertically centred, with
 * SpaceBetween pushing them to opposite ends.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemByPoint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.text.H4RobotoText

@Composable
fun RedeemByPointInfoRow(
    modifier: Modifier,
    title: String,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        H4RobotoText(
            modifier = Modifier,
            text = title
        )

        // Content runs in RowScope, so its items can use row modifiers such as weight.
        content()
    }
}
