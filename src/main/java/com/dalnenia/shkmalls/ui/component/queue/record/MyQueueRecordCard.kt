/*
 * Compose UI for a queue ticket card: a shop header with logo, name and location, then the number
 * now being called beside the user's own ticket number, a divider, and a footer with the ticket
 * date, time, party size and an optional remark. MyQueueRecordCard is the entry point and stacks
 * the other three composables in that order inside one padded card, passing its parameters
 * straight through. The only state is inside QueueShopInfo, which watches how many lines the shop
 * name takes and re-aligns the text column beside the logo.
 */
package com.dalnenia.shkmalls.ui.component.queue.record

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.ConfigurationCompat
import app.theme.AppColors
import app.theme.AppFonts
import theme.AppShapes
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toSlashDateString
import com.dalnenia.shkmalls.extensions.toTime
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.ButtonOverlineText
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import kotlinx.datetime.LocalDateTime
import java.util.Locale

/**
 * Shows two equal-width halves split by a thin vertical line: the called number on the left and
 * the user's ticket number on the right.
 */
@Composable
fun CurrentCallTicketView(
	modifier: Modifier,
	currentCall: String?,
	ticketNumber: String,
) {
	// Without IntrinsicSize.Min, the divider's fillMaxHeight would have no bounded height to fill;
	// with it, the row is as tall as its taller column and the divider matches that height.
	Row(
		modifier = modifier.height(IntrinsicSize.Min),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		Column(
			modifier = Modifier.weight(1f),
			verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			ButtonOverlineText(
				modifier = Modifier,
				text = stringResource(id = R.string.queue_number_called_title)
			)
			// A null or empty call shows a placeholder, so "" and null both render "---", while
			// "A12" renders as is; isNullOrEmpty lets the else branch use currentCall as a
			// non-null String.
			Text(
				text = if (currentCall.isNullOrEmpty()) "---" else currentCall,
				color = AppColors.Background,
				style = TextStyle(
					fontSize = 36.sp,
					fontWeight = FontWeight.Normal,
					fontFamily = AppFonts.displayFontFamily,
				)
			)
		}

		Divider(
			modifier = Modifier
				.fillMaxHeight()
				.width(1.dp),
			color = AppColors.Gray,
			thickness = 1.dp
		)

		Column(
			modifier = Modifier.weight(1f),
			verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			ButtonOverlineText(
				modifier = Modifier,
				text = stringResource(id = R.string.queue_mine_title)
			)
			Text(
				text = ticketNumber,
				color = AppColors.Hint,
				style = TextStyle(
					fontSize = 36.sp,
					fontWeight = FontWeight.Normal,
					fontFamily = AppFonts.displayFontFamily,
				)
			)
		}
	}
}

/**
 * Builds the full card from caller-supplied values and formats nothing itself; each value goes
 * unchanged to the child that shows it.
 */
@Composable
fun MyQueueRecordCard(
	modifier: Modifier,
	brandLogoUrl: String,
	shopName: String,
	location: String,
	shopNo: String,
	currentCall: String?,
	ticketNumber: String,
	ticketTime: LocalDateTime,
	pax: String,
	remark: String?,
) {
	// Zero elevation gives a flat white card, so it stands out only by its shape and color.
	Card(
		modifier = modifier,
		shape = AppShapes.medium,
		backgroundColor = AppColors.White,
		elevation = 0.dp
	) {
		Column(
			modifier = Modifier.padding(Dimens.mediumSpacing),
			verticalArrangement = Arrangement.spacedBy(Dimens.mediumSpacing),
			horizontalAlignment = Alignment.Start
		) {
			QueueShopInfo(
				modifier = Modifier.fillMaxWidth(),
				brandLogoUrl = brandLogoUrl,
				shopName = shopName,
				location = location,
				shopNo = shopNo
			)
			CurrentCallTicketView(
				modifier = Modifier.fillMaxWidth(),
				currentCall = currentCall,
				ticketNumber = ticketNumber
			)
			GenericDivider()
			QueueTimeLocationView(
				modifier = Modifier.fillMaxWidth(),
				dateTime = ticketTime,
				pax = pax,
				remark = remark
			)
		}
	}
}

/**
 * Lays out the round brand logo beside the shop name and a location line, and aligns the text
 * column based on how many lines the name wraps to.
 */
