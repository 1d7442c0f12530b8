/*
 * Builds a fill-sized clickable modifier that invokes onClick. It then draws mallContentBase with
 * the held CyviTia's mall and a MallContentBase lambda that reads the same CyviTia.
 */
package app.mall.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2;

import app.cyvitia.CyviTia;
import app.compose.RunInvoker2;

import cf.E_2;

import rf.p_2;

public final class MallFillLambda implements p_2 {
    public final rf.a_2<E_2> onClick;
    public final CyviTia state;

    public MallFillLambda(rf.a_2<E_2> onClick, CyviTia favouriteMall) {
        this.onClick = onClick;
        this.state = favouriteMall;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // If the changed argument masked with 3 is 2 and composer.C() is true, only composer.f()
        // runs; otherwise the content is built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
            return E_2.a;
        }

        FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
        composer.L(5004770);
        rf.a_2<E_2> onClick = this.onClick;
        boolean changed = composer.K(onClick);
        Object remembered = composer.i();
        // The click handler is remembered until onClick changes.
        if (changed || remembered == j_2.a_2.a) {
            remembered = new RunInvoker2(4, onClick);
            composer.A(remembered);
        }
        rf.a_2 clickHandler = (rf.a_2) remembered;
        composer.z();
        // The remembered clickHandler, not onClick itself, goes into the modifier, so a
        // recomposition with the same onClick reuses the same handler.
        androidx.compose.ui.e_2 clickableFill = androidx.compose.foundation.d_2.b(7, fillElement, null, clickHandler, false);

        CyviTia favouriteMall = this.state;
        // The content lambda is registered under a fixed key with a MallContentBase over
        // favouriteMall, so its icon follows favouriteMall.isFavourite.
        FetchRewardDetailContinuation.mallContentBase(clickableFill, favouriteMall.mall, A0.e_2.c(-119161248, new MallContentBase(favouriteMall), composer), composer, 384, 0);
        return E_2.a;
    }

}
