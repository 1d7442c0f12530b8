/*
 * Captures the arguments of CampaignComposables.CampaignSection: modifier, title, nested content,
 * two booleans, a no-argument click callback, change flags and defaults. When invoked with a
 * composer, it calls CampaignSection with them again.
 */
package app.campaign.ui;

public final class SectionContentLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String title;
    public final rf.p_2 content;
    public final boolean enabled;
    public final boolean selected;
    public final rf.a_2 onClick;
    public final int changed;
    /**
     * Forwarded unchanged, whereas changed gets bit 1 set and goes through B7.b_2.C.
     */
    public final int defaults;

    public SectionContentLambda(androidx.compose.ui.e_2 modifier, String title, rf.p_2 content, boolean enabled, boolean selected, rf.a_2 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Number) obj2).intValue();
        int changedFlags = B7.b_2.C(this.changed | 1);
        // content is an rf.p_2, the same interface this class implements, so another captured
        // lambda of this kind can be nested inside it.
        rf.p_2 content = this.content;
        rf.a_2 onClick = this.onClick;
        int defaults = this.defaults;
        CampaignComposables.CampaignSection(this.modifier, this.title, content, this.enabled, this.selected, onClick, composer, changedFlags, defaults);
        return cf.E_2.a;
    }
}
