/*
 * Captures nine values for TextComposables.showAnnotatedTextWeighted and forwards them, together
 * with the supplied Composer, on each invoke. The fields are public and final and are set only by
 * the constructor, so each replay uses the same arguments.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s1.z_2;

/** Restart lambda that re-runs TextComposables.showAnnotatedTextWeighted with the captured arguments. */
public final class ShowAnnotatedTextWeightedInvoker implements Function2 {
    public final Modifier modifier;
    public final o1.b_2 text;
    public final int clickAction;
    public final z_2 navState;
    public final long clickTimestamp;
    public final int clickAction2;
    public final long currentTimestamp;
    /**
     * debounceDelay is the value that invoke ORs with 1 before handing it to B7.b_2.C; for 8 the
     * call receives C(9).
     */
    public final int debounceDelay;
    public final int navState2;

    public ShowAnnotatedTextWeightedInvoker(Modifier modifier, o1.b_2 text, int clickAction, z_2 navState, long clickTimestamp, int clickAction2, long currentTimestamp, int debounceDelay, int navState2) {
        this.modifier = modifier;
        this.text = text;
        this.clickAction = clickAction;
        this.navState = navState;
        this.clickTimestamp = clickTimestamp;
        this.clickAction2 = clickAction2;
        this.currentTimestamp = currentTimestamp;
        this.debounceDelay = debounceDelay;
        this.navState2 = navState2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The Composer is inserted between currentTimestamp and the converted debounceDelay, and
        // navState2 goes last unchanged; the sequence must match showAnnotatedTextWeighted's
        // parameter list.
        TextComposables.showAnnotatedTextWeighted(
            modifier,
            text,
            clickAction,
            navState,
            clickTimestamp,
            clickAction2,
            currentTimestamp,
            composer,
            B7.b_2.C(debounceDelay | 1),
            navState2
        );
        return Unit.INSTANCE;
    }
}
