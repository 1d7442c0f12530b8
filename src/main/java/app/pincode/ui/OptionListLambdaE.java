/*
 * Replays a DialogsKt.EnumSelectionDialog call. The constructor keeps both callbacks, the item
 * list, the source option, four strings and the change mask, and invoke passes them back in the
 * same order with the composer it is given.
 */
package app.pincode.ui;

import androidx.compose.runtime.Composer;

import app.options.SelectableOption;

import cf.Unit;

import java.util.List;

import rf.Function1;
import rf.Function2;

public final class OptionListLambdaE implements Function2 {
    public final Function1 onSelected;
    public final Function1 onDismissed;
    /**
     * The list reference is stored as given, so later changes to that list are what a replay sees.
     */
    public final List items;
    public final SelectableOption source;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final String value;
    public final int changedFlags;

    public OptionListLambdaE(Function1 onSelected, Function1 onDismissed, List items, SelectableOption source, String title, String subtitle, String detail, String value, int changedFlags) {
        this.onSelected = onSelected;
        this.onDismissed = onDismissed;
        this.items = items;
        this.source = source;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;

        // Same mask handling as the other replay wrappers: bit 0 is set on the stored flags before
        // B7.b_2.C, and the result is the mask passed on.
        int cs = B7.b_2.C(changedFlags | 0x1);
        DialogsKt.EnumSelectionDialog(onSelected, onDismissed, items, source, title, subtitle, detail, value, composerImpl, cs);
        return Unit.a;
    }
}
