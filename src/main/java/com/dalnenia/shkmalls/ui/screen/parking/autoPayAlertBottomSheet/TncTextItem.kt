/*
 * Builds the tnc label with clickableUnderlinedStyle under the tag "tnc" and embeds it in the
 * auto_pay_modified_info text. Tapping an annotated span asks the view model to open the browser
 * at the current labelState value.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.utils.annotatedStringResource
import com.dalnenia.shkmalls.utils.clickableUnderlinedStyle
import theme.Secondary

@Composable
internal fun TncTextItem(
  labelState: State<String>,
  viewModel: ParkingAutoPaymentViewModel,
  modifier: Modifier
) {
  val tnc = stringResource(R.string.tnc)
  val builder = AnnotatedString.Builder()
  builder.clickableUnderlinedStyle(tnc, "tnc")
  val label = builder.toAnnotatedString()
  val text = annotatedStringResource(R.string.auto_pay_modified_info, label)

  ClickableText(
    text = text,
    modifier = modifier,
    style = MaterialTheme.typography.body1.copy(color = Secondary),
    onClick = {
      if (text.getStringAnnotations(start = it, end = it).isNotEmpty()) {
        viewModel.launchBrowser(labelState.value)
      }
    }
  )
}
