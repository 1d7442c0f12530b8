/*
 * Function2 that draws one TextRow per string in items, each with the shared onItemClick callback.
 * The whole loop is skipped when the low two bits of the change argument equal 2 and composer.C()
 * returns true.
 */
package app.tallanix;

import androidx.compose.runtime.Composer;

import core.Unit;

import functions.Function1;
import functions.Function2;

import java.util.List;

public final class TextListContent implements Function2 {
    public final List<String> items;
    public final Function1<String, Unit> onItemClick;

    public TextListContent(List<String> items, Function1<? super String, Unit> onItemClick) {
        this.items = items;
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only bits 0-1 are tested. For example, an argument of 2 or 6 may skip, while 3 always
        // draws the rows.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            List<String> items = this.items;
            // The size is read once, so items added to the list during the loop are not drawn.
            // Each row gets fixed flags of 6.
            int size = items.size();
            for (int index = 0; index < size; index++) {
                TextRow.show(items.get(index), this.onItemClick, composer, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
