/*
 * Serves two callbacks, chosen by kind. Kind 0 turns a measured packed size into a dimension and
 * hands it to a consumer. Any other kind fills a LazyColumn with the onboarding tooltip items.
 */
package app.content;

import L0.g1_2;

public final class DimensionOrListLambda implements rf.Function1 {
    /**
     * Only 0 selects the size branch; every other value falls to the LazyColumn branch. So first
     * and second must have the types the chosen branch casts them to.
     */
    public final int kind;
    public final Object second;
    public final Object first;

    public DimensionOrListLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // rf.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Keeps only the low 32 bits of the packed value. For a = (100L << 32) | 200, the
                // height is 200.
                int height = (int) (((A1.r_2) obj).a & 4294967295L);
                float dp = ((A1.e_2) this.first).f1(height);
                A1.i_2 size = new A1.i_2(dp);
                ((rf.Function1) this.second).invoke(size);
                return cf.Unit.INSTANCE;
            }
            default:
                d0.LazyListScope lazyListScope = (d0.LazyListScope) obj;
                sf.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Items are passed to g1_2.b in a fixed order: the close button built from the
                // Navigator in first, then the header, the content, and finally the points item
                // built from the state in second.
                g1_2.b(lazyListScope, null, new A0.d_2(-1049470281, new app.profile.tooltips.CloseButtonItem((navigation.Navigator) this.first), true), 3);
                g1_2.b(lazyListScope, null, app.profile.tooltips.OnboardingItems.headerItem, 3);
                g1_2.b(lazyListScope, null, app.profile.tooltips.OnboardingItems.contentItem, 3);
                g1_2.b(lazyListScope, null, new A0.d_2(506872816, new app.profile.tooltips.PointsItem((androidx.compose.runtime.p0_2) this.second), true), 3);
                return cf.Unit.INSTANCE;
        }
    }
}
