/*
 * Shows the result screen for a failed campaign redemption: an image, a title and a message built
 * from the optional detail and code, with an OK button fixed in the bottom bar. The button hands a
 * ClickBack input to the Koin-provided CampaignRedeemResultViewModel. The screen leaves only when
 * that view model emits on navigateTo, which this screen collects. So leaving the screen runs
 * through the view model, not through a direct call to backToLastPage from the button.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemResultViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.BodyText
import com.dalnenia.shkmalls.ui.base.text.HeadlineText
import com.dalnenia.shkmalls.utils.UIHelper
import org.koin.androidx.compose.koinViewModel
import app.theme.Dimens.spacing

@Composable
fun CampaignRedeemFailScreen(
    code: EncodedString?,
    detail: EncodedString?,
    backToLastPage: () -> Unit,
) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recompositions reuse
    // the same view model and its navigateTo stream.
    val viewModel = koinViewModel<CampaignRedeemResultViewModel>()

    // The key is a constant string, so the collector starts once when the screen enters
    // composition and is cancelled when it leaves. Recompositions do not restart it.
    LaunchedEffect("navigation") {
        viewModel.navigateTo.collect { navigation ->
            when (navigation) {
                CampaignRedeemResultViewModel.CampaignRedeemResultNavigation.Back -> backToLastPage()
                // Only Back triggers a callback here. Main and MyRewardList emissions are received
                // and then ignored.
                CampaignRedeemResultViewModel.CampaignRedeemResultNavigation.Main -> Unit
                CampaignRedeemResultViewModel.CampaignRedeemResultNavigation.MyRewardList -> Unit
            }
        }
    }

    // A null code becomes an empty string, so the message still formats, with an empty slot where
    // the code would be.
    val codeString = code?.value ?: ""

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {},
        bottomBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                GenericDivider()
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The click only reports ClickBack. Any navigation that follows comes back
                    // through the navigateTo collector above.
                    PrimaryLargeButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { viewModel.createInput(CampaignRedeemResultViewModel.CampaignRedeemResultInput.ClickBack) },
                        text = stringResource(R.string.OK)
                    )
                }
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(60.dp))
            // The empty contentDescription marks the image as decorative for accessibility
            // services.
            Image(
                painter = painterResource(R.drawable.img_campaign_redeem_fail),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.height(28.dp))
            HeadlineText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.campaign_redeem_fail_title),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.size(spacing))
            // Message text with the detail and the code filled in
            val message = stringResource(
                R.string.campaign_redeem_fail_content,
                detail?.value.orEmpty(),
                codeString
            )
            // The message passes detail first and the code second to the string resource, so the
            // template's placeholders must follow that order. For example, a null detail and a
            // code of A1 give an empty first slot and A1 in the second.
            BodyText(
                modifier = Modifier.fillMaxWidth(),
                text = message,
                textAlign = TextAlign.Center
            )
        }
    }
}
