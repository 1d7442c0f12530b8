/*
 * Packs three no-argument callbacks into one class: kind picks the branch at invoke time, and
 * first and second hold its two captured values, whose types depend on kind.
 */
package app.ui.base;

import androidx.compose.runtime.MutableState;
import app.advertise.Reward;
import cf.Unit;
import java.util.Collection;
import java.util.List;
import rf.Function0;
import rf.Function1;

public final class MultiActionCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override // rf.Function0
    public final Object invoke() {
        Collection list;
        switch (this.kind) {
            case 0:
                ((Function1) this.first).invoke((Reward) this.second);
                return Unit.a;
            case 1:
                ((MutableState) this.second).setValue(Boolean.TRUE);
                ((androidx.navigation.e_2) this.first).s();
                return Unit.a;
            default:
                list = (List) ((MutableState) this.second).getValue();
                // Kind 2 yields false for a null or empty list without touching first, and only a
                // non-empty list defers to A1.y_2.m.
                boolean z = false;
                if (list != null && !list.isEmpty()) {
                    z = A1.y_2.m((d0.E_2) this.first);
                }
                return Boolean.valueOf(z);
        }
    }

    public MultiActionCallback(Object obj, int i, Object obj2) {
        super();
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
