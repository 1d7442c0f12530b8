/*
 * Animates an indicator's width and horizontal offset toward a TabPosition inside a composed
 * modifier, shifting it by half the space left after padding when fillMaxWidth is false. Both
 * targets are recomputed on each composition and read back from h.a states for the modifier chain.
 */
package app.location;

import app.ui.base.TabPosition;

import U.h;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u1_2;
import androidx.compose.ui.Modifier;

public final class TabIndicatorInsetModifier implements rf.q_2 {

    public final float containerWidth;

    public final float padding;
    public final float tabWidth;
    public final TabPosition tabPosition;
    public final boolean fillMaxWidth;

    /**
     * Argument order is tabWidth, fillMaxWidth, containerWidth, padding, tabPosition, not field
     * order.
     */
    public TabIndicatorInsetModifier(float f, boolean z, float f2, float f3, TabPosition tabPosition) {
        this.tabWidth = f;
        this.fillMaxWidth = z;
        this.containerWidth = f2;
        this.padding = f3;
        this.tabPosition = tabPosition;
    }

    @Override  // rf.q_2
    public final Object g(Object obj, Object obj2, Object obj3) {

        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        sf.l_2.f(modifier, "$this$composed");
        composer.L(1355764825);

        U.x_2 easing = U.D_2.a;
        u1_2 animateFloat = h.a(this.tabWidth, U.n_2.d(250, 0, easing, 2), "", composer, 384, 8);
        // The offset target is base + left + (width - tabWidth)/2, which centers the indicator in
        // the tab: left 100, width 80, tabWidth 40 gives 120, and with fillMaxWidth false,
        // containerWidth 360 and padding 40 the base adds 160 for 280.
        float f = this.fillMaxWidth ? 0 : (this.containerWidth - this.padding) / 2;
        u1_2 animateFloat2 = h.a(f + (((this.tabPosition.width + this.tabPosition.left + this.tabPosition.left) - this.tabWidth) / 2), U.n_2.d(250, 0, easing, 2), "", composer, 384, 8);
        Modifier then = modifier.then(androidx.compose.foundation.layout.i_2.a);
        Modifier wrapContentSize = androidx.compose.foundation.layout.i_2.p(then, E0.e_2.a_2.g, 2);
        A1.i_2 pageState = (A1.i_2) animateFloat2.getValue();
        Modifier offset = androidx.compose.foundation.layout.f_2.c(wrapContentSize, pageState.g, 0.0f, 2);
        A1.i_2 pageState2 = (A1.i_2) animateFloat.getValue();
        Modifier height = androidx.compose.foundation.layout.i_2.l(offset, pageState2.g);

        composer.z();
        return height;
    }
}
