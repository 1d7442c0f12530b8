/*
 * Provides Modifier helpers: shadow and defaultShadow attach a ShadowDrawBehind,
 * tabIndicatorOffset and onVisibilityChanged wrap TabIndicatorOffsetModifier and
 * VisibilityModifier through androidx.compose.ui.c_2.a, and clickableWithIndication remembers a
 * ScreenActionHandler around onClick and passes ButtonsKt.rememberDebouncedClick's result to
 * androidx.compose.foundation.d_2.b.
 */
package app.location;

import app.parking.autopay.ScreenActionHandler;
import app.theme.Dimens;
import app.theme.ThemeColors;
import app.ui.base.ButtonsKt;
import app.ui.base.TabPosition;

import android.annotation.SuppressLint;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeModifiersKt {

    public static final Modifier defaultShadow(Modifier $this$defaultShadow) {
        sf.l_2.f($this$defaultShadow, "<this>");
        // Passes cornerRadius 24, blurRadius Dimens.CornerRadius and offsetY 5; mask 112 (binary
        // 1110000) leaves bit 8 clear, so shadow keeps the offsetY of 5.
        return shadow($this$defaultShadow, ThemeColors.Tint, 24, Dimens.CornerRadius, 5, 112);
    }

    public static final Modifier tabIndicatorOffset(float width, TabPosition currentTabPosition) {
        Modifier.Companion companion = Modifier.Companion.g;
        sf.l_2.f(currentTabPosition, "currentTabPosition");
        return androidx.compose.ui.c_2.a(companion, e1.Z0_2.u, new TabIndicatorOffsetModifier(width, currentTabPosition));
    }

    @SuppressLint({"ModifierFactoryUnreferencedReceiver"})
    public static final Modifier onVisibilityChanged(
            Modifier $this$onVisibilityChanged,
            rf.l_2 onVisibilityChange,
            Composer composer) {
        sf.l_2.f($this$onVisibilityChanged, "<this>");
        sf.l_2.f(onVisibilityChange, "onVisibilityChange");
        composer.L(1099042445);
        // Passes a fixed thresholdPercent of 30 to VisibilityModifier, which
        // VisibilityThresholdCallback turns into 30 percent of the element's height in pixels.
        Modifier composed = androidx.compose.ui.c_2.a($this$onVisibilityChanged, e1.Z0_2.u, new VisibilityModifier(30, onVisibilityChange));
        composer.z();
        return composed;
    }

    public static Modifier shadow(
            Modifier $this$shadow,
            long color,
            float cornerRadius,
            float blurRadius,
            float offsetY,
            int i) {

        // When bit 8 of i is set the passed offsetY is replaced by 0; the spread and offsetX
        // handed to ShadowDrawBehind are always 0.
        if ((i & 8) != 0) {
            offsetY = 0;
        }
        float offsetX = 0;
        Modifier.Companion companion = Modifier.Companion.g;
        sf.l_2.f($this$shadow, "$this$shadow");

        return $this$shadow.then(androidx.compose.ui.draw.a_2.a(companion, new ShadowDrawBehind(
                0.0f, offsetX, offsetY, blurRadius, color, cornerRadius)));
    }

    public static final Modifier clickableWithIndication(final int i, Composer composer, final Modifier $this$clickableWithIndication, final rf.a_2 onClick) {
        sf.l_2.f($this$clickableWithIndication, "<this>");
        sf.l_2.f(onClick, "onClick");
        composer.L(-2083702839);

        composer.L(5004770);
        // i=0x20 gives (0x20^0x30)=16, not above 32, but (i&0x30)==32, so changed is true without
        // asking the composer; i=0 gives 48>32, so composer.K(onClick) decides.
        boolean changed = (((i & 0x70) ^ 0x30) > 32 && composer.K(onClick)) || (i & 0x30) == 32;
        Object remembered = composer.i();
        if ((changed) || remembered == Composer.Companion.a) {
            remembered = new ScreenActionHandler(5, onClick);
            composer.A(remembered);
        }
        rf.a_2 rememberedClick = (rf.a_2) remembered;

        composer.z();

        Modifier then = androidx.compose.foundation.d_2.b(7, $this$clickableWithIndication, null, ButtonsKt.rememberDebouncedClick(rememberedClick, composer), false);
        composer.z();
        return then;
    }
}
