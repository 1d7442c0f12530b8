/*
 * Keeps two composable lambdas as vals of an object, so each lambda is created once and the same
 * instance is reused. The first lambda lays out an add-card row. The second stacks
 * SelectCardPaymentView twice: once in add-card mode with no card, and once with a fixed sample
 * CardInfo. Both cards have empty click handlers.
 */
package com.dalnenia.shkmalls.ui.component.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.data.mywallet.CardType
import com.dalnenia.shkmalls.ui.base.text.H4Text
import app.theme.Dimens
import card.CardInfo

internal object SelectCardPaymentViewSingletons {
	val lambda1: @Composable () -> Unit = {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = Dimens.padding, vertical = 12.dp),
			horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
			verticalAlignment = Alignment.CenterVertically
		) {
			// The null content description marks both icons as decorative, so accessibility
			// services skip them.
			Image(painter = painterResource(R.drawable.ic_add_standard_20px), contentDescription = null)
			// weight(1f) gives the text all the width the two icons leave over, which pushes the
			// arrow to the row's end.
			H4Text(
				modifier = Modifier.weight(1f),
				text = stringResource(R.string.payment_add_credit_card_desc)
			)
			Image(painter = painterResource(R.drawable.ic_arrow_right_standard_20px), contentDescription = null)
		}
	}
	val lambda2: @Composable () -> Unit = {
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// Setting isAddCard to true together with a null cardInfo selects the view's add-card
			// mode.
			SelectCardPaymentView(
				modifier = Modifier
					.fillMaxWidth()
					.padding(Dimens.padding),
				cardInfo = null,
				isAddCard = true,
				onClick = {
				}
			)
			// The CardInfo arguments are positional, so their order must match its constructor.
			SelectCardPaymentView(
				modifier = Modifier
					.fillMaxWidth()
					.padding(Dimens.padding),
				cardInfo = CardInfo(0, "1234 56XX XXXX 1826", "11/23", CardType.Visa, CardStatus.Default),
				isAddCard = false,
				onClick = {
				}
			)
		}
	}
}
