/*
 * Reruns SocialMediaRow.SocialMediaIcon with the arguments captured when the icon was first
 * composed. The composer passed to invoke is used, while the incoming changed argument is only
 * cast-checked. The stored flag word is recomputed each time from this.changed with its lowest bit
 * set.
 */
package app.social;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.mall.model.SocialLink;

public final class SocialMediaIconUpdater implements Function2 {
    public final LayoutWeightElement element;
    public final SocialLink socialMedia;
    public final Function1 onClick;
    /**
     * Holds the changed value of the original call, as passed by SocialMediaIcon, not its computed
     * dirty bits.
     */
    public final int changed;

    public SocialMediaIconUpdater(LayoutWeightElement element, SocialLink socialMedia, Function1 onClick, int changed) {
        this.element = element;
        this.socialMedia = socialMedia;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Sets bit 0 on the stored flags before B7.b_2.C. The field itself is never modified, so
        // every rerun starts from the same value.
        int changed1 = B7.b_2.C(this.changed | 1);
        SocialMediaRow.SocialMediaIcon(this.element, this.socialMedia, this.onClick, composer2, changed1);
        return Unit.INSTANCE;
    }
}
