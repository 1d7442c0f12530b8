/*
 * Keeps nine arguments for TextComposables.showTextLetterSpacing, including a z_2 value and two
 * longs, and calls that method again whenever invoke supplies a Composer.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s1.z_2;

/** Restart lambda that re-runs TextComposables.showTextLetterSpacing with the captured arguments. */
public final class ShowTextLetterSpacingInvoker implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int baseLat;
    public final z_2 fontStyle;
    public final long newLng;
    public final int baseLng;
    public final long newLat;
    /**
     * position is sent as B7.b_2.C(position | 1); an input of 0 becomes C(1).
     */
    public final int position;
    /**
     * defaults is not converted and is placed after position as the last argument.
     */
    public final int defaults;

    public ShowTextLetterSpacingInvoker(Modifier modifier, String text, int baseLat, z_2 fontStyle, long newLng, int baseLng, long newLat, int position, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.baseLat = baseLat;
        this.fontStyle = fontStyle;
        this.newLng = newLng;
        this.baseLng = baseLng;
        this.newLat = newLat;
        this.position = position;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The Composer comes right after newLat, the second long, so the arguments line up with
        // showTextLetterSpacing's parameters.
        TextComposables.showTextLetterSpacing(
            modifier,
            text,
            baseLat,
            fontStyle,
            newLng,
            baseLng,
            newLat,
            composer,
            B7.b_2.C(position | 1),
            defaults
        );
        return Unit.INSTANCE;
    }
}
