/*
 * Replays TextComposables.showTextAccent with the modifier, text, two ints and a long captured at
 * construction, plus the Composer passed to invoke.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that re-runs TextComposables.showTextAccent with the captured arguments. */
public final class ShowTextAccentInvoker implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int count;
    public final int debounceTime;
    public final long viewModel;
    /**
     * clickCounter is not forwarded raw: invoke passes B7.b_2.C(clickCounter | 1), so 0 goes in as
     * C(1).
     */
    public final int clickCounter;

    public ShowTextAccentInvoker(Modifier modifier, String text, int count, int debounceTime, long viewModel, int clickCounter) {
        this.modifier = modifier;
        this.text = text;
        this.count = count;
        this.debounceTime = debounceTime;
        this.viewModel = viewModel;
        this.clickCounter = clickCounter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast requires the first argument to be a Composer; any other type throws
        // ClassCastException.
        Composer compose = (Composer) composerArg;
        TextComposables.showTextAccent(
            modifier,
            text,
            count,
            debounceTime,
            viewModel,
            compose,
            B7.b_2.C(clickCounter | 1)
        );
        return Unit.INSTANCE;
    }
}
