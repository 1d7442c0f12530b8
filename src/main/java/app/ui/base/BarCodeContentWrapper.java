/*
 * Adapts ActionButtonKt.ActionTitle to a two-argument function of a composer and an Integer,
 * replaying the stored enabled flag, title, callback and flags.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BarCodeContentWrapper implements Function2 {
    public final boolean enabled;
    public final String title;
    public final Function1 onAction;
    public final int changedFlags;

    public BarCodeContentWrapper(boolean enabled, String title, Function1 onAction, int changedFlags) {
        this.enabled = enabled;
        this.title = title;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Sets bit 1 on the stored flags and passes them through B7.b_2.C instead of the incoming
        // value.
        ActionButtonKt.ActionTitle(this.enabled, this.title, this.onAction, composer, B7.b_2.C(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
