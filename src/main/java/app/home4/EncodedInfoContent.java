/*
 * Wraps a call to CampaignRedeemFailScreen with a fixed title, subtitle and click action, so it
 * can be invoked later with just a composer.
 */
package app.home4;

import androidx.compose.runtime.j_2;

import com.dalnenia.shkmalls.model.EncodedString;

public final class EncodedInfoContent implements rf.p_2 {
    public final EncodedString title;
    public final EncodedString subtitle;
    public final rf.a_2 onClick;
    public final int changedFlags;

    public EncodedInfoContent(EncodedString title, EncodedString subtitle, rf.a_2 onClick, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // Bit 0 is forced on before the flags pass through B7.b_2.C. A stored 6 enters as 7, and a
        // stored 7 is unchanged.
        int flags = B7.b_2.C(changedFlags | 1);
        CampaignRedeemFailScreenKt.CampaignRedeemFailScreen(title, subtitle, onClick, composer, flags);
        return cf.E_2.a;
    }
}
