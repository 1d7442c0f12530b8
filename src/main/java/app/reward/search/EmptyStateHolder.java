/*
 * Holds one shared lazy-list item for a search that found nothing. The item first calls J0.L_2.a
 * with a modifier that i_2.i builds from AppDimens.contentPadding. It then draws NoResultContent
 * with the not-found text, the tip text and the no-result icon. The item lambda keeps no state, so
 * a single instance serves every use.
 */
package app.reward.search;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import app.theme.AppDimens;

import app.ui.noresult.NoResultContentKt;

import cf.Unit;

import d0.LazyItemScope;

import rf.Function3;

import sf.Intrinsics;

public final class EmptyStateHolder {

    /**
     * Created once when the class loads, and RewardSearchList passes this same wrapper each time
     * it adds the empty-result item.
     */
    public static final A0.d_2 emptyStateContent =
            new A0.d_2(668491646, EmptyStateItem.INSTANCE, false);

    public static final class EmptyStateItem implements Function3 {
        public static final EmptyStateItem INSTANCE = new EmptyStateItem();

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            LazyItemScope $this$item = (LazyItemScope) p1;
            j_2 composer = (j_2) p2;
            int changed = ((Number) p3).intValue();
            Intrinsics.f($this$item, "$this$item");
            // When changed & 17 equals 16 and composer.C() is true, only composer.f() runs and
            // nothing is drawn; changed = 16 can skip this way, while changed = 17 gives 17 and
            // always draws.
            if ((changed & 17) == 16 && composer.C()) {
                composer.f();
            } else {
                J0.L_2.a(composer, i_2.i(e_2.a_2.g, AppDimens.contentPadding));
                NoResultContentKt.NoResultContent(i_2.a, C0.m_2.q(R.string.no_result_content_offer_not_found, composer), C0.m_2.q(R.string.no_result_content_offer_tip, composer), j1.b_2.a(R.drawable.pressed_no_result_icon, composer, 6), composer, 6);
            }
            return Unit.INSTANCE;
        }
    }
}
