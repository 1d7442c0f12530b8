/*
 * Renders PaxEditView at full width with the count "3" for layout checks.
 */
package com.dalnenia.shkmalls.ui.component.queue.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun PaxEditViewPreview() {
    // The empty lambdas mean that taps do nothing, and the count stays at "3".
    PaxEditView(onClickAdd = { }, onClickMinus = {  }, modifier = Modifier.fillMaxWidth()
    , numberOfPerson = "3")
}
