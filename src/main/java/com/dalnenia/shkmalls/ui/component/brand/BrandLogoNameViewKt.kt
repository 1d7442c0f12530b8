/*
 * Draws a brand header: a round remote logo at top-left, the brand name with an optional category
 * chip to its right, and an optional pill-shaped account-link button at the far end.
 * BrandLogoNameView places the pieces in a ConstraintLayout, while BrandNameCategoryView and
 * AccountLinkButton draw the middle and end parts. accountLinkText only decides whether the button
 * exists; the button's label comes from string resources picked by isLinked. Taps reach
 * onClickLinkAccount only while the account is not linked.
 */
package com.dalnenia.shkmalls.ui.component.brand

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun BrandLogoNameView(
    modifier: Modifier,
    logoImgURL: String,
    brandName: String,
    accountLinkText: String? = null,
    isLinked: Boolean,
    category: String?,
    onClickLinkAccount: () -> Unit = {},
) {
    ConstraintLayout(
        modifier = modifier
    ) {

        // linkRef is created even when no button is composed; the name's end constraint then uses
        // parent.end instead.
        val (logoRef, nameRef, linkRef) = createRefs()

        // The 20.sp text height goes through the current density, so it follows the user's font
        // scale: 20.dp at scale 1.0, 30.dp at 1.5.
        val textDp = with(LocalDensity.current) { 20.sp.toDp() }
        // Half of the 74.dp logo, used to line the name text up with the logo's centre
        val offsetY = 148.dp / 4

        RemoteImage(
            Modifier
                .constrainAs(logoRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .size(74.dp)
                .clip(CircleShape)
                .background(AppColors.White)
                .border(width = 1.dp, color = AppColors.Gray, shape = CircleShape),
            url = logoImgURL,
            contentScale = ContentScale.Fit,
            imageSize = ImageConvertHelper.SHKImageSize.MERCHANT,
        )

        BrandNameCategoryView(
            modifier = Modifier.constrainAs(nameRef) {
                // The margin is the logo's half height minus half the text height. At font scale
                // 1.0 this is 37 - 10 = 27.dp, and at 1.5 it is 37 - 15 = 22.dp, so larger text
                // starts higher to stay centred.
                top.linkTo(logoRef.top, margin = (offsetY - textDp / 2))
                start.linkTo(logoRef.end, margin = Dimens.Medium)
                // This check must match the one that composes AccountLinkButton, so the name never
                // anchors to a ref that has no composable.
                if (!accountLinkText.isNullOrEmpty()) {
                    end.linkTo(linkRef.start, margin = Dimens.Medium)
                } else {
                    end.linkTo(parent.end)
                }
                // The width spans from the logo's end plus Medium to the chosen end anchor, so a
                // long name wraps instead of running under the button.
                width = Dimension.fillToConstraints
            },
            brandName = brandName,
            category = category
        )


        if (!accountLinkText.isNullOrEmpty()) {
            AccountLinkButton(
                modifier = Modifier
                    .constrainAs(linkRef) {
                        // Linking both top and bottom to the logo centres the button vertically on
                        // the 74.dp logo.
                        top.linkTo(logoRef.top)
                        bottom.linkTo(logoRef.bottom)
                        end.linkTo(parent.end)
                    }
                    .wrapContentSize(),
                onClickLinkAccount = onClickLinkAccount,
                isLinked = isLinked
            )
        }
    }
}

@Composable
fun BrandNameCategoryView(
    modifier: Modifier,
    brandName: String,
    category: String?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.Medium),
        horizontalAlignment = Alignment.Start
    ) {
        H2Text(
            modifier = Modifier.fillMaxWidth(),
            text = brandName
        )

        // A null or empty category shows no chip, so the column holds only the name and has no
        // spacing gap.
        if (!category.isNullOrEmpty()) {
            CaptionText(
                modifier = Modifier
                    .background(
                        AppColors.Highlight,
                        shape = RoundedCornerShape(Dimens.Small)
                    )
                    .padding(horizontal = Dimens.AppSpacing, vertical = Dimens.Small),
                text = category
            )
        }
    }
}

@Composable
fun AccountLinkButton(
    modifier: Modifier,
    onClickLinkAccount: () -> Unit,
    isLinked: Boolean
) {
    // color is used for both the icon tint and the label, so the icon and text always share a
    // colour: Background on Overlay when linked, White on Warning when not.
    val color = if (isLinked) AppColors.Background else AppColors.White
    val backgroundColor = if (isLinked) AppColors.Overlay else AppColors.Warning
    val text = if (isLinked) stringResource(R.string.logged_in) else stringResource(R.string.login_to_link)
    Row(
        modifier = modifier
            .background(color = backgroundColor, shape = RoundedCornerShape(percent = 50))
            .clickable {
                // The row stays clickable with its ripple when linked, but only the unlinked state
                // calls onClickLinkAccount.
                if (!isLinked) onClickLinkAccount()
            }
            .padding(horizontal = Dimens.Medium, vertical = Dimens.AppSpacing),
        horizontalArrangement = Arrangement.spacedBy(Dimens.Small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_account_link),
            contentDescription = "",
            colorFilter = ColorFilter.tint(
                color
            )
        )
        Body2Text(
            text = text,
            color = color
        )
    }
}
