/*
 * Composable content for the surface in CardScreen: when not skipped, it renders PickerList with
 * the stored items and onClick.
 */
package app.cards.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements Function2 {
    public final List<PickerEntry> items;
    public final Function0<Unit> onClick;

    public ItemListContent(List<PickerEntry> list, Function0<Unit> function0) {
        this.items = list;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Here the changed bits are masked with 3. A result of 2 while the composer is skipping
        // leaves the previous list in place.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PickerComposablesKt.PickerList(this.items, this.onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
