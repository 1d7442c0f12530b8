/*
 * Renders a bookmarked reward as a brand header (logo and provider name) above a card holding the
 * reward image, a bookmark toggle, the reward name, a location line and one row per redemption
 * option. BookmarkRewardCard lays out the header and the card and sends taps to three callbacks.
 * BookmarkRewardCardRewardImage and BookmarkRewardCardRewardContent fill the card; the latter
 * hands off to BookmarkRewardCardLocationAndPoint, which emits a RedemptionOptions row for each
 * option. No composable here keeps state, so the bookmark icon changes only when the caller passes
 * in an updated BookmarkReward.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.bookmark

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reward.model.RedemptionOption
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.AppShapes
import app.theme.Dimens
import bookmark.BookmarkReward
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.extensions.formatNumber
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper

/**
 * Three areas react to taps. The header row reports the provider id and type, the card body
 * reports the rewardId, and the bookmark icon reports the rewardId together with the requested new
 * bookmark state.
 */
@Composable
fun BookmarkRewardCard(
	modifier: Modifier,
	bookmarkReward: BookmarkReward,
	onClickBrand: (brandId: Int, providerType: ProviderType) -> Unit,
	onClickReward: (id: String) -> Unit,
	onClickBookmarkButton: (id: String, isBookmark: Boolean) -> Unit,
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
		horizontalAlignment = Alignment.Start,
	) {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.clickable {
					onClickBrand(
						bookmarkReward.reward.providerId,
						bookmarkReward.reward.providerType,
					)
				},
			horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
			verticalAlignment = Alignment.CenterVertically
		) {
			RemoteImage(
				Modifier
					.size(40.dp)
					.clip(CircleShape)
					.background(AppColors.White)
					.border(1.dp, AppColors.Gray, CircleShape),
				bookmarkReward.reward.iconURL,
				ContentScale.Fit,
				ImageConvertHelper.SHKImageSize.MERCHANT
			)
			H4Text(text = bookmarkReward.reward.providerName, maxLines = 1)
		}

		// The Card's own elevation is 0, and fillMaxHeight lets the card stretch to the height its
		// parent gives it.
		Card(
			modifier = Modifier.fillMaxWidth().fillMaxHeight().defaultShadow(),
			shape = AppShapes.medium,
			backgroundColor = AppColors.White,
			elevation = 0.dp,
		) {
			// Because clickable comes before padding, the bottom contentSpacing is also inside the
			// tap area for the reward.
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.clickable {
						onClickReward(bookmarkReward.reward.rewardId)
					}
					.padding(bottom = Dimens.contentSpacing),
				verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
				horizontalAlignment = Alignment.Start,
			) {
				BookmarkRewardCardRewardImage(
					Modifier.fillMaxWidth(),
					bookmarkReward,
					onClickBookmarkButton
				)
				BookmarkRewardCardRewardContent(
					Modifier
						.fillMaxWidth()
						.padding(horizontal = Dimens.contentSpacing),
					bookmarkReward
				)
			}
		}
	}
}

/**
 * Both children receive the same modifier, so the name and the location/points block get the same
 * horizontal padding inside the card's Column. The name may wrap to three lines.
 */
@Composable
fun BookmarkRewardCardRewardContent(modifier: Modifier, bookmarkReward: BookmarkReward) {
	H4Text(
		modifier = modifier,
		text = bookmarkReward.reward.rewardName,
		maxLines = 3
	)
	BookmarkRewardCardLocationAndPoint( modifier, bookmarkReward)
}

/**
 * The photo fills the width at a fixed aspect ratio and is cropped to fit. A white corner tab and
 * the bookmark icon are stacked over its top-end corner.
 */
@Composable
fun BookmarkRewardCardRewardImage(modifier: Modifier, bookmarkReward: BookmarkReward, onClickBookmarkButton: (String, Boolean) -> Unit) {
	Box(
		modifier = modifier,
		contentAlignment = Alignment.TopStart,
	) {
		RemoteImage(
			Modifier
				.fillMaxWidth()
				.background(AppColors.White)
				.aspectRatio(1.5045872f),
			bookmarkReward.reward.rewardImageURL,
			ContentScale.Crop,
			ImageConvertHelper.SHKImageSize.REWARD
		)
		// Corner tab behind the bookmark icon
		Box(
			modifier = Modifier
				.size(40.dp)
				.background(AppColors.White, RoundedCornerShape(bottomStart = 24.dp))
				.clip(RoundedCornerShape(bottomStart = 24.dp))
				.align(Alignment.TopEnd)
		)
		// This is drawn after the tab, so it sits on top of it. The highlighted drawable is used
		// when the reward is already bookmarked, and the white one when it is not.
		Image(
			painter = painterResource(if(bookmarkReward.isBookmark) R.drawable.icon_bookmarks_fill_highlight else R.drawable.icon_bookmarks_fill_white),
			contentDescription = "bookmark_icon",
			modifier = Modifier
				.align(Alignment.TopEnd)
				.padding(Dimens.AppSpacing)
				.clickable {
					// The callback receives the opposite of the current flag, which is the state
					// being asked for. For example, if isBookmark is true, it gets (rewardId,
					// false).
					onClickBookmarkButton(bookmarkReward.reward.rewardId, !bookmarkReward.isBookmark)
				}
		)
	}
}
/**
 * Shows one redemption option as a point icon followed by styled text of up to two lines. Every
 * option except the last also gets the use_until suffix.
 */
