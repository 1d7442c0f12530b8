package app.payment.ui2;

import androidx.compose.runtime.Composer;

/**
 * Section title shown above the card items when the card list is non-empty.
 */
public final class LoadingItemLambda implements rf.q_2 {
    public static final LoadingItemLambda INSTANCE = new LoadingItemLambda();

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        d0.c_2 item = (d0.c_2) o;
        Composer composer = (Composer) o1;
        int i = ((Number) o2).intValue();
        sf.l_2.f(item, "$this$item");
        // The title is drawn unless the masked bits equal 16 and composer.C() is true, in which
        // case only composer.f() runs.
        if ((i & 17) != 16 || !composer.C()) {
            SectionTitleKt.sectionTitle(C0.m_2.q(2131952925, composer), composer);
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
