/*
 * Captures every argument of CustomBottomSheetKt.ButtonWithContent so that the call can be
 * replayed later through k, which needs only a Composer. The constructor sets each field once, and
 * k reads them back in the same positional order. The second argument of k is ignored, and k
 * always returns cf.E_2.a.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ButtonWrapper implements rf.p_2 {
    /**
     * Flags from the original call; k ORs in bit 0 before handing them on, so this stored value
     * itself is never changed.
     */
    public final int $$changed;
    /**
     * Taken from the constructor's last parameter and passed unchanged as the last argument of
     * ButtonWithContent.
     */
    public final int $$default;
    public final A0.d_2 $content;
    public final app.layout.box.M0_2 $contentPadding;
    public final o0.M0_2 $disabledMarkerColor;
    public final boolean $enabled;
    public final V.w_2 $iconTintColorVibrant;
    public final Z.i_2 $interactionSource;
    public final Modifier $modifier;
    public final rf.a_2 $onClick;
    public final L0.d1_2 $shape;
    public final o0.w0_2 $markerApiKey;

    // The fifth argument is kept and passed in its place below.
    public ButtonWrapper(rf.a_2 $onClick, Modifier $modifier, boolean $enabled, Z.i_2 $interactionSource, o0.w0_2 $markerApiKey, L0.d1_2 $shape, V.w_2 $iconTintColorVibrant, o0.M0_2 $disabledMarkerColor, app.layout.box.M0_2 $contentPadding, A0.d_2 $content, int $changed, int $value) {
        this.$onClick = $onClick;
        this.$modifier = $modifier;
        this.$enabled = $enabled;
        this.$interactionSource = $interactionSource;
        this.$markerApiKey = $markerApiKey;
        this.$shape = $shape;
        this.$iconTintColorVibrant = $iconTintColorVibrant;
        this.$disabledMarkerColor = $disabledMarkerColor;
        this.$contentPadding = $contentPadding;
        this.$content = $content;
        this.$$changed = $changed;
        this.$$default = $value;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // The flags get bit 0 set before they go through B7.b_2.C: 6 becomes 7 and 7 stays 7.
        // Arguments must keep the callee's positional order, because several neighbouring
        // parameters share a type and a swap would still compile.
        CustomBottomSheetKt.ButtonWithContent(this.$onClick, this.$modifier, this.$enabled, this.$interactionSource, this.$markerApiKey, this.$shape, this.$iconTintColorVibrant, this.$disabledMarkerColor, this.$contentPadding, this.$content, $composer, B7.b_2.C(this.$$changed | 1), this.$$default);
        return cf.E_2.a;
    }
}
