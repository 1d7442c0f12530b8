/*
 * Lazy-list item showing the terms line: the localized link label is wrapped in a "tnc"
 * annotation, placed into the inc_page_buy_tnc annotated resource, and drawn full-width in the
 * theme's j text style tinted with ThemeColors.bodyText. A tap goes to a remembered kind-0
 * PageCallback that opens the URL from urlState through the store.
 */
package app.ui.home;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;

import app.queue.detail.QueueStore;
import app.navigation.ComposeTextHelper;
import app.theme.ThemeColors;

import cf.E_2;

import com.dalnenia.shkmalls.R;

import j0.B_2;

import o0.T3_2;
import o0.U3_2;

import o1.L_2;

public final class TncItem implements rf.q_2 {
    public final QueueStore viewModel;
    public final MutableState urlState;

    public TncItem(QueueStore queueStore, MutableState mutableState) {
        this.viewModel = queueStore;
        this.urlState = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            composer.L(-408790770);
            String string = C0.m_2.q(R.string.inc_page_buy_btn_tnc, composer);
            // Two groups are open at this point, and both are closed by the paired z() calls after
            // the annotated string is built.
            composer.L(-408788219);
            o1.b_2.b_3 builder = new o1.b_2.b_3();
            ComposeTextHelper.appendAnnotation(builder, string, "tnc", composer, 392);
            o1.b_2 linkText = builder.h();
            composer.z();
            composer.z();
            o1.b_2 text = ComposeTextHelper.annotatedStringResource(R.string.inc_page_buy_tnc, new o1.b_2[]{linkText}, composer);
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            L_2 style = L_2.a(((T3_2) composer.h(U3_2.b)).j, ThemeColors.bodyText, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214);
            composer.L(-1746271574);
            boolean textChanged = composer.K(text);
            QueueStore queueStore = this.viewModel;
            // Using | instead of || keeps every K() and n() call running on each pass.
            boolean storeChanged = textChanged | composer.n(queueStore);
            MutableState mutableState = this.urlState;
            boolean anyChanged = storeChanged | composer.K(mutableState);
            Object remembered = composer.i();
            if (anyChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                // The arguments follow PageCallback's (owner, handler, state, kind) order: the
                // text as owner, the store as handler and urlState as state.
                remembered = new PageCallback(text, queueStore, mutableState, 0);
                composer.A(remembered);
            }
            rf.l_2 onClick = (rf.l_2) remembered;
            composer.z();
            // PageCallback kind 0 reads the value given to onClick as an Integer character offset.
            B_2.a(text, fillWidth, style, false, 0, 0, null, onClick, composer, 48, 120);
        }
        return E_2.a;
    }
}
