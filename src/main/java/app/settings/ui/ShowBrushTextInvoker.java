/*
 * Stores the arguments of a TextComposables.showBrushText call, including an O0_2 brush value, and
 * repeats that call whenever invoke is given a Composer. No raw value follows the converted flag
 * in this call.
 */
package app.settings.ui;

import L0.O0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s1.z_2;

/** Restart lambda that re-runs TextComposables.showBrushText with the captured arguments. */
public final class ShowBrushTextInvoker implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int style;
    public final z_2 textStyle;
    public final long selectedTab;
    public final int updatedFlag;
    public final O0_2 brush;
    /**
     * changedFlag is sent as B7.b_2.C(changedFlag | 1), so an even value such as 2 becomes C(3)
     * and an odd value is unchanged.
     */
    public final int changedFlag;

    public ShowBrushTextInvoker(Modifier modifier, String text, int style, z_2 textStyle, long selectedTab, int updatedFlag, O0_2 brush, int changedFlag) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.textStyle = textStyle;
        this.selectedTab = selectedTab;
        this.updatedFlag = updatedFlag;
        this.brush = brush;
        this.changedFlag = changedFlag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        TextComposables.showBrushText(
            modifier,
            text,
            style,
            textStyle,
            selectedTab,
            updatedFlag,
            brush,
            composer,
            B7.b_2.C(changedFlag | 1)
        );
        // Unit.INSTANCE satisfies the Object result that Function2 requires.
        return Unit.INSTANCE;
    }
}
