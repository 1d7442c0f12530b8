/*
 * Two cached composable lambdas for lazy-list headers, each created once in the static initializer
 * under its own key. Both headers follow one shape: a text composable gets a string resource and a
 * modifier padded with contentPadding, then J0.L_2.a gets a modifier built from a Dimens value.
 * They differ in which text function they call, its extra arguments and which spacing value
 * follows the text.
 */
package app.ui.page;

import app.settings.ui.TextComposables;
import app.ui.theme.AppColors;
import app.ui.theme.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons {

        /**
         * Wraps UpperTextHeader under key 400416397; the false flag goes to A0.d_2 as given.
         */
        public static final A0.d_2 lambda1;

        /**
         * Wraps FullTextHeader under key -648955604.
         */
        public static final A0.d_2 lambda2;

        static {
            UpperTextHeader upperTextHeader = UpperTextHeader.INSTANCE;
            lambda1 = new A0.d_2(400416397, upperTextHeader, false);
            FullTextHeader fullTextHeader = FullTextHeader.INSTANCE;
            lambda2 = new A0.d_2(-648955604, fullTextHeader, false);
        }

        /**
         * Header that calls showTextFull with AppColors.surface, followed by an element built from
         * sectionSpacing.
         */
        public static final class FullTextHeader implements Function3 {
            public static final FullTextHeader INSTANCE = new FullTextHeader();

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                d0.c_2 item = (d0.c_2) obj;
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Same flag check as the other item lambdas: when the masked flags equal 16 and
                // composer.C() is true, only composer.f() runs.
                if ((iIntValue & 17) != 16 || !composer.C()) {
                    androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
                    // The trailing ints 12582918 and 124 are flag words passed through unchanged;
                    // the string comes from resource id 2131952846.
                    TextComposables.showTextFull(androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, Dimens.contentPadding, 0.0f, 2), C0.m_2.q(2131952846, composer), 0, null, null, null, 0, AppColors.surface, composer, 12582918, 124);
                    // Runs after the text, with a modifier built from sectionSpacing;
                    // UpperTextHeader does the same with verticalSpacing.
                    J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, Dimens.sectionSpacing));
                    return Unit.INSTANCE;
                }
                composer.f();
                return Unit.INSTANCE;
            }
        }

        /**
         * Header that calls showTextStyleUpper, followed by an element built from verticalSpacing.
         */
        public static final class UpperTextHeader implements Function3 {
            public static final UpperTextHeader INSTANCE = new UpperTextHeader();

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                d0.c_2 item = (d0.c_2) obj;
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((iIntValue & 17) != 16 || !composer.C()) {
                    androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
                    TextComposables.showTextStyleUpper(androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, Dimens.contentPadding, 0.0f, 2), C0.m_2.q(2131952847, composer), 0, 0, 0L, null, false, composer, 6, 124);
                    // Uses verticalSpacing where FullTextHeader uses sectionSpacing.
                    J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifier, Dimens.verticalSpacing));
                    return Unit.INSTANCE;
                }
                composer.f();
                return Unit.INSTANCE;
            }
        }
    }
