/*
 * Draws one pager page: a full-size layout node holding an optional banner button and optional
 * content, both chosen by the page's real index. Each call opens a node on the composer and sets
 * its measure policy, local map, key hash and modifier. It then emits the children and closes the
 * node with composer.H(). offset and pageCount convert the pager position into the real index.
 */
package app.campaign.ui;

import androidx.compose.foundation.layout.FillElement;

import app.payment.ui.RedemptionScreenKt;
import app.theme.AppDimens;

import b0.d_2$j;

import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.List;

public final class HorizontalPagerContent implements rf.r_2 {
    public final int offset;
    public final int pageCount;
    public final List<String> labels;
    public final rf.q_2<Integer, androidx.compose.runtime.j_2, Integer, cf.E_2> content;

    public HorizontalPagerContent(int offset, int pageCount, List<String> labels,
            rf.q_2<? super Integer, ? super androidx.compose.runtime.j_2, ? super Integer, cf.E_2> content) {
        this.offset = offset;
        this.pageCount = pageCount;
        this.labels = labels;
        this.content = (rf.q_2<Integer, androidx.compose.runtime.j_2, Integer, cf.E_2>) content;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        f0.M_2 pagerScope = (f0.M_2) obj;
        int page = ((Number) obj2).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj3;
        ((Number) obj4).intValue();
        sf.l_2.f(pagerScope, "$this$HorizontalPager");
        FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
        d_2$j top = b0.d_2.a;
        b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.g(AppDimens.itemSpacing), E0.e_2.a_2.m, composer, 6);
        int keyHash = composer.D();
        androidx.compose.runtime.x0_2 localMap = composer.r();
        androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.c(composer, fillMaxSize);
        d1.g_2.s.getClass();
        B_2$a constructor = d1.g_2.a_2.b_5;
        boolean validApplier = composer.I() instanceof androidx.compose.runtime.d_2;
        String label = null;
        // The node is only built when composer.I() is a runtime.d_2. Otherwise Df.d_2.i() is
        // called and the method ends by throwing.
        if (!validApplier) {
            Df.d_2.i();
            throw null;
        }
        composer.B();
        // composer.q() decides between creating the node with constructor and calling
        // composer.s().
        if (composer.q()) {
            composer.N(constructor);
        } else {
            composer.s();
        }
        K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
        K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
        g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
        // The key hash is written only when composer.q() is true or the stored value differs from
        // keyHash.
        if (composer.q() || !sf.l_2.a(composer.i(), keyHash)) {
            C.f0_2.e(keyHash, composer, keyHash, setKeyHash);
        }
        K5.B_2.c(composer, modifier, d1.g_2.a_2.d_4);
        // Maps the endless pager position onto the real page range
        int index = C5.B_2.f(page - offset, pageCount);
        // index comes from C5.B_2.f(page - offset, pageCount), e.g. page 1004, offset 1000 and
        // pageCount 3 pass 4 and 3. labels needs an entry for every index that f can return.
        List<String> labels = this.labels;
        if (labels != null) {
            label = labels.get(index);
        }
        // Each composer.L here is closed by a composer.z(). The outer one stays balanced when
        // label is null, because its z comes after the if.
        composer.L(-960582951);
        if (label != null) {
            composer.L(1849434622);
            Object remembered = composer.i();
            // The click handler is created only when composer.i() holds the j_2.a_2.a marker;
            // after that the stored one is reused.
            if (remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ClientConfigLambda(0);
                composer.A(remembered);
            }
            rf.l_2 onClick = (rf.l_2) remembered;
            composer.z();
            RedemptionScreenKt.BannerButton(432, composer, fillMaxSize, label, onClick);
        }
        composer.z();
        composer.L(-960576364);
        rf.q_2<Integer, androidx.compose.runtime.j_2, Integer, cf.E_2> content = this.content;
        if (content != null) {
            content.g(index, composer, 0);
        }
        composer.z();
        composer.H();
        return cf.E_2.a;
    }
}
