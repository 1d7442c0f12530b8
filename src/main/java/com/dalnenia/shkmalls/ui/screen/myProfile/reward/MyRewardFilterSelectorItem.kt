/*
 * Draws one lazy-list item: a header row with a fixed resource label and the currently selected
 * label, then either the tabs-and-price content or a rounded primary-coloured button. Which of the
 * two appears depends on `isCollapsed` and `isEmpty`. Both are read during composition, so
 * changing either one recomposes the item. The column's measured size goes to an `IntStateUpdater`
 * bound to `widthState`. `showTabs`, `maxWidth` and `maxHeight` are never read here and are only
 * passed on to `MyRewardFilterTabsItemPriceContent`.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel
import com.dalnenia.shkmalls.ui.base.text.AlignedText
import com.dalnenia.shkmalls.ui.base.text.ColoredText
import com.dalnenia.shkmalls.ui.base.text.StyledText
import com.dalnenia.shkmalls.ui.component.campaign.IntStateUpdater
import com.dalnenia.shkmalls.ui.screen.home.HomeNavigationAction

/**
 * All the state objects are created outside this class and shared with it, so its readers and the
 * code that writes them must use the same instances.
 */
class MyRewardFilterSelectorItem(
    val widthState: MutableIntState,
    val context: Context,
    val selectedLabel: MutableState<String>,
    val isCollapsed: MutableState<Boolean>,
    val isEmpty: MutableState<Boolean>,
    val viewModel: MyRewardListMallViewModel,
    val showTabs: State<Boolean>,
    val maxWidth: MutableState<Double>,
    val maxHeight: MutableState<Double>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {

        Column(
            modifier = Modifier
                .onSizeChanged(
                    remember { IntStateUpdater(widthState, 12) }
                )
        ) {

            Spacer(
                modifier = Modifier.size(size = Dimens.sectionSpacing)
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Dimens.contentPadding,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                StyledText(
                    text = stringResource(id = 2131952484),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 16.sp
                )

                Spacer(
                    modifier = Modifier
                        .width(Dimens.contentPadding)
                )

                // `weight(1f)` gives the selected label whatever width is left in the row after
                // the fixed label and spacers, and `maxLines` keeps a long label on one line at
                // the end side.
                AlignedText(
                    modifier = Modifier.weight(1f),
                    text = selectedLabel.value,
                    align = TextAlign.End,
                    maxLines = 1
                )

                Spacer(
                    modifier = Modifier
                        .width(Dimens.itemSpacing)
                )

                // Tabs show only when both flags are false; for example, with `isCollapsed` false
                // and `isEmpty` true, the button branch is drawn instead.
                if (!isCollapsed.value && !isEmpty.value) {
                    // Turning off minimum interactive size enforcement stops Material components
                    // inside from being padded out to the minimum touch-target size, so the tabs
                    // keep their own measured height in this row.
                    CompositionLocalProvider(
                        LocalMinimumInteractiveComponentEnforcement provides false
                    ) {
                        MyRewardFilterTabsItemPriceContent(
                            viewModel = viewModel,
                            showTabs = showTabs,
                            maxWidth = maxWidth,
                            maxHeight = maxHeight,
                        )
                    }
                } else {
                    // `RoundedCornerShape(50)` means 50 percent corners, which gives a pill shape
                    // around the padded text.
                    Box(
                        modifier = Modifier
                            .background(
                                color = AppColors.Primary,
                                shape = RoundedCornerShape(50),
                            )
                            .clickable(
                                onClick = remember(context) { HomeNavigationAction(context, 4) }
                            )
                    ) {
                        ColoredText(
                            modifier = Modifier
                                .align(alignment = Alignment.Center)
                                .padding(
                                    horizontal = Dimens.contentPadding,
                                    vertical = Dimens.itemSpacing,
                                ),
                            text = stringResource(id = 2131952485),
                            color = AppColors.White
                        )
                    }
                }
            }

            Spacer(
                modifier = Modifier
                    .size(size = Dimens.sectionSpacing)
            )

        }

    }
}