@Composable
fun QueueShopInfo(
	modifier: Modifier,
	brandLogoUrl: String,
	shopName: String,
	location: String,
	shopNo: String,
) {
	// Starts at 1, so the first frame centers the text column; onTextLayout then writes the real
	// count, and a name that wraps to 2 lines triggers a recomposition that moves the column to
	// the top.
	var shopNameMaxLines by remember { mutableIntStateOf(1) }
	// Once the shop name wraps, the details column sticks to the top instead of centering
	val topEndRowAlignment =
		if (shopNameMaxLines > 1) Alignment.Top else Alignment.CenterVertically

	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.spacedBy(Dimens.mediumSpacing),
		verticalAlignment = Alignment.Top
	) {
		// Clipping comes before background, so the white fill stays inside the circle; the border
		// is drawn along the same circle shape.
		RemoteImage(
			modifier = Modifier
				.size(74.dp)
				.clip(CircleShape)
				.background(AppColors.White)
				.border(BorderStroke(1.dp, AppColors.Gray), CircleShape),
			url = brandLogoUrl,
			contentScale = ContentScale.Fit,
			imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
		)

		// align overrides the Row's Top alignment for this column only, so the logo stays
		// top-aligned while the text column follows the computed alignment.
		Column(
			modifier = Modifier
				.weight(1f)
				.align(topEndRowAlignment),
			verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
			horizontalAlignment = Alignment.Start
		) {
			// Turning off font padding removes the extra space above and below the name, so a
			// single-line name centers evenly against the logo.
			Text(
				text = shopName,
				color = AppColors.Surface,
				style = MaterialTheme.typography.h2.copy(
					platformStyle = PlatformTextStyle(includeFontPadding = false)
				),
				onTextLayout = { textLayoutResult -> shopNameMaxLines = textLayoutResult.lineCount }
			)

			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
				verticalAlignment = Alignment.Top
			) {
				Image(
					painter = painterResource(id = R.drawable.ic_location),
					contentDescription = null
				)

				// The resource string is a format pattern; location fills the first placeholder
				// and shopNo the second, in that order.
				Body2Text(
					modifier = Modifier.fillMaxWidth(),
					text = String.format(stringResource(R.string.queue_location_and_number_text), location, shopNo)
				)
			}
		}
	}
}

/**
 * Footer row of date, time and party size, with a remark row below it only when a remark is given.
 */
@Composable
fun QueueTimeLocationView(
	modifier: Modifier,
	dateTime: LocalDateTime,
	pax: String,
	remark: String?,
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
		horizontalAlignment = Alignment.Start
	) {
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			Image(
				painter = painterResource(id = R.drawable.ic_calendar),
				contentDescription = null
			)

			// The row uses Arrangement.Start with no spacing, so these fixed Spacers set each gap
			// by hand: small after icons, tiny between date and time, medium before the queue
			// icon.
			Spacer(modifier = Modifier.size(Dimens.smallSpacing))

			// Takes the first locale of the current configuration and falls back to English if
			// there is none; only the time text receives this locale, not the date.
			val locale = ConfigurationCompat.getLocales(LocalConfiguration.current)[0] ?: Locale.ENGLISH
			ButtonOverlineText(
				text = dateTime.date.toSlashDateString()
			)

			Spacer(modifier = Modifier.size(Dimens.tinySpacing))

			ButtonOverlineText(
				text = dateTime.time.toTime(locale)
			)

			Spacer(modifier = Modifier.size(Dimens.mediumSpacing))

			Image(
				painter = painterResource(id = R.drawable.ic_queue),
				contentDescription = null
			)

			Spacer(modifier = Modifier.size(Dimens.smallSpacing))

			ButtonOverlineText(text = pax)
		}

		// Only null hides the remark row; an empty string still shows the info icon next to blank
		// text.
		if (remark != null) {
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
				verticalAlignment = Alignment.Top
			) {
				Image(
					painter = painterResource(id = R.drawable.ic_info),
					contentDescription = null
				)

				// weight(1f) gives the caption all the width left after the icon, so a long remark
				// wraps beside the icon instead of pushing past the row.
				CaptionText(
					modifier = Modifier.weight(1f),
					text = remark,
					color = AppColors.Background
				)
			}
		}
	}
}