@Composable
private fun RedemptionOptions(
	option: RedemptionOption,
	isLast: Boolean
) {
	// IntrinsicSize.Max makes the row as tall as its tallest child, so the icon and the two-line
	// text share one height.
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.padding(bottom = Dimens.sectionPadding)
			.height(IntrinsicSize.Max),
		horizontalArrangement = Arrangement.spacedBy(0.dp),
		verticalAlignment = Alignment.Top,
	) {
		Image(
			painter = painterResource(R.drawable.icon_point_3_small),
			contentDescription = "point_icon",
			modifier = Modifier.padding(top = 2.dp)
		)

		// A dollar amount of zero means only the formatted points are shown. Any other value fills
		// the point_with_dollar_amount format with both formatted numbers.
		val text = if (option.dollar != 0) {
			String.format(
				stringResource(id = R.string.point_with_dollar_amount),
				formatNumber(option.point),
				formatNumber(option.dollar),
			)
		} else {
			formatNumber(option.point)
		}

		val builder = buildAnnotatedString {
			append(text)
			// This style covers the whole amount text, from 0 up to the current builder length.
			addStyle(
				style = SpanStyle(
					color = AppColors.Warning,
					fontSize = 14.sp,
					fontWeight = FontWeight.Normal,
					fontFamily = AppFonts.roboto
				),
				0,
				this.length
			)

			// The suffix is styled over the range it just added. For example, with a 10-character
			// amount and a 12-character suffix, the length becomes 22 and the style covers 10 to
			// 22.
			val useUntilText = "  " + stringResource(id = R.string.use_until)
			if (!isLast) {
				append(useUntilText)
				addStyle(
					style = SpanStyle(
						color = AppColors.Background,
						fontSize = 12.sp,
						fontWeight = FontWeight.Normal,
						fontFamily = AppFonts.roboto
					),
					this.length - useUntilText.length,
					this.length
				)
			}
		}

		Text(
			text = builder,
			modifier = Modifier
				.padding(start = Dimens.AppSpacing)
				.fillMaxWidth(),
			textAlign = TextAlign.Start,
			overflow = TextOverflow.Ellipsis,
			maxLines = 2
		)
	}
}

/**
 * The location line has an icon plus either a plural mall count or the first location's mall name.
 * Below it, the redemption options are listed in order.
 */
@Composable
fun BookmarkRewardCardLocationAndPoint( modifier: Modifier,  bookmarkReward: BookmarkReward,) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
		horizontalAlignment = Alignment.Start,
	) {
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
			verticalAlignment = Alignment.CenterVertically,
		) {
			Image(
				painter = painterResource(R.drawable.icon_home_fill_highlight_small),
				contentDescription = "location_icon"
			)
			bookmarkReward.reward.let {
				val quantity = it.availableMallQuantity
				val location = it.location

				// A count above 1 shows people_in_town filled with the count (for example 4). A
				// count that is null, 1 or less falls back to the first location's mall name. If
				// the mall name is null, an empty string is shown. If the location list is null or
				// empty, only the icon appears.
				if (quantity != null) {
					if (quantity > 1) {
						Body2Text(
							text = stringResource(id = R.string.people_in_town, quantity),
							color = AppColors.Background,
							maxLines = 1
						)
					} else {
						location?.firstOrNull()?.let { location ->
							Body2Text(text = location.mallName.orEmpty(), color = AppColors.Background)
						}
					}
				} else {
					location?.firstOrNull()?.let { location ->
						Body2Text(text = location.mallName.orEmpty(), color = AppColors.Background)
					}
				}
			}
		}

		Column(
			modifier = Modifier
				.fillMaxWidth(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// Only the final index is passed as isLast, so a single option has no suffix. An empty
			// list adds no rows.
			bookmarkReward.reward.redemptionOptionList.forEachIndexed { index, option ->
				RedemptionOptions(
					option,
					index == bookmarkReward.reward.redemptionOptionList.size - 1
				)
			}
		}
	}
}
