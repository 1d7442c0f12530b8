/*
 * Composes a top bar row through topAppBarWithNavigationAction, with the settings_exclusive_deals
 * label, the current toggle value and the inverted previous state. Its callback is an ActionRunner
 * of kind 2 around the view model, kept in the composer so it is rebuilt only when the view model
 * instance changes.
 */
package app.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.favour.MallListViewModel;
import app.ui.base.TopBarKt;
import app.callbacks.ActionRunner;

public final class TextSwitchItem implements rf.p_2 {
    public final MallListViewModel $onToggle;
    /**
     * Passed inverted to the bar, so true here gives false there.
     */
    public final boolean $prevState;
    public final State<Boolean> $toggleState;

    public TextSwitchItem(boolean z, MallListViewModel mallListViewModel, State<Boolean> state) {
        this.$onToggle = mallListViewModel;
        this.$prevState = z;
        this.$toggleState = state;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            String stringResource = C0.m_2.q(R.string.settings_exclusive_deals, composer);
            // The toggle state is read on every call, so the bar always shows its current value.
            boolean booleanValue = this.$toggleState.getValue().booleanValue();
            composer.L(5004770);
            boolean changed = composer.n(this.$onToggle);
            Object rememberedValue = composer.i();
            // Rebuilt only when composer.n reports a different view model or the slot holds the
            // Composer.a_2.a marker.
            if (changed || rememberedValue == Composer.a_2.a) {
                rememberedValue = new ActionRunner(2, this.$onToggle);
                composer.A(rememberedValue);
            }
            composer.z();
            TopBarKt.topAppBarWithNavigationAction(null, stringResource, 0, (rf.a_2) rememberedValue, null, booleanValue, !this.$prevState, false, composer, 384, 145);
        }
        return cf.E_2.a;
    }
}
