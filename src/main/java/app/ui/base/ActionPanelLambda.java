/*
 * Holds every argument of one PagerTransitions.pagerContent call. When invoked with a composer, it
 * calls pagerContent again with those same arguments, so the call can be replayed apart from its
 * caller. The return value is always cf.E_2.a.
 */
package app.ui.base;

public final class ActionPanelLambda implements rf.p_2 {
    public final int page;
    public final androidx.compose.ui.e_2 modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final rf.p_2 topContent;
    public final rf.q_2 pageContent;
    public final rf.p_2 bottomContent;
    public final A0.d_2 content;
    /**
     * These are the flags from the first call; the replay sends them through B7.b_2.C with bit 0
     * forced on.
     */
    public final int changed;
    /**
     * Passed back unchanged, so the same parameters fall back to defaults on every replay.
     */
    public final int defaultMask;

    public ActionPanelLambda(int page, androidx.compose.ui.e_2 modifier, long containerColor, long contentColor, float elevation, rf.p_2 topContent, rf.q_2 pageContent, rf.p_2 bottomContent, A0.d_2 content, int changed, int defaultMask) {
        this.page = page;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.topContent = topContent;
        this.pageContent = pageContent;
        this.bottomContent = bottomContent;
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = B7.b_2.C(this.changed | 1);
        A0.d_2 content = this.content;
        int defaultMask = this.defaultMask;

        // The call keeps pagerContent's own argument order, with the composer placed before the
        // two ints.
        PagerTransitions.pagerContent(this.page, this.modifier, this.containerColor, this.contentColor, this.elevation, this.topContent, this.pageContent, this.bottomContent, content, composer, updatedChanged, defaultMask);
        return cf.E_2.a;
    }
}
