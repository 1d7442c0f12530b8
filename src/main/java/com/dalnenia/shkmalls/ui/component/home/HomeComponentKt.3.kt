/*
 * Draws the home screen's member header in Compose and picks one of two layouts depending on
 * whether a User is present. With no user, it shows an invitation line and two underlined links
 * separated by a thin vertical divider, and taps go to the sign-up or sign-in callback. With a
 * user, it lays out a row with the tier progress ring, a column holding the greeting and balances,
 * and the inbox icon, all read from that same User. The ring and the greeting both send taps to
 * onMemberTierClick. The greeting also passes its layout coordinates up through
 * onGloballyPositioned, so the caller can place other content relative to it.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable
import com.dalnenia.shkmalls.R
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.extensions.shkpClickable
import com.dalnenia.shkmalls.model.GreetingMessage
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.HomeUiHelper
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import kotlin.math.min

// Top bar of the home screen's member card. With a signed-in user it lays out the
// tier progress, the greeting, the point balance and the inbox; otherwise it shows
// the sign-up and sign-in prompts.
@Composable
fun HomeTopBar2(
    modifier: Modifier,
    user: User?,
    showInBox: Boolean,
    showTierProgress: Boolean,
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
    onMemberTierClick: () -> Unit,
    onClickWelmeVo: () -> Unit,
    signUpClick: () -> Unit,
    signInClick: () -> Unit,
    onClickInBox: () -> Unit,
) {
    // The caller's modifier is applied only to this outer Box, so both branches share the same
    // outer size and position.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Matching null first lets Kotlin smart-cast user to non-null in the else branch, so its
        // fields are read there without null assertions.
        when(user){
            null -> {

                // The style range runs from 0 to this.length after the append, so the underline
                // and colour cover the whole resolved string whatever its translated length.
                val signUpString = buildAnnotatedString {
                    append(stringResource(id = R.string.find_out_more))
                    addStyle(
                        style = SpanStyle(
                            color = AppColors.Surface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textDecoration = TextDecoration.Underline
                        ),
                        start = 0,
                        end = this.length
                    )
                }

                // This is built the same way as the sign-up string but separately, so each link
                // carries its own text and its own click target.
                val signInString = buildAnnotatedString {
                    append(stringResource(id = R.string.btn_sign_in))
                    addStyle(
                        style = SpanStyle(
                            color = AppColors.Surface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textDecoration = TextDecoration.Underline
                        ),
                        start = 0,
                        end = this.length
                    )
                }

                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    modifier = Modifier
                ) {

                    // singleLine is false so the invitation wraps within the full width instead of
                    // being cut to one line.
                    CustomizedText(
                        text = stringResource(id = R.string.txt_become_a_member),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = false
                    )

                    // Dimens.AppSpacing is applied on both sides of the divider, so it sits
                    // centred between the two links.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                    ) {

                        CustomizedText(
                            text = signUpString,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            modifier = Modifier.shkpClickable(onClick = { signUpClick() })
                        )

                        // The fixed 1dp by 16dp size draws the divider as a short vertical bar,
                        // not a line across the row.
                        GenericDivider(
                            thickness = 1.dp, // Thickness of the line
                            modifier = Modifier.size(width = 1.dp, height = 16.dp),
                            color = AppColors.Surface
                        )

                        CustomizedText(
                            text = signInString,
                            modifier = Modifier.shkpClickable(onClick = { signInClick() }),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal
                        )

                    }

                }

            }
            else -> {
                // The row aligns children to the top, so children that should be centred must
                // override this themselves, as the progress ring does.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(top = 4.dp)
                ) {
                    // If tierDetailInfo is missing, the gift flag falls back to false and progress
                    // to 0. For example, a percent of 50 gives 50/100f*270f = 135 degrees, and 120
                    // gives 324, which min clamps to 270.
                    MemberTierProgressBar(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clickable(
                                onClick = { onMemberTierClick() }
                            ),
                        isGiftAchieved = user.tierDetailInfo?.isGiftAchieved ?: false,
                        // Spending progress mapped onto an arc of at most 270 degrees
                        progressPercent = min(
                            (user.tierDetailInfo?.spendingProgressPercent ?: 0)/100f * 270f,
                            270f
                        ),
                        showProgress = showTierProgress,
                        tier = user.displayTier
                    )

                    // weight(1f, false) lets the column use at most the width left after the ring
                    // and inbox, without forcing it to fill that space. The inbox then follows the
                    // text instead of being pushed to the far end.
                    Column(
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.weight(1f, false),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {

                        // showBadge is fixed to false here, and the greeting uses the user's
                        // display name. Because onGloballyPositioned is chained after the click
                        // modifier, it reports this text's coordinates on every layout pass that
                        // positions it.
                        GreetingHeader(
                            hello = GreetingMessage.Hello2(user.userName.displayName),
                            tier = user.displayTier,
                            showBadge = false,
                            modifier = Modifier
                                .fillMaxWidth()
                                .shkpClickable(onClick = { onMemberTierClick() })
                                .onGloballyPositioned { onGloballyPositioned(it) }
                        )


                        // Both counts are turned into strings by separate HomeUiHelper functions
                        // before being passed, so welmeVoInfo2 receives display text rather than
                        // raw numbers.
                        welmeVoInfo2(
                            onClickWelmeVo,
                            Modifier,
                            pointBalance = HomeUiHelper.formatCountCapped9Digits(user.pointBalance),
                            welmeVo = HomeUiHelper.formatCountCapped7Digits(user.welmeVo),
                        )
                    }

                    //InBox
                    Box(
                        modifier = Modifier.padding(end = Dimens.endPadding).shkpClickable(onClick = { onClickInBox() }),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // isVip is true only when displayTier equals MemberTier.VIP. Tap handling
                        // belongs to the enclosing Box, not to this view.
                        InBoxView2(
                            modifier = Modifier,
                            isVip = user.displayTier == MemberTier.VIP,
                            showInBox = showInBox,
                        )
                    }

                }
            }

        }

    }

}
