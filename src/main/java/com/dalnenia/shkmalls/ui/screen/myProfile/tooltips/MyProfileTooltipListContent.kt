/*
 * Builds the tooltip list as a function over LazyListScope, so an instance can be passed wherever
 * a lazy list content lambda is expected. Invoking it adds four items in order: a header made from
 * the view model, a title, a row that pairs a point view and a WelmeVo view around an equals sign,
 * and a count item made from the UI state. The class never reads the view model or the state
 * itself. It only hands them to those item lambdas.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.tooltips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.myprofile.tooltips.WelmeVoTooltipsViewModel
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.myProfile.landing.MyProfileTooltipViews

/**
 * state is held as a State holder rather than a plain UIState value, so the holder itself is what
 * goes to the count item.
 */
class MyProfileTooltipListContent(
    val viewModel: WelmeVoTooltipsViewModel,
    val state: State<WelmeVoTooltipsViewModel.UIState>
) : (LazyListScope) -> Unit {
    /**
     * Each scope.item call adds one list item, so the order of these calls is the top-to-bottom
     * order on screen.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(content = TooltipHeaderLambda(viewModel))
        scope.item {
            H2Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding),
                text = stringResource(R.string.my_profile_my_profile_tooltip_view_title),
            )
            // The spacer is inside the same item as the title, so the gap scrolls along with the
            // title.
            Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
        }
        scope.item {
            // Padding is applied both before and after background. The outer horizontal padding
            // insets the rounded colored box from the screen edges, and the inner padding spaces
            // the contents inside the box.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding)
                    .background(
                        color = AppColors.Ripple,
                        shape = AppShapes.small
                    )
                    .padding(Dimens.contentPadding),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyProfileTooltipViews.pointBalanceView(
                    Modifier,
                    text = stringResource(R.string.my_profile_my_profile_tooltip_view_point)
                )
                // The equals sign is a literal rather than a string resource, so it is the same in
                // every locale.
                H3Text(text = "=")
                MyProfileTooltipViews.welmeVoView(
                    Modifier,
                    text = stringResource(R.string.my_profile_my_profile_tooltip_view_dollar)
                )
            }
            Spacer(modifier = Modifier.size(Dimens.contentPadding))
        }
        // The count item receives the State holder, not a value read at this point.
        scope.item(content = TooltipCountLambda(state))
    }
}
