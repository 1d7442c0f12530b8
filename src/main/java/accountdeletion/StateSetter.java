/*
 * Single-argument callback that stores its argument in one p0_2 holder, with variant choosing the
 * expected argument type.
 */
package accountdeletion;

import androidx.compose.runtime.p0_2;

import cf.E_2;

public final class StateSetter implements rf.l_2 {
    public final int variant;
    public final p0_2 $state$delegate;

    public StateSetter(int variant, p0_2 state) {
        this.variant = variant;
        $state$delegate = state;
    }

    @Override
    public final Object m(Object value) {
        // Variant 0 expects a non-null String; 1 and every other value expect a Boolean, and
        // booleanValue() makes a null argument throw NullPointerException before the holder is
        // written. A value of the wrong type fails at the cast.
        switch (variant) {
            case 0:
                {
                    String reason = (String) value;
                    sf.l_2.f(reason, "reason");
                    $state$delegate.setValue(reason);
                    return E_2.a;
                }
            case 1:
                {
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    $state$delegate.setValue(flag);
                    return E_2.a;
                }
            default:
                {
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    $state$delegate.setValue(flag);
                    return E_2.a;
                }
        }
    }
}
