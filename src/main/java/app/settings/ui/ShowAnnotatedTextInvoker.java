/*
 * Holds the arguments of one TextComposables.showAnnotatedText call in final fields and replays
 * them when invoke receives a Composer. The fields are set only by the constructor, so repeated
 * invocations pass identical arguments.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that re-runs TextComposables.showAnnotatedText with the captured arguments. */
public final class ShowAnnotatedTextInvoker implements Function2 {
    public final Modifier modifier;
    public final o1.b_2 title;
    public final int startLat;
    public final int endBaseLat;
    public final long endLng;
    /**
     * type is not forwarded as stored: invoke sends B7.b_2.C(type | 1), so 4 goes in as C(5) while
     * 5 stays C(5).
     */
    public final int type;
    public final int startLng;

    public ShowAnnotatedTextInvoker(Modifier modifier, o1.b_2 title, int startLat, int endBaseLat, long endLng, int type, int startLng) {
        this.modifier = modifier;
        this.title = title;
        this.startLat = startLat;
        this.endBaseLat = endBaseLat;
        this.endLng = endLng;
        this.type = type;
        this.startLng = startLng;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The Composer goes in after endLng, and startLng is appended unchanged after the
        // converted type, matching the parameter order of showAnnotatedText.
        TextComposables.showAnnotatedText(
            modifier,
            title,
            startLat,
            endBaseLat,
            endLng,
            composer,
            B7.b_2.C(type | 1),
            startLng
        );
        return Unit.INSTANCE;
    }
}
