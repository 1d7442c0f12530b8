/*
 * Composes a full-width Column that holds a HomeCardSection, followed by a Box with the section
 * background showing one line of secondary text from a string resource. The section is visible
 * when the collapsed state is false; that state is read on every pass, so toggling it recomposes
 * this block. An items builder is remembered once for the life of its group, while the section
 * callback is rebuilt only when the viewModel instance changes. Both layout nodes are opened here,
 * and the final helper call on the composer decides whether the trace event is ended.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.share.data.home.HomeCard
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.BaseText
import com.dalnenia.shkmalls.ui.component.home.HomeCardSection
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider.LazyColumnItemsBuilder
import app.theme.AppColors
import app.theme.Dimens

/**
 * sections is passed straight through to HomeCardSection. collapsed is only read here and never
 * written.
 */
internal class HomeScreen3Lambda2(
    val sections: List<HomeCard>,
    val viewModel: HomeV2ViewModel,
    val collapsed: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip rule as the other blocks: low bits equal to 2 while skipping is allowed leaves
        // this group untouched.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1692419015,
                    changed,
                    -1,
                    "com.dalnenia.shkmalls.ui.screen.home.HomeScreen3.<anonymous>.<anonymous>.<anonymous> (HomeScreen3.kt:510)"
                )
            }
            val columnModifier = Modifier.fillMaxWidth()
            // A Top arrangement adds no gaps, so the section and the Box sit directly one under
            // the other.
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materializeModifier(columnModifier)
            val factory = ComposeUiNode.Constructor
            // Column layout node
            composer.startReusableNode()
            // Creates the Column node on first composition and reuses it on later passes.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater<ComposeUiNode>(composer)
            columnUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            columnUpdater.set(columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setColumnKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node only on insert or when it differs from the stored
            // value.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setColumnKeyHash)
            }
            columnUpdater.set(columnMaterialized, ComposeUiNode.SetModifier)
            val sectionModifier = Modifier.fillMaxWidth()
            // Example: collapsed true gives visible false, which is what HomeCardSection receives.
            val visible = !collapsed.value
            composer.startReplaceGroup(1849434622)
            var itemsBuilder = composer.rememberedValue()
            // No key is checked here, so the builder is created on the first pass only and kept
            // for as long as this group stays in composition.
            if (itemsBuilder === Composer.Empty) {
                itemsBuilder = LazyColumnItemsBuilder(4)
                composer.updateRememberedValue(itemsBuilder)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val viewModel = this.viewModel
            val viewModelChanged = composer.changedInstance(viewModel)
            var sectionCallback = composer.rememberedValue()
            // The callback is rebuilt only when a different viewModel object arrives; otherwise
            // the stored one is passed again.
            if (viewModelChanged || sectionCallback === Composer.Empty) {
                sectionCallback = BaseTextUpdateScope(viewModel, 10)
                composer.updateRememberedValue(sectionCallback)
            }
            composer.endReplaceGroup()
            HomeCardSection(
                sectionModifier,
                visible,
                sections,
                itemsBuilder as (Any?) -> Unit,
                sectionCallback as (Any?) -> Unit,
                composer,
                3078
            )
            // This Box node is opened inside the Column. Its policy uses TopStart alignment, and
            // the false argument means minimum constraints are not passed on to its child.
            val boxModifier = Modifier.fillMaxWidth().background(AppColors.sectionBackground)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materializeModifier(boxModifier)
            val boxFactory = ComposeUiNode.Constructor
            // Box layout node
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater = Updater<ComposeUiNode>(composer)
            boxUpdater.set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            boxUpdater.set(boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setBoxKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                composer.updateRememberedValue(boxKeyHash)
                composer.apply(boxKeyHash, setBoxKeyHash)
            }
            boxUpdater.set(boxMaterialized, ComposeUiNode.SetModifier)
            val spacing = Dimens.spacing
            // Top and horizontal padding both use Dimens.spacing; no bottom padding is applied.
            val textModifier = Modifier
                .padding(top = spacing)
                .padding(horizontal = spacing)
            // The text is looked up by resource id through stringResource and shown at 14 sp, in
            // normal weight and the secondary text color; BaseText receives its arguments by
            // position.
            BaseText(
                textModifier,
                stringResource(2131952488, composer, 6),
                0,
                FontWeight.Normal,
                14.sp,
                1,
                AppColors.secondaryText,
                composer,
                1797126,
                4
            )
            // The helper's Boolean result alone decides whether traceEventEnd runs.
            if (SpacerUtils.endNodesAndCheckTrace(composer)) {
                traceEventEnd()
            }
        }
    }
}
