/*
 * Returns a value chosen by kind on each call. Kinds 0, 4 and 5 call l1_2.g with false, and kind 3
 * calls it with true. Kind 1 returns Unit, and kind 2 builds a Zf.e_2 around the preference
 * serializer. Any other kind builds a dg.s_2 from a new builder.
 */
package restaurant;

import app.queue.Preference;

import androidx.compose.runtime.l1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    public final int kind;

    public StateFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean falseValue = Boolean.FALSE;
                Object falseState = l1_2.g(falseValue);
                return falseState;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return new Zf.e_2<>(Preference.PreferenceSerializer.instance);
            case 3:
                Boolean trueValue = Boolean.TRUE;
                Object trueState = l1_2.g(trueValue);
                return trueState;
            case 4:
                // Kinds 4 and 5 run the same code as kind 0; only the kind number callers pass
                // differs.
                Boolean hiddenValue = Boolean.FALSE;
                Object hiddenState = l1_2.g(hiddenValue);
                return hiddenState;
            case 5:
                Boolean closedValue = Boolean.FALSE;
                Object closedState = l1_2.g(closedValue);
                return closedState;
            default:
                dg.s_2.a_2 builder = new dg.s_2.a_2();
                return new dg.s_2(builder);
        }
    }
}
