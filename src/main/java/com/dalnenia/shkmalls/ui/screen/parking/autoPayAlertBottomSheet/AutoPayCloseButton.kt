/*
 * Draws a close icon at the end edge of a full-width row in a lazy list item, then a spacer of the
 * standard item spacing; tapping the icon pops the navigation back stack.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import app.theme.Dimens

@Composable
fun LazyItemScope.AutoPayCloseButton(navController: NavController) {
	// Because wrapContentSize comes after fillMaxWidth and before clickable, the icon sits at the
	// end edge and only its own bounds take taps, not the whole row.
	Image(
		painter = painterResource(id = R.drawable.ic_close_button),
		contentDescription = "close_button",
		modifier = Modifier
			.fillMaxWidth()
			.padding(top = Dimens.topPadding)
			.wrapContentSize(Alignment.CenterEnd)
			.clickable(onClick = { navController.popBackStack() }),
	)
	Spacer(Modifier.height(Dimens.itemSpacing))
}
