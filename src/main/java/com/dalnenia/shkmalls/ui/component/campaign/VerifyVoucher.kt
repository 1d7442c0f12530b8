package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.CampaignRedeemSuccessScreenSingletons

/** The redeem success confirmation: the confirmed-coupon icon, the success headline and the info line under it. */
@Composable
fun VerifyVoucher() {
    CampaignRedeemSuccessScreenSingletons.successColumnLambda(PaddingValues())
    CampaignRedeemSuccessScreenSingletons.successTextLambda()
}
