/*
 * Draws one tab per reward category from the observed category list, marking the tab whose
 * position equals selectedIndex as selected. Each tab's click handler is a remembered
 * CategorySelectHandler built from the view model, the category and the shared category state.
 * Each tab's text passes its layout to a TextHeightCallback that gets the shared widths list, the
 * tab's index and the density. Nothing is drawn while the category list is null.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.dalnenia.shkmalls.extensions.getCategoryName
import com.dalnenia.shkmalls.share.data.reward.RewardCategory
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel
import com.dalnenia.shkmalls.ui.base.BaseTab
import com.dalnenia.shkmalls.ui.base.BaseTabText
import com.dalnenia.shkmalls.ui.component.parking.redeemBySpending.TextHeightCallback
import app.theme.AppColors

/**
 * The inputs are held as fields, so invoke takes no arguments. Because categoriesState is read
 * inside invoke, a new list value recomposes the tabs.
 */
internal class CategoryTabsContent(
    private val categoriesState: State<List<RewardCategory>?>, private val selectedIndex: Int,
    private val viewModel: RewardListViewModel,
    private val categoryState: RewardListCategoryState,
    private val density: Density, private val widths: SnapshotStateList<Dp>,
    ) { @Composable operator fun invoke() { categoriesState.value?.forEachIndexed { index, category ->
        val isSelected = selectedIndex == index
        // containerColor becomes the selected content colour below and contentColor the unselected
        // one.
        val containerColor = AppColors.Surface
        val contentColor = AppColors.Background

        // The keys are the view model, the category and categoryState, so a new handler is built
        // only when one of them changes, not on every recomposition.
        val onClickHandle = remember(viewModel, category,
            categoryState) {
            CategorySelectHandler(
                viewModel,
                category,
                categoryState
            )
        }

        BaseTab(
            selected = isSelected,
            onClick = onClickHandle,
            content = {
                val text = category.getCategoryName()
                BaseTabText(
                    isSelected = isSelected,
                    text = text,
                    onTextLayout =
                        remember(index,
                            density) {
                            // Every tab gets the same widths list together with its own index; the
                            // callback is rebuilt only when index or density changes.
                            TextHeightCallback(dpSizes = widths,
                                itemIndex = index,
                                density = density,
                                7)
                        }
                )
            },
            selectedContentColor = containerColor,
            unselectedContentColor = contentColor
        )
    } } }
