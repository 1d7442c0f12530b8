/*
 * Draws two pieces of the mall list: a header with a divider above a title, and a clickable
 * location row with a circular icon, a label and an optional insert icon. Both add their own
 * background or click handling to the caller's modifier and hold no state.
 */
package com.dalnenia.shkmalls.ui.component.editMall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.H3Text

@Composable
fun ExploreMallListHeader(modifier: Modifier, title: String) {
    // The caller's modifier comes first in the chain, so any padding it carries sits outside the
    // highlight background.
    Column(modifier = modifier.background(AppColors.Highlight), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        GenericDivider()
        H3Text(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = Dimens.paddingVertical), text = title)
    }
}

@Composable
fun MallNearbyView(modifier: Modifier, onClick: () -> Unit, badge: Int?){
    Row(modifier = modifier.clickable(onClick = { onClick() }), horizontalArrangement = Arrangement.spacedBy(Dimens.spaceHorizontal), verticalAlignment = Alignment.CenterVertically) {
        // The 60dp white circle has a 1dp gray outline; the icon is centered by its own align,
        // overriding the box's TopStart default.
        Box(modifier = Modifier.size(60.dp).background(AppColors.White, CircleShape).border(1.dp, AppColors.Gray, CircleShape), contentAlignment = Alignment.TopStart){
            Image(modifier = Modifier.align(Alignment.Center), painter = painterResource(R.drawable.ic_explore_vr), contentDescription = "")
        }
        val location_text = stringResource(R.string.location)
        // Weight 1f gives the label all remaining width, which pushes the trailing image to the
        // end.
        H3Text(modifier = Modifier.weight(1f), text = location_text)
        // The insert icon shows only when badge is null; any number, zero included, hides it, and
        // the value is never drawn.
        if(badge == null){
            Image(painter = painterResource(R.drawable.ic_edit_mall_insert), contentDescription = "")
        }
    }
}
