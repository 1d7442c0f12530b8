/*
 * Calls BrandListScreen again with the eight values captured at construction, the composer passed
 * as the first argument, and a flag word made from changedFlags.
 */
package app.list;

import androidx.compose.runtime.Composer;

public final class NearbyScreenWrapper implements rf.p_2 {
    public final N2.y_2 location;
    public final Integer errorRes;
    public final boolean showDetails;
    public final boolean showRationale;
    public final boolean canRetry;
    public final boolean isEnabled;
    public final boolean isCompact;
    public final ExploreSheetMode state;
    public final int changedFlags;

    public NearbyScreenWrapper(N2.y_2 navController, Integer num, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, ExploreSheetMode exploreSheetMode, int i) {
        this.location = navController;
        this.errorRes = num;
        this.showDetails = z;
        this.showRationale = z2;
        this.canRetry = z3;
        this.isEnabled = z4;
        this.isCompact = z5;
        this.state = exploreSheetMode;
        this.changedFlags = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Integer num = (Integer) obj2;
        // The second argument must be a non-null Integer; null throws NullPointerException on
        // intValue.
        num.intValue();
        // changedFlags | 1 sets the lowest bit before B7.b_2.C receives it: 0 becomes 1, 6 becomes
        // 7, and an odd value stays as it is.
        BrandListScreenKt.BrandListScreen(this.location, this.errorRes, this.showDetails, this.showRationale, this.canRetry, this.isEnabled, this.isCompact, this.state, (Composer) obj, B7.b_2.C(this.changedFlags | 1));
        return cf.E_2.a;
    }
}
