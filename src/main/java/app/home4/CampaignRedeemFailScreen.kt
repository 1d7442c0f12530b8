/*
 * Renders the screen shown when a campaign redemption fails, and connects the shared view model's
 * navigation actions back to the caller. A collector, started once per composition, turns a Back
 * action into backToLastPage. The bottom button only forwards taps to the view model's follow-up
 * handler, so the screen closes only when the view model emits Back. The body shows an error icon,
 * a fixed heading, and a description built from the given description and title.
 */
package app.home4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.campaign2.MainViewModel
import app.mall.ui.MallIntrinsicMeasure
import app.navigation.UIHelper
import app.settings.ui.TextComposables
import app.theme.AppDimens
import app.ui.base.LoadingTextButton
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import org.koin.androidx.compose.koinViewModel

@Composable
fun CampaignRedeemFailScreen(
    title:EncodedString?,
    description:EncodedString?,
    backToLastPage: () -> Unit
) {
    // koinViewModel resolves the instance scoped to the surrounding ViewModelStoreOwner, so the
    // collector and the button talk to the same view model.
    val viewModel: MainViewModel = koinViewModel()
    // Because the key is constant, recomposition does not restart this effect, so the collector
    // keeps the first backToLastPage lambda it received. Collection is cancelled only when the
    // screen leaves composition.
    LaunchedEffect("navigation")
    {
        viewModel.navigationFlow.collect(
            CampaignRedeemFailCollector(
                backToLastPage = backToLastPage
            )
        )
    }
    // A missing title falls back to an empty string, so buildDescriptionText always receives a
    // non-null title.
    val titleString = title?.value?:""

    Scaffold(
        modifier = Modifier.appGraphicLayer().fillMaxSize(),
        topBar = errorContentLambda,
        bottomBar = {
            Column {
                HorizontalDivider()
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.fillMaxWidth().padding(AppDimens.defaultPadding)
                ) {
                    // A tap does not navigate directly; it calls onReceiveFollowUpRequest, and any
                    // resulting navigation arrives through the collector above.
                    LoadingTextButton(
                        modifier = Modifier.fillMaxWidth(),
                        onclick = viewModel::onReceiveFollowUpRequest,
                        text = stringResource(R.string.br_common_button_got_it),
                    )
                }
            }
        }
    ) { paddingValue ->
        Column(
            modifier = Modifier.padding(paddingValue),
            horizontalAlignment =  Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(60.dp))
            // The empty content description leaves the icon without a spoken label for
            // accessibility services.
            Image(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = ""
            )
            // The heading comes only from a fixed string resource, with 28f passed to mallTitle;
            // the title argument is not used here.
            TextComposables.showTextFontFamily(
                modifier = Modifier.fillMaxWidth(),
                buildAnnotatedString = MallIntrinsicMeasure.mallTitle(
                    Modifier,
                    28f,
                    R.string.campaign_redeem_fail_html_text),
                textAlign = TextAlign.Center,
                style = s1.z_2.A,
            )
            // Combines the subtitle resource, measured with the default padding value, with the
            // description (which may be null) and the title string.
            TextComposables.showAnnotatedText(
                modifier = Modifier
                    .fillMaxWidth(),
                builder =
                UIHelper.buildDescriptionText(
                    MallIntrinsicMeasure.mallTitle(
                        Modifier,
                        AppDimens.defaultPadding.value,
                        R.string.campaign_redeem_fail_html_subtitle
                    ),
                    description?.value,
                    titleString
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}
