/*
 * Stores the arguments of ExpandableWebView.Content and replays them when invoked as a
 * two-argument function, taking the first argument as the composer.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import recompose.ChangedBitsHelper;

public final class RedeemCardWrapper implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final ExpandableWebViewConfig config;
    public final String source;
    public final Function1 onUrlRequest;
    public final Function1 onToggle;
    public final int changed;

    public RedeemCardWrapper(androidx.compose.ui.e_2 modifier, ExpandableWebViewConfig config, String source, Function1 onUrlRequest, Function1 onToggle, int changed) {
        this.modifier = modifier;
        this.config = config;
        this.source = source;
        this.onUrlRequest = onUrlRequest;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        // changed is passed with bit 0 set, e.g. 16 becomes 17, through updateChangedFlags.
        int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        String source = this.source;
        Function1 onUrlRequest = this.onUrlRequest;
        Function1 onToggle = this.onToggle;
        ExpandableWebView.Content(this.modifier, this.config, source, onUrlRequest, onToggle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
