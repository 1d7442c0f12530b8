/*
 * Two-argument callback that runs RedeemButtonKt.RedeemButton again with a stored modifier, click
 * callback, enabled flag and changed value. RedeemButton installs it as its restart scope's block.
 * On invoke, it takes the Composer from the first argument, ORs 1 into the stored value, runs the
 * result through B7.b_2.C and passes it as RedeemButton's first argument.
 */
package app.mall.parking;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RedeemButtonLambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ Function0<Unit> $onRedeemClick;

    public RedeemButtonLambda(int changedFlags, Modifier modifier, Function0 onRedeemClick, boolean enabled) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onRedeemClick = onRedeemClick;
        this.$$changed = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags stored here are the caller's original changed value, so only bit 1 is added
        // before the call.
        int i = B7.b_2.C(this.$$changed | 1);
        Modifier modifier = this.$modifier;
        boolean enabled = this.$enabled;
        RedeemButtonKt.RedeemButton(i, composer, modifier, this.$onRedeemClick, enabled);
        return Unit.INSTANCE;
    }
}
