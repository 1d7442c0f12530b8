/*
 * Adapts a one-argument callback to one of three handlers, chosen by kind. Kind 0 writes the value
 * of the J0.G_2 argument's e() into a MutableState. Kind 1 writes a Boolean argument into a
 * MutableState. Any other kind calls b() on a stored rf.a_2 and uses the maps e_2 argument only
 * for its check. The single $target field is cast to whichever type the kind needs.
 */
package app.residential;

import androidx.compose.runtime.MutableState;

public final /* synthetic */ class ValueCallback2 implements rf.l_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object $target;

    private final Object onFocusChanged(J0.G_2 focusState) {
        sf.l_2.f(focusState, "it");
        Boolean focused = focusState.e();
        ((MutableState) this.$target).setValue(focused);
        return cf.E_2.a;
    }

    private final Object onCheckedChange(Boolean checked) {
        // Unboxing makes a null argument throw before anything is written.
        checked.booleanValue();
        ((MutableState) this.$target).setValue(checked);
        return cf.E_2.a;
    }

    private final Object onMarkerEvent(com.google.android.gms.maps.model.e_2 marker) {
        sf.l_2.f(marker, "it");
        ((rf.a_2) this.$target).b();
        return cf.E_2.a;
    }

    public /* synthetic */ ValueCallback2(int i, Object obj) {
        this.kind = i;
        this.$target = obj;
    }

    @Override
    public final Object m(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            return onFocusChanged((J0.G_2) obj);
        }
        if (kind == 1) {
            return onCheckedChange((Boolean) obj);
        }
        // Every kind other than 0 and 1 comes here, so for those kinds $target must be an rf.a_2.
        return onMarkerEvent((com.google.android.gms.maps.model.e_2) obj);
    }
}
