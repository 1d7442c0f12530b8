/*
 * Renders the main body of a reward detail list: the coupon code text, a loading-gated QR code,
 * and, for coupon rewards only, the scored points with a clickable "see your points" box. Loading,
 * QR code and points arrive as State objects, and reading their values during composition makes
 * the item recompose when the caller updates them. The QR child receives the qrCode State itself
 * and reads it there. Taps on the points box go to a MyRewardDetailNavHandler built from the view
 * model.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.myreward.MyRewardCoupon
import com.dalnenia.shkmalls.share.data.myreward.RewardType
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.utils.annotatedStringResource
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

/**
 * The constructor takes State holders rather than plain values, so one instance keeps showing
 * current data as loading, qrCode and points change.
 */
class MyRewardDetailContentItem(
    private val detail: MyRewardCoupon.MyRewardDetail,
    private val viewModel: MyRewardDetailViewModel,
    private val loading: State<Boolean>,
    private val qrCode: State<String>,
    private val points: State<Int>
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GenericDivider()
            Spacer(Modifier.size(Dimens.sectionSpacing))
            // The resource string has detail.id formatted into it.
            Body2Text(
                text = stringResource(id = R.string.my_reward_detail_content_coupon_code, detail.id)
            )
            Spacer(Modifier.size(Dimens.itemSpacing))
            // Both lambdas are remembered with no keys; the first reads loading.value when called,
            // so it reports the current flag even though the lambda itself is never rebuilt, and
            // the second is an empty callback.
            fullPageBlockLoadingBox(
                Modifier.fillMaxSize(),
                remember { { loading.value } },
                remember { {} }
            ) {
                MyRewardQrCodeContent(qrCode).run { invoke() }
            }
            Spacer(Modifier.size(Dimens.itemSpacing))
            // Coupons also show the scored points and a button to see them
            if (detail.rewardType == RewardType.Coupon && points.value >= 0) {
                // Only the number gets the Primary color; the surrounding wording comes from the
                // string resource.
                val pointsText = buildAnnotatedString {
                    withStyle(SpanStyle(color = AppColors.Primary)) {
                        append(points.value.toString())
                    }
                }
                // annotatedStringResource inserts pointsText into the resource, which keeps the
                // number's span style.
                Body2Text(
                    text = annotatedStringResource(R.string.my_reward_detail_coupon_your_scored_point, arrayOf(pointsText))
                )
                Spacer(Modifier.size(Dimens.sectionSpacing))
                // The same shape is passed to background, clip and border so that fill, clipping
                // and outline share one outline.
                val shape = AppShapes.AppShapes.medium
                // Because clickable comes after padding in the chain, its touch and ripple area is
                // the region inside the 12dp top and bottom padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(
                            minWidth = 1.dp, minHeight = 1.dp
                        )
                        .background(color = AppColors.White, shape = shape)
                        .clip(shape)
                        .border(
                            BorderStroke(1.dp, AppColors.Gray), shape
                        )
                        .padding(top = 12.dp, bottom = 12.dp)
                        .clickable(onClick = remember(viewModel) { MyRewardDetailNavHandler(viewModel, 1) }),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The header fills the width and centers its text, even though the Box aligns
                    // its content to TopStart.
                    H3Text(
                        text = stringResource(R.string.my_reward_detail_payment_header_see_your_points),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}
