/*
 * Renders one row of a lazy list of mall directory tabs. invoke receives the item scope, a row
 * index, the composer and change flags. It picks the tab at that index from $directories and looks
 * up its malls in $directoryMallMap. It passes both, with the selected mall and the click
 * callback, to RestaurantListComponentKt.directoryDropDownContent.
 */
package app.restaurant.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import app.config3.Mall;
import app.lists.LazyItemScope;
import app.mall2.MallFilterTab;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class DirectoryItemContent extends Lambda implements Function4 {
    public final List<? extends MallFilterTab> $directories;
    public final Mall $selectedMall;
    public final Map<MallFilterTab, ? extends List<Mall>> $directoryMallMap;
    public final Function1<? super Mall, Unit> $onItemClick;

    public DirectoryItemContent(List<? extends MallFilterTab> list, Mall mall, Map<MallFilterTab, ? extends List<Mall>> map, Function1<? super Mall, Unit> $onItemClick2) {
        super(4);
        this.$directories = list;
        this.$selectedMall = mall;
        this.$directoryMallMap = map;
        this.$onItemClick = $onItemClick2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the index and flag arguments, delegates to the typed invoke and always returns
        // Unit.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int it, Composer $composer, int $changed) {
        int $dirty;
        // The scope owns bits 1-2 (2 or 4) and the index owns bits 4-5 (16 or 32); a slot already
        // set in $changed is kept as passed.
        if (($changed & 6) == 0) {
            $dirty = ($composer.K($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.k(it) ? 32 : 16;
        }
        // The second argument is false only when the masked flags equal 146 exactly; when w
        // returns true the section is composed, otherwise f() is called.
        if ($composer.w($dirty & 1, ($dirty & 147) != 146)) {
            MallFilterTab directory = this.$directories.get(it);
            $composer.L(1180462019);
            FillElement modifier = androidx.compose.foundation.layout.i_2.a;
            // Only row 0 is flagged; directoryDropDownContent hands this flag to
            // ShopStateProvider, the initializer of the section's saved expanded state.
            boolean isEndSection = it == 0;
            List directoryMalls = this.$directoryMallMap.get(directory);
            // A tab with no map entry gets an empty list, so its section shows a header and no
            // mall rows.
            if (directoryMalls == null) {
                directoryMalls = EmptyList.INSTANCE;
            }
            Function1 onItemClick = this.$onItemClick;
            RestaurantListComponentKt.directoryDropDownContent(modifier, isEndSection, this.$selectedMall, directory, directoryMalls, onItemClick, $composer, 6);
            $composer.z();
        } else {
            $composer.f();
        }
    }
}
