/*
 * Captures the ten values of a TextComposables.showTextFull call, among them z_2, s1.n_2 and
 * A1.v_2 objects, and replays them with the Composer given to invoke. Because the fields are
 * final, each replay sees the same references and primitives.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s1.z_2;

/** Restart lambda that re-runs TextComposables.showTextFull with the captured arguments. */
public final class ShowTextFullInvoker implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int textStyle;
    public final z_2 styleSpec;
    public final s1.n_2 lastClickTime;
    public final A1.v_2 width;
    public final int option;
    public final long height;
    public final int changed;
    public final int defaults;

    public ShowTextFullInvoker(Modifier modifier, String text, int textStyle, z_2 styleSpec, s1.n_2 lastClickTime, A1.v_2 width, int option, long height, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.styleSpec = styleSpec;
        this.lastClickTime = lastClickTime;
        this.width = width;
        this.option = option;
        this.height = height;
        // changed is ORed with 1 and passed through B7.b_2.C; for 20 the call gets C(21).
        this.changed = changed;
        // defaults goes last and is passed as stored, after the converted changed value.
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        TextComposables.showTextFull(
            modifier,
            text,
            textStyle,
            styleSpec,
            lastClickTime,
            width,
            option,
            height,
            composer,
            B7.b_2.C(changed | 1),
            defaults
        );
        return Unit.INSTANCE;
    }
}
