/*
 * A restart lambda that re-invokes UIHelper.HtmlText with the captured tag, enabled flag, modifier
 * and flags when the runtime recomposes this scope.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import cf.Unit;

import rf.Function2;

public final class ContentLambda implements Function2 {

    public final UIHelper screen;

    public final String tag;

    public final boolean enabled;

    public final A0.d_2 modifier;

    public final int flags;

    public final int changed;

    public ContentLambda(UIHelper screen, String tag, boolean enabled, A0.d_2 modifier, int flags, int changed) {
        this.screen = screen;
        this.tag = tag;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Sets the lowest bit of the captured flags and passes the result through B7.b_2.C before
        // forwarding. The second flags value is passed on unchanged.
        int changedInstance = B7.b_2.C(flags | 1);
        A0.d_2 composableLambda = modifier;
        int i3 = changed;
        screen.HtmlText(tag, enabled, composableLambda, composer, changedInstance, i3);
        return Unit.INSTANCE;
    }
}
