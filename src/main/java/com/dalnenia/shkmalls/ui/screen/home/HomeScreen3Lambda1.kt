/*
 * Composes the home screen's top block: a Column with a HomeHeader first and a MallSelector under
 * it. Each pass reads the user, expanded, enabled and mall values from the captured State objects,
 * so a change to any of them recomposes this block. The callbacks for both children are built from
 * host or viewModel and stored in the composer's remembered slots. The same objects are passed on
 * every later pass until the instance they wrap changes. The mall selector also reports its
 * placement to a SizeStateUpdater that holds the density and the measuredHeight state. Remembered
 * slots are read by position, so the order of the remember steps must not change between passes.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.ui.component.home.HomeHeader
import com.dalnenia.shkmalls.ui.component.home.MallSelector
import com.dalnenia.shkmalls.ui.component.myProfile.landing.SizeStateUpdater
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import app.theme.Dimens

/**
 * Holds State objects rather than their values, so invoke reads fresh values on each pass while
 * this instance stays the same.
 */
internal class HomeScreen3Lambda1(
    val host: MemberIdViewModel,
    val viewModel: HomeV2ViewModel,
    val density: Density,
    val homeState: State<User?>,
    val expandedState: State<Boolean>,
    val enabledState: State<Boolean?>,
    val measuredHeight: MutableState<Dp>,
    val malls: State<List<Mall>>
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, the caller reports no changed inputs; if the
        // composer also allows skipping, the whole group is kept as it was and neither child runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1558760312, changed, -1, "com.dalnenia.shkmalls.ui.screen.home.HomeScreen3.<anonymous>.<anonymous>.<anonymous> (HomeScreen3.kt:426)")
            }
            // One spacing value serves two purposes: the gap between the Column's children and the
            // header's start padding.
            val spacing = Dimens.spacing
            val verticalArrangement = Arrangement.spacedBy(spacing)
            val measurePolicy = columnMeasurePolicy(verticalArrangement, Alignment.Start, composer, 6)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            // The Column itself gets a plain Modifier; materializeModifier resolves it against
            // this composer before it is set on the node.
            val materialized = composer.materializeModifier(Modifier)
            val factory = ComposeUiNode.Constructor
            // Column layout node
            composer.startReusableNode()
            // On first composition a new node is built from the factory; on later passes the node
            // already at this position is reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The compound key hash is kept in a slot and written to the node only on insert, or
            // when it differs from the stored hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)
            val headerModifier = Modifier.padding(start = spacing, top = 16.dp)
            val user = homeState.value
            val expanded = expandedState.value
            // A null enabled value is treated as disabled.
            val enabled = enabledState.value ?: false
            composer.startReplaceGroup(5004770)
            val host = this.host
            val hostChanged = composer.changedInstance(host)
            var memberCallback = composer.rememberedValue()
            // changedInstance compares by identity, so only a different host object rebuilds the
            // wrapper. Composer.Empty marks a slot that has never been written, which is the
            // first-pass case.
            if (hostChanged || memberCallback === Composer.Empty) {
                memberCallback = ClickCallbackWrapper(host, 1)
                composer.updateRememberedValue(memberCallback)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val viewModel = this.viewModel
            val viewModelChanged = composer.changedInstance(viewModel)
            var firstAction = composer.rememberedValue()
            if (viewModelChanged || firstAction === Composer.Empty) {
                // Five viewModel callbacks follow this pattern. Each sits in its own replace group
                // so it keeps a separate slot, and they differ only in the integer passed to
                // CustomizedUpperTextUpdateScope.
                firstAction = CustomizedUpperTextUpdateScope(viewModel, 7)
                composer.updateRememberedValue(firstAction)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val viewModelChanged1 = composer.changedInstance(viewModel)
            var secondAction = composer.rememberedValue()
            if (viewModelChanged1 || secondAction === Composer.Empty) {
                secondAction = CustomizedUpperTextUpdateScope(viewModel, 8)
                composer.updateRememberedValue(secondAction)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val viewModelChanged2 = composer.changedInstance(viewModel)
            var thirdAction = composer.rememberedValue()
            if (viewModelChanged2 || thirdAction === Composer.Empty) {
                thirdAction = CustomizedUpperTextUpdateScope(viewModel, 9)
                composer.updateRememberedValue(thirdAction)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val viewModelChanged3 = composer.changedInstance(viewModel)
            var fourthAction = composer.rememberedValue()
            if (viewModelChanged3 || fourthAction === Composer.Empty) {
                fourthAction = CustomizedUpperTextUpdateScope(viewModel, 10)
                composer.updateRememberedValue(fourthAction)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val viewModelChanged4 = composer.changedInstance(viewModel)
            var fifthAction = composer.rememberedValue()
            if (viewModelChanged4 || fifthAction === Composer.Empty) {
                fifthAction = CustomizedUpperTextUpdateScope(viewModel, 11)
                composer.updateRememberedValue(fifthAction)
            }
            composer.endReplaceGroup()
            // Remembered values come back typed as Any?, so they are cast to the function types
            // HomeHeader expects; a value argument is passed only to the member callback.
            HomeHeader(
                headerModifier,
                user,
                enabled,
                expanded,
                memberCallback as (Any?) -> Unit,
                firstAction as () -> Unit,
                secondAction as () -> Unit,
                thirdAction as () -> Unit,
                fourthAction as () -> Unit,
                fifthAction as () -> Unit,
                composer,
                6
            )
            // The movable group is keyed by the current language. When that key differs from the
            // previous pass, the selector group and the objects it remembers are composed fresh
            // instead of being updated.
            composer.startMovableGroup(233907093, LanguageHelper.currentLanguage())
            val mallModifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)
            composer.startReplaceGroup(-1633490746)
            val density = this.density
            // Density is checked with changed, which compares by equality, unlike the instance
            // checks elsewhere; an equal density keeps the existing updater.
            val densityChanged = composer.changed(density)
            var sizeUpdater = composer.rememberedValue()
            if (densityChanged || sizeUpdater === Composer.Empty) {
                sizeUpdater = SizeStateUpdater(density, measuredHeight, 8)
                composer.updateRememberedValue(sizeUpdater)
            }
            composer.endReplaceGroup()
            // onGloballyPositioned invokes the updater with the selector's layout coordinates when
            // its placement changes; the updater holds measuredHeight and density for that call.
            val positionedModifier = mallModifier.onGloballyPositioned(sizeUpdater as (Any?) -> Unit)
            val mallList = malls.value
            composer.startReplaceGroup(5004770)
            val viewModelChanged5 = composer.changedInstance(viewModel)
            var mallCallback = composer.rememberedValue()
            if (viewModelChanged5 || mallCallback === Composer.Empty) {
                // MallSelector gets one callback that takes a value, built from
                // BaseTextUpdateScope, plus two no-argument actions built from
                // CustomizedUpperTextUpdateScope.
                mallCallback = BaseTextUpdateScope(viewModel, 9)
                composer.updateRememberedValue(mallCallback)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val viewModelChanged6 = composer.changedInstance(viewModel)
            var mallFirstAction = composer.rememberedValue()
            if (viewModelChanged6 || mallFirstAction === Composer.Empty) {
                mallFirstAction = CustomizedUpperTextUpdateScope(viewModel, 12)
                composer.updateRememberedValue(mallFirstAction)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val viewModelChanged7 = composer.changedInstance(viewModel)
            var mallSecondAction = composer.rememberedValue()
            if (viewModelChanged7 || mallSecondAction === Composer.Empty) {
                mallSecondAction = CustomizedUpperTextUpdateScope(viewModel, 13)
                composer.updateRememberedValue(mallSecondAction)
            }
            composer.endReplaceGroup()
            MallSelector(
                positionedModifier,
                mallList,
                mallCallback as (Any?) -> Unit,
                mallFirstAction as () -> Unit,
                mallSecondAction as () -> Unit,
                composer,
                0
            )
            // Groups close in reverse order of opening: first the movable group, then the Column
            // node that was started before the header.
            composer.endMovableGroup()
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
