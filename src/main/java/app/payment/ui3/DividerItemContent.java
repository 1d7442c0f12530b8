/*
 * Emits one list item: unless the skip test passes, it calls Coroutines.sectionHeader with a
 * string resource and a modifier that carries AppDimens.sectionSpacing in its second padding
 * argument.
 */
package app.payment.ui3;

import app.imaging.Coroutines;
import app.theme.AppDimens;

public final class DividerItemContent implements rf.q_2 {
    public static final DividerItemContent INSTANCE = new DividerItemContent();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // Only the masked value 16 (bit 4 set, bit 0 clear) together with composer.C() returning
        // true reaches composer.f(). For example, 16 can skip, while 17 or 0 always draws the
        // header.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Coroutines.sectionHeader(6, composer, androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.e_2.a_2.g, 0.0f, AppDimens.sectionSpacing, 0.0f, 0.0f, 13), C0.m_2.q(2131952916, composer));
        }
        return cf.E_2.a;
    }
}
