/*
 * Returns a title string rather than drawing anything: useAltTitle picks between two string
 * resources, each read with its own key inside one replace group. The incoming int is unboxed and
 * unused.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;

import app.analytics2.StringResourcesKt;

public final class RewardTitleText implements rf.p_2 {
    public final boolean useAltTitle;

    public RewardTitleText(boolean z) {
        this.useAltTitle = z;
    }

    @Override // rf.p_2
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        composer.startReplaceGroup(-873381720);
        String str = this.useAltTitle ? StringResourcesKt.stringResource(composer, -1801207913, 2131952046, composer) : StringResourcesKt.stringResource(composer, -1801205131, 2131952047, composer);
        composer.endReplaceGroup();
        return str;
    }
}
