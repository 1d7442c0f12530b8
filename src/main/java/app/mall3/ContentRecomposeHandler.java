/*
 * Replays MallTabs with the item list, page, checked flag and navigation controller captured at
 * construction, so the call can be repeated later given only a Composer. The changed flags are the
 * captured value with bit 0 set, passed through ChangedBitsHelper.updateChangedFlags; for example,
 * a captured 0 goes in as 1.
 */
package app.mall3;

import androidx.compose.runtime.Composer;
import androidx.navigation.e_2;

import java.util.ArrayList;

import app.compose.bits.ChangedBitsHelper;
import app.functions.Function2;
import app.kotlin.Unit;

public final class ContentRecomposeHandler implements Function2 {
    public final boolean $checked;
    public final int $changed;
    public final ArrayList $items;
    public final e_2 $navController;
    public final int $page;

    public ContentRecomposeHandler(ArrayList arrayList, int page, boolean checked, e_2 navController, int changed) {
        this.$items = arrayList;
        this.$page = page;
        this.$checked = checked;
        this.$navController = navController;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Setting bit 0 with | 1 leaves any other captured bits as they were.
        int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.$changed | 1);
        ArrayList items = this.$items;
        e_2 navController = this.$navController;
        MallTabsKt.MallTabs(items, this.$page, this.$checked, navController, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
