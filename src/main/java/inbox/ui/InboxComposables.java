/*
 * Holds the item content that InboxListBuilder appends after the message rows when its
 * showBookmarks state is true. The content draws a LoadingScreen inside a modifier built from the
 * fill-size element and the app's item and large spacing values.
 */
package inbox.ui;

import androidx.compose.runtime.Composer;

import app.browser.LoadingScreenKt;

import app.theme.AppDimens;

import cf.Unit;

import d0.LazyItemScope;

import rf.Function3;

import sf.Intrinsics;

public final class InboxComposables {

    /**
     * Built once as a static, so every list shares the same wrapper around the singleton
     * SpacerItemContent.
     */
    public static final A0.d_2 spacerContent = new A0.d_2(-767265222, InboxComposables.SpacerItemContent.INSTANCE, false);

    public static final class SpacerItemContent implements Function3 {
        public static final InboxComposables.SpacerItemContent INSTANCE = new InboxComposables.SpacerItemContent();

        @Override
        public final Object invoke(Object o, Object obj1, Object obj2) {
            LazyItemScope item = (LazyItemScope) o;
            Composer composer = (Composer) obj1;
            int i = ((Number) obj2).intValue();
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // When bits 0x11 of the flags equal 16 and composer.C() returns true, the item returns
            // early through composer.f() and draws nothing new; in every other case LoadingScreen
            // is drawn.
            if ((i & 0x11) == 16) {
                if (composer.C()) {
                    composer.f();
                    return Unit.INSTANCE;
                }
            }
            LoadingScreenKt.LoadingScreen(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0f, AppDimens.itemSpacing, 0.0f, AppDimens.largeSpacing, 5), composer, 6);
            return Unit.INSTANCE;
        }
    }
}
