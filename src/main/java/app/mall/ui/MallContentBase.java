/*
 * Content lambda for a mall row that shows the favourite icon for the held data's isFavourite
 * flag.
 */
package app.mall.ui;

import androidx.compose.runtime.j_2;

import app.cyvitia.CyviTia;

import app.layout.box.T0_2;

import cf.E_2;

import rf.q_2;

import sf.l_2;

public final class MallContentBase implements q_2 {
    public final CyviTia data;

    public MallContentBase(CyviTia data) {
        this.data = data;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        T0_2 scope = (T0_2) obj;
        j_2 composer = (j_2) obj2;
        int intValue = ((Number) obj3).intValue();

        l_2.f(scope, "$this$MallContentBase");
        // With intValue 16, masking with 17 gives 16, so if composer.C() is true only composer.f()
        // runs. With 17 or 0 the icon is always drawn.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FetchRewardDetailContinuation.favouriteIcon(this.data.isFavourite, composer, 0);
        }
        return E_2.a;
    }

}
