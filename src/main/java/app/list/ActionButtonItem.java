/*
 * Draws a full-width bottom bar button labelled with the settings_merge_exit string, but only
 * while the item state holds null. The click callback wraps the MallListViewModel in a
 * ViewModelActionCallback of kind 1 and is kept in the composer, so it is rebuilt only when the
 * view model instance changes. The save and label states are read again on every call and passed
 * as the button's Boolean arguments.
 */
package app.list;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.favour.MallListViewModel;
import app.parking3.BlockLoadState;
import app.ui.base.ButtonsKt;
import app.ui.home.ViewModelActionCallback;

public final class ActionButtonItem implements rf.p_2 {
    public final MutableState<BlockLoadState> $itemState;
    public final State<Boolean> $labelState;
    public final MallListViewModel $onClick;
    public final MutableState $saveState;

    public ActionButtonItem(MallListViewModel mallListViewModel, MutableState<BlockLoadState> mutableState, MutableState mutableState2, State<Boolean> state) {
        this.$onClick = mallListViewModel;
        this.$itemState = mutableState;
        this.$saveState = mutableState2;
        this.$labelState = state;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else if (((BlockLoadState) this.$itemState.getValue()) == null) {
            FillElement fillMax = SizeKt.a;
            composer.L(5004770);
            boolean changed = composer.n(this.$onClick);
            Object rememberedValue = composer.i();
            // A new callback is built only when composer.n reports a different view model or when
            // the stored slot holds the Composer.a_2.a marker; otherwise the cached instance is
            // reused.
            if (changed || rememberedValue == Composer.a_2.a) {
                rememberedValue = new ViewModelActionCallback(this.$onClick, 1);
                composer.A(rememberedValue);
            }
            composer.z();
            // The save state is read from a raw MutableState and cast to Boolean, so it must hold
            // a Boolean or null.
            ButtonsKt.BottomBarButton(fillMax, (rf.a_2) rememberedValue, C0.m_2.q(R.string.settings_merge_exit, composer), (Boolean) this.$saveState.getValue(), true, 0.0f, 0.0f, 0.0f, 0.0f, this.$labelState.getValue().booleanValue(), composer, 24582, 480);
        }
        return cf.E_2.a;
    }
}
