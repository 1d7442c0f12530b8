/*
 * Emits one BaseTab per title for the sticky header's tab row. Each tab gets a remembered
 * ExploreMallLaunchAction as its click handler, an ExploreMallTabLabel as its text, and a size
 * listener that writes into headerHeight. A tab is selected when its index matches selectedIndex.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.theme.AppColors
import com.google.accompanist.permissions.a_2
import district.MallDistrictGroup
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.ui.base.BaseTab
import com.dalnenia.shkmalls.ui.component.campaign.IntStateUpdater
import kotlinx.coroutines.CoroutineScope

internal class ExploreMallTabsContent(
    private val titles: List<String>,
    private val scope: CoroutineScope,
    private val offset: Int,
    private val ids: List<Int>,
    private val listState: LazyListState,
    private val expanded: Boolean,
    private val malls: State<List<MallDistrictGroup>>,
    private val analytics: FirebaseAnalyticsHelper,
    private val permissionState: a_2?,
    private val headerHeight: MutableIntState,
    private val selectedIndex: MutableIntState,
    private val density: Density,
    private val heights: SnapshotStateList<Dp>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Read once before the loop, so every tab compares against the same value and the whole
        // row recomposes when it changes.
        val selectedIndexValue = selectedIndex.intValue
        // Each remember inside this loop is tied to its tab's position; onClick is keyed on index
        // plus the passed inputs, so a tab keeps its action across recompositions and gets a new
        // one when one of those inputs changes.
        titles.forEachIndexed { index, title ->
            val onClick = remember(index, scope, offset, ids, listState, expanded, malls, analytics, permissionState) {
                ExploreMallLaunchAction(
                    index = index,
                    scope = scope,
                    offset = offset,
                    ids = ids,
                    listState = listState,
                    expanded = expanded,
                    analytics = analytics,
                    permissionState = permissionState,
                    selectedIndexState = selectedIndex,
                    headerHeight = headerHeight,
                    malls = malls
                )
            }
            // Not remembered, so a new label object is created on every recomposition; it shares
            // heights with the sticky header's tab widths.
            val labelContent = ExploreMallTabLabel(
                index = index,
                title = title,
                selectedIndex = selectedIndex,
                density = density,
                heights = heights
            )
            // The size listener is remembered without keys, so each tab keeps its first
            // IntStateUpdater, and all tabs write into the same headerHeight.
            BaseTab(
                selected = selectedIndexValue == index,
                onClick = onClick,
                modifier = Modifier.onSizeChanged(remember { IntStateUpdater(headerHeight, 9) }),
                text = labelContent,
                selectedContentColor = AppColors.Surface,
                unselectedContentColor = AppColors.Background
            )
        }
    }
}
