/*
 * Composable content that draws one ActionButton per CarParkType in items; StickyHeaderContent
 * builds it as one of the lambdas it passes on. The button whose position equals indexState is
 * marked selected, its label comes from ParkingLabels, and its click callback is a remembered
 * ItemLaunchAction. Because items and indexState are read during composition, a change to either
 * makes this content compose again.
 */
package app.parking.contactless;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;

import app.theme.ThemeColors;
import app.ui.base.ActionButtonKt;

import app.parking3.CarParkType;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ui.ParkingLabels;

public final class ItemsListContent implements Function2 {
    public final MutableState<List<CarParkType>> items;
    public final CoroutineScope scope;
    public final int itemSpacing;
    public final LazyListState constraints;
    public final IntState indexState;
    public final MutableState<List<Integer>> selectedItems;
    public final A1.e_2 density;
    public final C0.v_2<A1.i_2> widthState;

    public ItemsListContent(MutableState<List<CarParkType>> items, CoroutineScope scope, int itemSpacing, LazyListState constraints, IntState indexState, MutableState<List<Integer>> selectedItems, A1.e_2 density, C0.v_2<A1.i_2> widthState) {
        this.items = items;
        this.scope = scope;
        this.itemSpacing = itemSpacing;
        this.constraints = constraints;
        this.indexState = indexState;
        this.selectedItems = selectedItems;
        this.density = density;
        this.widthState = widthState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed flags report no change and the composer may skip, the whole body is
        // skipped and the earlier output stays.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Position counter. Each loop pass takes the current value as the item's index and
            // advances it, so the first item sees 0 and the next sees 1.
            int plusOne = 0;
            for (Object item : this.items.getValue()) {
                int index = plusOne;
                plusOne = index + 1;
                // The counter only turns negative if it wraps past Integer.MAX_VALUE.
                // throwIndexOverflow then throws, and the throw after it is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String label = ParkingLabels.getLabel((CarParkType) item, composer);
                // Selection compares the shared indexState with this item's position. For example,
                // indexState 2 selects the third item.
                boolean selected = this.indexState.getIntValue() == index;
                long background = ThemeColors.background;
                long surface = ThemeColors.surface;
                // The replaceable group keeps each item's remembered callback in its own slot
                // across recompositions.
                composer.startReplaceableGroup(-1224400529);
                // A new ItemLaunchAction is made only when scope, position, itemSpacing or
                // constraints changed, or when nothing was remembered yet. A change to indexState
                // or selectedItems alone keeps the old callback.
                boolean changed = composer.changedInstance(this.scope) | composer.changed(index) | composer.changed(this.itemSpacing) | composer.changed(this.constraints);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ItemLaunchAction(this.scope, index, this.itemSpacing, this.constraints, this.indexState, this.selectedItems);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                // Passes ActionButton the selected flag, the remembered callback, the title
                // content built from SelectableItemContent, and the background and surface theme
                // colors.
                ActionButtonKt.ActionButton(selected, (Function0) rememberedValue, null, false, null, A0.e_2.c(-1909874666, new SelectableItemContent(index, label, this.density, this.indexState, this.widthState), composer), null, null, background, surface, composer, 906166272);
            }
        }
        return Unit.INSTANCE;
    }
}
