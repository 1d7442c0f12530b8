/*
 * Supplies two fixed values through the q0.q_2 interface: a returns the long h0_2.f, and b returns
 * a new q0.h whose four floats are all zero.
 */
package app.di2;

import L0.h0_2;

public final class ThemeDefaults implements q0.q_2 {
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();

    @Override
    public final long a(androidx.compose.runtime.j_2 composer) {
        composer.L(853081738);
        long content = h0_2.f;
        composer.z();
        return content;
    }

    @Override
    public final q0.h b(androidx.compose.runtime.j_2 composer) {
        composer.L(-1729202801);
        q0.h values = new q0.h(0.0F, 0.0F, 0.0F, 0.0F);
        composer.z();
        return values;
    }
}
