/*
 * Draws a shadowed white bottom panel with a license-number row above a full-width primary button.
 * The row shows a label on the left. On the right it shows an optional enquiry icon and the title,
 * formatted into the component_enter string. The panel keeps no state of its own: the caller
 * passes both click callbacks and the enabled and loading flags on every recomposition. The
 * loading flag only hides the enquiry icon and does not disable the button. The button's
 * clickability follows enabled alone, so a caller that wants the button blocked during loading
 * must also pass enabled = false.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.shadow
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.base.text.H4RobotoText
import app.theme.AppColors
import app.theme.AppDimens
import app.theme.Dimens

/**
 * A null title becomes an empty string through orEmpty before it is substituted into
 * component_enter, so the formatted text never contains null. buttonTitle is shown on the button
 * as given.
 */
@Composable
fun ParkingStatusBottomBar(
    modifier: Modifier,
    title: String?,
    buttonTitle: String,
    enabled: Boolean,
    loading: Boolean,
    onClickButton: () -> Unit,
    onClickEnquiryButton: () -> Unit
) {
    // The shadow extension gets the Badge color, a 24 dp blur, the shared corner radius and a
    // vertical offset of minus 5 dp. Surface elevation is applied in addition to that custom
    // shadow.
    Surface(
        modifier = modifier.shadow(
            color = AppColors.Badge,
            blurRadius = 24.dp,
            borderRadius = AppDimens.CornerRadius,
            offsetY = (-5).dp
        ),
        elevation = AppDimens.Elevation
    ){
        // Start, top and end use ContentPadding, but bottom uses AppSpacing, so the space under
        // the button can differ from the other three sides. Inside this box, the column separates
        // the info row and the button by SectionSpacing. The license label takes weight 1f, which
        // pushes the icon and title group to the trailing edge.
        Box(
            modifier = Modifier
                .background(AppColors.White)
                .padding(
                    start = Dimens.ContentPadding,
                    top = Dimens.ContentPadding,
                    end = Dimens.ContentPadding,
                    bottom = Dimens.AppSpacing
                ),
            contentAlignment = Alignment.TopStart,
            content = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(Dimens.SectionSpacing),
                    horizontalAlignment = Alignment.Start,
                    content = {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(Dimens.ContentPadding),
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                H4RobotoText(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(id = R.string.component_licenseNumber),
                                    color = AppColors.Surface)
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                                    verticalAlignment = Alignment.CenterVertically,
                                    content = {
                                        if (!loading) {
                                            // The click handler sits on the image alone, so
                                            // tapping the title text next to it never fires
                                            // onClickEnquiryButton. While loading is true the icon
                                            // is not composed at all, which removes that tap
                                            // target, and the title then sits alone at the
                                            // trailing edge.
                                            Image(painter = painterResource(R.drawable.ic_enquiry), contentDescription = "",
                                                modifier = Modifier.clickable(onClick = onClickEnquiryButton))
                                        }
                                        H2RobotoText(
                                            modifier = Modifier, text = stringResource(id = R.string.component_enter, title.orEmpty()),
                                            color = AppColors.Surface)
                                    }
                                )
                            }
                        )
                        PrimaryLargeButton(modifier = Modifier.fillMaxWidth(), onClick = onClickButton, text = buttonTitle, enabled = enabled)
                    }
                )
            }
        )
    }
}
