/*
 * Declares the favourite-mall editing list. The order is: header text, the favourite cards or one
 * placeholder, a divider and text row, an expandable district item, an empty-state row, one
 * selectable row per other mall, and a closing spacer. Both the district item and the init step
 * share expandedIndexState and itemHeights. The first build with pending districts sets the index
 * from -1 to 0 and adds one zero height per district. The district item is added only after that.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel
import app.theme.Dimens

internal class FavouriteMallListBuilder(
    val favouriteMallsState: State<List<CyviTia>>,
    val viewModel: CyviTiaEditViewModel,
    val pendingItemsState: State<List<MallDistrict>>,
    val expandedIndexState: MutableIntState,
    val itemHeights: SnapshotStateList<Dp>,
    val districts: List<String>,
    val coroutineScope: kotlinx.coroutines.CoroutineScope,
    val density: Density,
    val otherMallsState: State<List<CyviTia>>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            headerTextLambda()
        }
        // Shared by the placeholder and every favourite card, so they all get the same shadow and
        // padding.
        val containerModifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultShadow()
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
        // Read once here, so the choice between one placeholder and N cards matches the list the
        // cards are built from.
        val favouriteMalls = favouriteMallsState.value
        if (favouriteMalls.isEmpty()) {
            lazyListScope.item {
                // The item object is created with the modifier and then invoked with the
                // LazyItemScope receiver.
                EditFavouriteMallPlaceholderItem(containerModifier)(this)
            }
        } else {
            lazyListScope.items(favouriteMalls.size) { index ->
                EditFavouriteMallCardItem(favouriteMalls, containerModifier, viewModel)(this, index)
            }
        }
        lazyListScope.item {
            searchDividerLambda()
        }
        lazyListScope.item {
            paddedTextLambda()
        }
        val pendingItems = pendingItemsState.value
        // -1 means not yet initialised: select the first entry and start every height at zero
        if (pendingItems.isNotEmpty()) {
            // With four pending districts, itemHeights gains four 0.dp entries and the index
            // becomes 0. Any later build skips this step, because the index is no longer -1.
            if (expandedIndexState.intValue == -1) {
                expandedIndexState.intValue = 0
                repeat(pendingItems.size) {
                    itemHeights.add(0.dp)
                }
            }
        }
        // The district item gets pendingItemsState rather than the pendingItems snapshot, so it
        // can read the current list itself.
        if (expandedIndexState.intValue >= 0) {
            lazyListScope.item {
                EditFavouriteMallLazyItem(
                    expandedIndexState,
                    itemHeights,
                    districts,
                    pendingItemsState,
                    coroutineScope,
                    viewModel,
                    density
                )(this)
            }
        }
        // This is added on every build, between the district item and the other-mall rows,
        // whatever the lists contain.
        lazyListScope.item {
            emptyStateLambda()
        }
        // Other-mall rows use only width and height wrapping, without the shadow and padding of
        // the favourite cards.
        val rowWrapModifier = Modifier.fillMaxWidth().wrapContentHeight()
        val otherMalls = otherMallsState.value
        // Each row gets the snapshot list and its index, plus otherMallsState for reading the
        // current list.
        lazyListScope.items(otherMalls.size) { index ->
            EditFavouriteMallSelectItem(otherMalls, rowWrapModifier, viewModel, otherMallsState)(this, index)
        }
        lazyListScope.item {
            itemSpacerLambda()
        }
    }
}
