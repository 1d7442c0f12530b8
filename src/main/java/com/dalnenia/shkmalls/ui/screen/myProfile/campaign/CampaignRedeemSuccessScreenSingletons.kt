/*
 * Provides two composable lambdas, each created once in an object, for the redeem success screen.
 * One is a centred black info text. The other is a column that stacks an icon and an upper-cased
 * success heading. The column lambda takes PaddingValues and applies them as its outer padding, so
 * whoever invokes it decides the insets around the whole stack.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import app.theme.AppColors
import app.theme.Dimens

/**
 * Composable lambda singletons for [CampaignRedeemSuccessScreen].
 */
internal object CampaignRedeemSuccessScreenSingletons {
    /**
     * The Box fills the width and aligns its child to the top start. The text also fills the
     * width, so TextAlign.Center is what centres the words between the 40 dp side margins.
     */
    val successTextLambda: @Composable () -> Unit =
        @Composable {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                Body1Text(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 40.dp, vertical = 12.dp),
                    text = stringResource(id = R.string.campaign_redeem_top_info),
                    textAlign = TextAlign.Center,
                    color = AppColors.Black,
                )
            }
        }

    /**
     * The caller's padding is applied before the 60 dp spacer. For example, a 56 dp top inset
     * places the top of the icon 116 dp down.
     */
    val successColumnLambda: @Composable (PaddingValues) -> Unit =
        { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(60.dp))
                // The icon comes from a drawable resource and is shown at its own size, centred by
                // the column's horizontal alignment.
                Image(
                    painter = painterResource(id = R.drawable.icon_coupon_confirm),
                    contentDescription = "",
                )
                // This fixed 28 dp gap separates the icon from the heading, whatever the padding
                // values are.
                Spacer(modifier = Modifier.height(28.dp))
                // The string resource is upper-cased at runtime with Kotlin's locale-independent
                // uppercase(), whatever case the resource itself holds. The heading fills the
                // width inside the app's standard horizontal padding and is centred.
                H2RobotoText(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.HorizontalPadding),
                    textAlign = TextAlign.Center,
                    text = stringResource(id = R.string.campaign_redeem_tab_success_message).uppercase(),
                    weight = FontWeight.SemiBold,
                )
            }
        }
}
