/*
 * Draws the rewards section header: a SectionTitle of type BrandRewardTitle that receives the
 * stored onSeeAll, followed by an L_2.a element of spacingSmall.
 */
package app.brandpage;

import app.content.SectionTitleKt;
import app.theme.AppDimens;
import app.title.TitleModel;
import app.title.TitleType;

import J0.L_2;

public final class RewardTitleItem implements rf.q_2 {
    public final rf.a_2<cf.E_2> onSeeAll;

    public RewardTitleItem(rf.a_2<cf.E_2> onSeeAll) {
        this.onSeeAll = onSeeAll;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        // Same skip rule as the other items: f() runs instead only when intValue & 17 equals 16
        // and C() is true.
        if ((intValue & 17) != 16 || !composer.C()) {
            TitleModel.Content title = new TitleModel.Content(TitleType.BrandRewardTitle);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            // 3462 sets fixed bits in the slots of the first, third and fourth arguments (6, 384
            // and 3072).
            SectionTitleKt.SectionTitle(androidx.compose.foundation.layout.i_2.a, title, 2131952010, true, false, this.onSeeAll, composer, 3462, 16);
            L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.spacingSmall));
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
