/*
 * Holds the three fixed item bodies that ListContent places around the list, each wrapped in
 * A0.d_2 with its own key. The header and footer bodies draw nothing. Only the spacer body draws
 * content: a loading screen padded above and below by AppDimens values. All three are built once
 * in the static block and shared by every list.
 */
package app.listing;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;

import app.browser.LoadingScreenKt;
import app.theme.AppDimens;

import cf.E_2;

import rf.q_2;

import sf.l_2;

public final class ListSlots {
    public static final A0.d_2 headerSlot;
    public static final A0.d_2 footerSlot;
    public static final A0.d_2 spacerSlot;

    static {
        headerSlot = new A0.d_2(184393668, HeaderSlotContent.INSTANCE, false);
        footerSlot = new A0.d_2(-1279109975, FooterSlotContent.INSTANCE, false);
        spacerSlot = new A0.d_2(446843131, SpacerSlotContent.INSTANCE, false);
    }

    public static final class FooterSlotContent implements q_2 {
        public static final FooterSlotContent INSTANCE = new FooterSlotContent();

        @Override
        public final Object g(Object $this$item, Object it, Object $changed) {
            d0.c_2 loadingScreen = (d0.c_2) $this$item;
            j_2 $composer = (j_2) it;
            int $dirty = ((Number) $changed).intValue();
            l_2.f(loadingScreen, "$this$item");
            // ($dirty & 0x11) equals 16 only when bit 0x10 is set and bit 0x1 is clear: $dirty
            // 0x10 gives 16, while 0x11 gives 0x11. Then composer.f runs if C returns true, and
            // the footer draws nothing in either case.
            if (($dirty & 0x11) == 16 && $composer.C()) {
                $composer.f();
            }
            return E_2.a;
        }
    }

    public static final class HeaderSlotContent implements q_2 {
        public static final HeaderSlotContent INSTANCE = new HeaderSlotContent();

        @Override
        public final Object g(Object $this$item, Object it, Object $changed) {
            d0.c_2 loadingScreen = (d0.c_2) $this$item;
            j_2 $composer = (j_2) it;
            int $dirty = ((Number) $changed).intValue();
            l_2.f(loadingScreen, "$this$item");
            // Same test as in the footer; no branch draws any content.
            if (($dirty & 0x11) == 16 && $composer.C()) {
                $composer.f();
            }
            return E_2.a;
        }
    }

    public static final class SpacerSlotContent implements q_2 {
        public static final SpacerSlotContent INSTANCE = new SpacerSlotContent();

        @Override
        public final Object g(Object $this$item, Object it, Object $changed) {
            d0.c_2 loadingScreen = (d0.c_2) $this$item;
            j_2 $composer = (j_2) it;
            int $dirty = ((Number) $changed).intValue();
            l_2.f(loadingScreen, "$this$item");
            if (($dirty & 0x11) == 16 && $composer.C()) {
                $composer.f();
            } else {
                // Otherwise draws LoadingScreen, giving g_2.j loadingTopPadding as its third
                // argument and loadingBottomPadding as its fifth.
                LoadingScreenKt.LoadingScreen(g_2.j(i_2.a, 0.0F, AppDimens.loadingTopPadding, 0.0F, AppDimens.loadingBottomPadding, 5), $composer, 6);
            }
            return E_2.a;
        }
    }
}
