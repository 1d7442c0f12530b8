/*
 * Previews AutoPayToggleRow in the checked state with a two-part authorization sentence as its
 * description. The switch callback is empty and checked stays fixed at true, so tapping the toggle
 * in an interactive preview does not change it.
 */
package com.dalnenia.shkmalls.ui.component.parking.autoPayBottomSheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dalnenia.shkmalls.ui.base.text.Body1Text

@Preview
@Composable
private fun autoPayPreviewLambda() {
    AutoPayToggleRow(
        Modifier.fillMaxWidth(),
        checked = true,
        onClickSwitch = {
        },
        description = { modifier ->
            Body1Text(
                modifier = modifier,
                text = "I authorize to charge my default credit card automatically " +
                    "for parking and EV charging fees"
            )
        }
    )
}
