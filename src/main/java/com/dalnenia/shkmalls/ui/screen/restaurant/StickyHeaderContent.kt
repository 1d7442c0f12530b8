package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import com.dalnenia.shkmalls.ui.component.mall.directory.MallDirectoryPhaseDisplayItem
import com.dalnenia.shkmalls.ui.component.restaurant.RestaurantHorizontalTab
import kotlinx.coroutines.CoroutineScope
import app.theme.AppColors
import app.theme.Dimens

class StickyHeaderContent (navController: NavController, phaseState: State<MallPhase>,mallState: State<Mall>,model: RestaurantTicketMallViewModel,  scope: CoroutineScope, listState: LazyListState, phasesState: MutableState<List<MallPhase>>, categoryTabs: MutableState<List<ShopCategory>>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    val navController = navController
    val phaseState = phaseState

    val mallState = mallState

    val model = model
    val scope = scope

    val listState = listState

    val phasesState = phasesState
    val categoryTabs = categoryTabs

    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        val `$dirty` = p4
        val `$composer1` = p3

        // Skips only when bit 0x80 is set, bit 0x01 is clear, and the composer reports it may
        // skip.
        if ((`$dirty` and 0x81) == 128 && `$composer1`.skipping) {
            `$composer1`.skipToGroupEnd()
        } else {
            // Column layout node with a background, emitted directly on the composer
            val columnModifier = Modifier.background(AppColors.White)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, `$composer1`, 0)
            val compositeKeyHash = `$composer1`.compositeKeyHash
            val localMap = `$composer1`.currentCompositionLocalMap
            val materialized = `$composer1`.materializeModifier(columnModifier)
            val constructor = ComposeUiNode.Constructor
            // A ComposeUiNode can only be emitted through an Applier; otherwise invalidApplier()
            // reports the error.
            if (`$composer1`.applier !is Applier<*>) {
                invalidApplier()
            }
            // A first composition creates the node and recomposition reuses it, so the setters
            // below must run on both paths.
            `$composer1`.startReusableNode()
            if (`$composer1`.inserting) {
                `$composer1`.createNode(constructor)
            } else {
                `$composer1`.useNode()
            }
            val updater = Updater<ComposeUiNode>(`$composer1`)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is stored and applied only for a new node or when the remembered hash
            // differs, so an unchanged hash is not re-applied.
            if (`$composer1`.inserting || `$composer1`.rememberedValue() != compositeKeyHash) {
                `$composer1`.updateRememberedValue(compositeKeyHash)
                `$composer1`.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)

            // The phase selector appears only with more than two phases; a null list counts as
            // empty.
            `$composer1`.startReplaceGroup(-356739717)
            if ((readPhaseList(phasesState) ?: emptyList()).size > 2) {
                Spacer(Modifier.size(Dimens.spacing), `$composer1`, 6)
                val result = Modifier.fillMaxWidth().padding(horizontal = Dimens.padding)
                val phase = readSelectedPhase(phaseState)

                // The click action is rebuilt only when navController, phaseState or mallState
                // changes; phasesState is captured but does not invalidate it.
                `$composer1`.startReplaceGroup(-1224400529)
                val invalid =
                    `$composer1`.changedInstance(navController) or `$composer1`.changed(phaseState) or `$composer1`.changed(mallState)
                var it = `$composer1`.rememberedValue()
                if (invalid || it === Composer.Empty) {
                    it = PhaseSelectorAction(
                        navController, phaseState, mallState, phasesState
                    )
                    `$composer1`.updateRememberedValue(it)
                }
                `$composer1`.endReplaceGroup()
                MallDirectoryPhaseDisplayItem(
                    result,
                    phase,
                    it as () -> Unit,
                    `$composer1`,
                    6
                )
            }
            `$composer1`.endReplaceGroup()

            val modifier = Modifier.fillMaxWidth()

            val designedCategory = readCategoryTabs(categoryTabs)
            val allDesignedStringWithEmoji = stringResource(R.string.all, `$composer1`, 6)

            // The tab action is cached on model, scope and listState; categoryTabs is captured but
            // is not part of the key.
            `$composer1`.startReplaceGroup(-1224400529)
            val invalid =
                `$composer1`.changedInstance(model) or `$composer1`.changedInstance(scope) or `$composer1`.changed(listState)
            var it = `$composer1`.rememberedValue()
            if (invalid || it === Composer.Empty) {
                it = CategoryTabSelectAction(model, scope, categoryTabs, listState, 0)
                `$composer1`.updateRememberedValue(it)
            }
            `$composer1`.endReplaceGroup()
            RestaurantHorizontalTab(
                modifier,
                designedCategory,
                allDesignedStringWithEmoji,
                it as (ShopCategory) -> Unit,
                `$composer1`,
                6
            )
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            `$composer1`.endNode()
        }
    }
}
