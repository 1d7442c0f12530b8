/*
 * Stores the arguments for a CurrencyConstants.render call and replays it when k is invoked with a
 * composer and an Integer, which is unboxed but otherwise unused.
 */
package app.location;

import androidx.compose.runtime.Composer;

public final class DelegatingComposable implements rf.p_2 {

    public final boolean enabled;
    public final Boolean value;
    public final int flags;
    public final int mask;
    public DelegatingComposable(boolean z, Boolean bool, int i, int i2) {

        this.enabled = z;
        this.value = bool;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // flags | 1 sets the lowest bit before B7.b_2.C, e.g. 6 becomes 7; mask is passed
        // unchanged.
        int updateChangedFlags = B7.b_2.C(this.flags | 1);
        CurrencyConstants.render(this.enabled, this.value, composer, updateChangedFlags, this.mask);
        return cf.E_2.a;
    }
}
