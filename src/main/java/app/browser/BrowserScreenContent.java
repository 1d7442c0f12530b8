/*
 * Re-entry lambda that calls WebDialog.ShowWebDialog again with the title, URL, close and retry
 * callbacks, toolbar flag, campaign type, tag and launcher it captured. Apart from a cast that
 * throws on null, it ignores its integer argument and derives fresh flags from the stored value.
 */
package app.browser;

import androidx.compose.runtime.Composer;

import app.campaign.CampaignType;
import app.compose.ChangedBitsHelper;
import cf.Unit;
import rf.Function0;
import rf.Function2;

public final class BrowserScreenContent implements Function2 {
    public final String $title;
    public final String $url;
    public final Function0 $onClose;
    public final boolean $showToolbar;
    public final CampaignType $state;
    public final String $tag;
    public final c.h $launcher;
    public final Function0 $onRetry;
    public final int $$changed;

    public BrowserScreenContent(String title, String url, Function0 onClose, boolean showToolbar, CampaignType state, String tag, c.h launcher, Function0 onRetry, int changed) {
        this.$title = title;
        this.$url = url;
        this.$onClose = onClose;
        this.$showToolbar = showToolbar;
        this.$state = state;
        this.$tag = tag;
        this.$launcher = launcher;
        this.$onRetry = onRetry;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 1 is forced on in the stored flags before ChangedBitsHelper.updateChangedFlags
        // derives the value. For a stored value of 6, 6 | 1 = 7 is passed in.
        int changed = ChangedBitsHelper.updateChangedFlags(this.$$changed | 1);
        WebDialog.ShowWebDialog(this.$title, this.$url, this.$onClose, this.$showToolbar, this.$state, this.$tag, this.$launcher, this.$onRetry, composer, changed);
        return Unit.INSTANCE;
    }
}
