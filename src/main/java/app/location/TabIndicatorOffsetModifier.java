/*
 * Animates an indicator's width and its centered x offset within a TabPosition, as built by
 * ComposeModifiersKt.tabIndicatorOffset; both targets are recomputed each composition and their
 * animated values applied through the modifier chain.
 */
package app.location;

import app.ui.base.TabPosition;

import U.h;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u1_2;
import androidx.compose.ui.Modifier;

public final class TabIndicatorOffsetModifier implements rf.q_2 {

    public final float width;
    public final TabPosition tabPosition;

    public TabIndicatorOffsetModifier(float width, TabPosition tabPosition) {

        this.width = width;
        this.tabPosition = tabPosition;

    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {

        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();

        sf.l_2.f(modifier, "$this$composed");
        composer.L(-1865135811);

        U.x_2 easing = U.D_2.a;

        u1_2 animateFloat = h.a(
                this.width,
                U.n_2.d(250, 0, easing, 2),
                "",
                composer,
                384,
                8);


        // (width + 2*left - this.width)/2 equals left + (width - this.width)/2, so left 0, tab
        // width 120 and indicator 60 give 30.
        u1_2 animateFloat2 = h.a(
                ((this.tabPosition.width + this.tabPosition.left + this.tabPosition.left) - this.width) / 2,
                U.n_2.d(250, 0, easing, 2),
                "",
                composer,
                384,
                8);

        Modifier then = modifier.then(androidx.compose.foundation.layout.i_2.a);

        Modifier mod1 = androidx.compose.foundation.layout.i_2.p(
                then, E0.e_2.a_2.g, 2);

        // The animated offset's g feeds f_2.c as its first float and the animated width's g feeds
        // i_2.l.
        Modifier mod2 = androidx.compose.foundation.layout.f_2.c(
                mod1, ((A1.i_2) animateFloat2.getValue()).g, 0.0f, 2);

        Modifier mod3 = androidx.compose.foundation.layout.i_2.l(
                mod2, ((A1.i_2) animateFloat.getValue()).g);

        composer.z();
        return mod3;
    }
}
