/*
 * Draws the title string given to the constructor as one centered line. The line sits in a
 * full-width row 44dp tall. An h6 text style and high content alpha are supplied around the text
 * through composition locals.
 */
package com.dalnenia.shkmalls.ui.component.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.ui.base.text.Body1Text
import app.theme.AppColors

/**
 * The title is fixed for the life of an instance, so showing different text takes a new instance.
 */
internal class ActionSuccessScreenTitleLambda(
	private val title: String,
) {
	@Composable
	fun invoke(scope: RowScope) {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.height(44.dp),
			horizontalArrangement = Arrangement.Center,
			verticalAlignment = Alignment.CenterVertically
		) {
			// The h6 style and high alpha are ambient values. They reach Body1Text only where it
			// reads the current text style and content alpha instead of setting its own.
			ProvideTextStyle(value = MaterialTheme.typography.h6) {
				CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
					// The 40dp padding applies on both sides, so a 360dp-wide row leaves 280dp for
					// the text. With maxLines = 1, text longer than that does not wrap to a second
					// line.
					Body1Text(
						modifier = Modifier
							.fillMaxWidth()
							.padding(horizontal = 40.dp),
						text = title,
						textAlign = TextAlign.Center,
						maxLines = 1,
						color = AppColors.Black
					)
				}
			}
		}
	}
}
