/*
 * Stores the arguments of a TextComposables.showTextWithLineStyle call and replays them with the
 * Composer given to invoke. In this call the ints and the long come first, and the modifier,
 * String and L_2 style come after the Composer.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o1.L_2;

/** Restart lambda that re-runs TextComposables.showTextWithLineStyle with the captured arguments. */
public final class ShowTextWithLineStyleInvoker implements Function2 {
    public final Modifier modifier;
    public final String containerTag;
    public final int loadingArgs;
    public final int screenId;
    public final long viewModel;
    public final L_2 style;
    public final int loadingIndex;
    public final int clickFlags;

    /**
     * Constructor parameters follow the call's argument order rather than the field declaration
     * order, so callers pass the four ints and the long first.
     */
    public ShowTextWithLineStyleInvoker(int loadingArgs, int screenId, int loadingIndex, int clickFlags, long viewModel, Modifier modifier, String containerTag, L_2 style) {
        this.modifier = modifier;
        this.containerTag = containerTag;
        this.loadingArgs = loadingArgs;
        this.screenId = screenId;
        this.viewModel = viewModel;
        this.style = style;
        this.loadingIndex = loadingIndex;
        this.clickFlags = clickFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // loadingIndex is the third argument, sent as B7.b_2.C(loadingIndex | 1); 4 becomes C(5).
        TextComposables.showTextWithLineStyle(
            loadingArgs,
            screenId,
            B7.b_2.C(loadingIndex | 1),
            clickFlags,
            viewModel,
            composer,
            modifier,
            containerTag,
            style
        );
        return Unit.INSTANCE;
    }
}
