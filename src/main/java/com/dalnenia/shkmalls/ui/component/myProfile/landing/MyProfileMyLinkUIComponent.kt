/*
 * Draws one link entry as a flat white card that contains the link's icon, its title and a
 * trailing arrow. The icon and the title resource ids both come from the MyLinkType passed in. The
 * caller's modifier is applied to the card itself, so any sizing, spacing or click handling has to
 * come through that modifier.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H4Text
import mylink.MyLinkType
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

@Composable
fun MyProfileMyLinkCard(modifier: Modifier, myLink: MyLinkType) {
    // An elevation of 0 dp means the card has no shadow and is set apart only by its shape and its
    // white background.
    Card(
        modifier = modifier,
        shape = AppShapes.small,
        backgroundColor = AppColors.White,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.PaddingMedium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing)
        ) {
            Image(
                painter = painterResource(id = myLink.icon),
                contentDescription = "icon_my_link",
            )
            // Weight 1f gives the title all the width the two images leave, which keeps the arrow
            // pinned to the right edge.
            H4Text(
                modifier = Modifier.weight(1f),
                stringResource(myLink.title),
            )
            Image(
                painter = painterResource(id = R.drawable.arrow_right_icon),
                contentDescription = "arrow_right_icon"
            )
        }
    }
}
