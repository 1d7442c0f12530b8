/*
 * Shows the user's partner accounts as a horizontally scrolling row inside a flat white card.
 * MyPartnerAccountListCard adds one MyPartnerAccountElement for each list entry, in list order.
 * Every element reports taps through the same onClickPartner callback, passing that partner's id.
 * Each element stacks a round logo, a one-line name and, when the binding status calls for it, a
 * bind or bound badge.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.myprofile.BindingStatus
import com.dalnenia.shkmalls.share.data.myprofile.MyPartnerAccount
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors
import theme.AppShapes
import theme.AppSpacing

@Composable
fun MyPartnerAccountElement(
    modifier: Modifier = Modifier,
    myPartnerAccount: MyPartnerAccount,
    onClickPartner: (partnerID: Int) -> Unit,
) {
    // The click handler wraps the whole column, so a tap on the logo, the name or the badge
    // reports myPartnerAccount.id.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.clickable { onClickPartner(myPartnerAccount.id) }
    ) {
        // The image is clipped before the background and border are applied, so the white fill and
        // the gray 1.dp outline both follow the same circle inside the 60.dp square.
        RemoteImage(
            url = myPartnerAccount.iconURL,
            contentScale = ContentScale.Crop,
            imageSize = ImageConvertHelper.SHKImageSize.MERCHANT,
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape)
                .background(AppColors.White)
                .border(1.dp, AppColors.Gray, CircleShape)
        )

        Spacer(modifier = Modifier.size(AppSpacing.small))

        // A fixed 86.dp width and a single line keep long names from widening the element or
        // wrapping onto more lines.
        H4Text(
            text = myPartnerAccount.name,
            modifier = Modifier.width(86.dp),
            maxLines = 1,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(AppSpacing.extraSmall))
        // An unbound partner gets warning-colored text on the focus color, and a bound partner
        // gets info-colored text on the hint color; both badges use 4.dp corners with extraSmall
        // inner padding.
        when (myPartnerAccount.bindingStatus) {
            BindingStatus.NOT_LINKED -> CaptionText(
                text = stringResource(id = R.string.bind),
                modifier = Modifier.background(AppColors.Focus, RoundedCornerShape(4.dp)).padding(
                    AppSpacing.extraSmall
                ),
                color = AppColors.Warning
            )
            BindingStatus.LINKED ->
                CaptionText(
                    text = stringResource(id = R.string.bound),
                    modifier = Modifier.background(AppColors.Hint, RoundedCornerShape(4.dp))
                        .padding(AppSpacing.extraSmall),
                    color = AppColors.Info
                )
            // Elements without a badge end up shorter than badged ones, which the list row's
            // intrinsic height handles.
            BindingStatus.NO_STATUS -> {
                // No badge is shown without a binding status
            }
        }
    }
}

@Composable
fun MyPartnerAccountListCard(
    modifier: Modifier,
    myPartnerAccountList: List<MyPartnerAccount>,
    onClickPartner: (partnerID: Int) -> Unit,
) {
    // The scroll state is remembered so the scroll position survives recomposition; callers cannot
    // read or reset it.
    val scrollState = rememberScrollState()
    Card(
        modifier = modifier,
        backgroundColor = AppColors.White,
        shape = AppShapes.medium,
        elevation = 0.dp,
        content = {
            Row(
                modifier = Modifier
                    .horizontalScroll(scrollState)
                    .height(IntrinsicSize.Max)
                    .padding(
                        horizontal = 16.dp,
                        vertical = AppSpacing.medium
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {

                // An empty list leaves only the padded, empty card. With IntrinsicSize.Max the row
                // takes the height of its tallest element, and top alignment keeps the logos in
                // line when some elements lack a badge.
                myPartnerAccountList.forEach { myPartnerAccount ->
                    MyPartnerAccountElement(
                        myPartnerAccount = myPartnerAccount,
                        onClickPartner = onClickPartner
                    )
                }
            }
        }
    )
}
