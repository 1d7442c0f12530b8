/*
 * Renders one lazy-list item: a section title whose text comes from a string resource, using the
 * same fill modifier as the other payment items. When bits 0 and 4 of the flags equal 16 and the
 * composer can skip, it only calls the skip method.
 */
package app.payment.ui2;

import app.payment.ui4.PaymentComposablesKt;

public final class FooterHintItemContent implements rf.q_2 {
    public static final FooterHintItemContent INSTANCE = new FooterHintItemContent();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        if ((intValue & 17) != 16 || !composer.C()) {
            PaymentComposablesKt.SectionTitle(6, composer, androidx.compose.foundation.layout.i_2.a, C0.m_2.q(2131952932, composer));
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
