/*
 * Builds parts of the home screen in Compose. NavigationBar2 puts a fixed greeting label above the
 * member's display name, and adds a VIP tag next to the name when the tier is VIP. NearbyCard
 * wraps NearbyCardContent in a rounded, shadowed card. It gives the isVisible modifier a callback
 * that reports the banner through onClick. NoAnyDataView shows an empty-state message of up to two
 * lines.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.config.PersonalisedBanner
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.isVisible
import com.dalnenia.shkmalls.extensions.shadow
import com.dalnenia.shkmalls.model.GreetingMessage
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import com.dalnenia.shkmalls.ui.component.global.affluent.vipTag
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun NavigationBar2(
    modifier: Modifier,
    hello: GreetingMessage.Hello2,
    tier: MemberTier?,
    isRefreshing: Boolean
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomizedText(modifier = Modifier.padding(bottom = 2.dp),
            text = stringResource(R.string.main_hello),
            fontSize = 14.sp,
            color = AppColors.Surface,
            isUnderline = false
        )
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing)
        ) {
            // With fill set to false, the name takes at most the width left after the VIP tag, but
            // shrinks to its own size when it is shorter. This keeps the tag right after the name.
            // With maxLines set to 1, long names are cut to one line.
            val nameModifier = Modifier
                .wrapContentHeight()
                .weight(1f, false)
            LocalContext.current.resources
            CustomizedText(
                modifier = nameModifier,
                text = hello.displayName,
                fontWeight = FontWeight.Normal,
                maxLines = 1,
                fontSize = 16.sp,
                color = AppColors.Surface,
                isUnderline = false
            )
            // A null tier shows no tag, just like any tier other than VIP.
            if(tier == MemberTier.VIP) {
                vipTag(Modifier)
            }
        }
    }
}

@Composable
fun NearbyCard(
    modifier: Modifier,
    personalisedBanner: PersonalisedBanner,
    onClick: ((Any?) -> Unit)?,
    iconClick: () -> Unit
) {
    val shadowColor = AppColors.Outline

    // The callback is remembered against onClick and personalisedBanner, so isVisible gets the
    // same lambda until one of them changes. The callback ignores its Boolean argument and
    // forwards the banner each time it is called, except for PersonalisedBanner.Empty. It does
    // nothing when onClick is null.
    Card(modifier = modifier
        .shadow(
            color = shadowColor,
            radius = 32.dp,
            verticalOffset = 8.dp,
        )
        .isVisible(
            remember(onClick, personalisedBanner) {
                { _: Boolean ->
                    if(personalisedBanner != PersonalisedBanner.Empty) {
                        onClick?.invoke(personalisedBanner)
                    }
                }
            }
        ),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        elevation = 0.dp
    ) {

        NearbyCardContent(
            personalisedBanner = personalisedBanner,
            iconClick = iconClick
        )
    }
}

/**
 * The default message is read from string resources during composition, and callers can pass their
 * own text instead.
 */
@Composable
fun NoAnyDataView(modifier: Modifier, text: String? = stringResource(R.string.main_no_any_data)) {
    CustomizedText(modifier = modifier,
        text = text,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        maxLines = 2,
        color = AppColors.Snackbar,
        isUnderline = false
    )
}
