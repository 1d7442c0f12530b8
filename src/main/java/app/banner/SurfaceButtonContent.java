/*
 * Callback that, unless skipped, wraps a new IconContent built from content in A0.e_2.c under a
 * fixed key and passes it with onClick to H1_2.a.
 */
package app.banner;

import L0.V_2;

import cf.E_2;

import o0.H1_2;

import rf.p_2;

public final class SurfaceButtonContent implements p_2 {
    public final rf.a_2<E_2> onClick;
    public final V_2 content;

    public SurfaceButtonContent(rf.a_2 onClick, V_2 content) {
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x03) == 2 && composer.C()) {
            composer.f();
        } else {
            // A new IconContent is allocated on every call that is not skipped, while the key
            // 1090750150 stays fixed.
            A0.d_2 iconContent = A0.e_2.c(1090750150, new IconContent(content), composer);
            H1_2.a(onClick, null, true, null, iconContent, composer, 24960, 10);
        }
        return E_2.a;
    }
}
