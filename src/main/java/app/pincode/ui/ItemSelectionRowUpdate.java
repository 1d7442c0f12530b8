/*
 * Holds the arguments of one ItemSelectionRow.render call. When k receives a composer it calls
 * render again with them, so the row can be rebuilt without its caller.
 */
package app.pincode.ui;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import cf.Unit;

import selection.SelectionItem;

import rf.Function1;
import rf.Function2;

import java.util.List;

// Lambda/SAM: Function2<Composer, Integer, Unit>
// createdBy: ItemSelectionRow.render

public final class ItemSelectionRowUpdate implements Function2 {
    /**
     * Declared as Object but only ever set from the List constructor parameter, and cast back to
     * List in k.
     */
    public final Object items;
    public final Function1 onItemSelection;
    public final e_2 modifier;
    public final SelectionItem selectedItem;
    public final int changed;
    public final int changedFlags;

    public ItemSelectionRowUpdate(List list, Function1 onItemSelection, e_2 modifier, SelectionItem selectedItem, int changed, int changedFlags) {
        this.items = list;
        this.onItemSelection = onItemSelection;
        this.modifier = modifier;
        this.selectedItem = selectedItem;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Only changed gets bit 0 set before B7.b_2.C; changedFlags is passed through untouched,
        // unlike the second flag word in InputFieldUpdate.
        int updatedChanged = B7.b_2.C(this.changed | 1);
        ItemSelectionRow.render((List) this.items, this.onItemSelection, this.modifier, this.selectedItem, composer, updatedChanged, this.changedFlags);
        return Unit.a;
    }
}
