/*
 * Holds one shared composable lambda for a RowScope slot; it shows the add-account string as
 * centred body text.
 */
package com.dalnenia.shkmalls.ui.component.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body2Text

internal object SelectPaymentBottomSheetItemSingletons {
	val lambda1: @Composable RowScope.() -> Unit = {
		Body2Text(text = stringResource(R.string.payment_add_account), textAlign = TextAlign.Center)
	}
}
