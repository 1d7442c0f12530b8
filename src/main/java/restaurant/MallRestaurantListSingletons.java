/*
 * Holds three stateless item-content lambdas for the restaurant list. Each is wrapped once, at
 * class initialisation, in an A0.d_2 with a constant key, so every list build reuses the same
 * objects. FilterItemContent draws NoResultContent with the fill modifier SizeKt.a.
 * LoadingItemContent emits J0.L_2.a with a modifier built from AppDimens.contentPadding.
 * SpacerItemContent draws LoadingScreen with a modifier built from sectionSpacing and
 * bottomSpacing. All three apply the same test to their change flags before drawing.
 */
package restaurant;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.browser.LoadingScreenKt;
import app.restaurant.ui.RestaurantComponentKt;
import app.theme.AppDimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MallRestaurantListSingletons {
    /**
     * These are the values MallRestaurantListLazyContent passes for the no-result, loading and
     * trailing rows, so changing one changes every list that uses it.
     */
    public static final A0.d_2 filterLambda = new A0.d_2(-2030866170, FilterItemContent.INSTANCE, false);
    public static final A0.d_2 loadingLambda = new A0.d_2(-808101084, LoadingItemContent.INSTANCE, false);
    public static final A0.d_2 spacerLambda = new A0.d_2(-1497243969, SpacerItemContent.INSTANCE, false);

    public static final class FilterItemContent implements Function3 {
        /**
         * The constructor is package-private, and the list reaches this lambda through
         * filterLambda.
         */
        public static final FilterItemContent INSTANCE = new FilterItemContent();

        FilterItemContent() {
        }

        @Override
        public final Object invoke(Object p0, Object p1, Object p2) {
            LazyItemScope item = (LazyItemScope) p0;
            Composer composer = (Composer) p1;
            int intValue = ((Number) p2).intValue();
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Only bits 0x01 and 0x10 of the flags matter. A masked value of 16 (0x10 set, 0x01
            // clear) leaves the choice to composer.C(). Flags 0x11 give 17 and flags 0 give 0, and
            // both of those always draw NoResultContent.
            if ((intValue & 0x11) == 16 && composer.C()) {
                composer.f();
            } else {
                RestaurantComponentKt.NoResultContent(SizeKt.a, false, composer, 54);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class LoadingItemContent implements Function3 {
        public static final LoadingItemContent INSTANCE = new LoadingItemContent();

        LoadingItemContent() {
        }

        @Override
        public final Object invoke(Object p0, Object p1, Object p2) {
            LazyItemScope item = (LazyItemScope) p0;
            Composer composer = (Composer) p1;
            int intValue = ((Number) p2).intValue();
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Same flag test as FilterItemContent. Here the drawn content is J0.L_2.a.
            if ((intValue & 0x11) == 16 && composer.C()) {
                composer.f();
            } else {
                J0.L_2.a(composer, SizeKt.i(Modifier.Companion.g, AppDimens.contentPadding));
            }
            return Unit.INSTANCE;
        }
    }

    public static final class SpacerItemContent implements Function3 {
        public static final SpacerItemContent INSTANCE = new SpacerItemContent();

        SpacerItemContent() {
        }

        @Override
        public final Object invoke(Object p0, Object p1, Object p2) {
            LazyItemScope item = (LazyItemScope) p0;
            Composer composer = (Composer) p1;
            int intValue = ((Number) p2).intValue();
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Same flag test as the other two lambdas. Here the drawn content is LoadingScreen.
            if ((intValue & 0x11) == 16 && composer.C()) {
                composer.f();
            } else {
                LoadingScreenKt.LoadingScreen(PaddingKt.j(SizeKt.a, 0.0f, AppDimens.sectionSpacing, 0.0f, AppDimens.bottomSpacing, 5), composer, 6);
            }
            return Unit.INSTANCE;
        }
    }
}
