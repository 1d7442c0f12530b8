/*
 * Holds the arguments of one RewardComposables.RewardCard call so the card can be drawn again with
 * the same inputs. The constructor captures them, and each invoke replays them with the composer
 * it receives and returns Unit.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import app.advertise.Reward;
import cf.Unit;
import rf.Function1;
import rf.Function2;

public final class ErrorBottomSheetContent implements Function2 {
    public final Function2 $content;
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final boolean $expanded;
    public final androidx.compose.ui.e_2 $modifier;
    public final Function1 $onDismiss;
    public final boolean $selected;
    public final Reward $sheetState;

    /**
     * Parameter names do not match the fields: content is stored in $onDismiss and function2 in
     * $content.
     */
    public ErrorBottomSheetContent(androidx.compose.ui.e_2 modifier, Reward reward, boolean z2, boolean z3, boolean expanded, Function1 content, Function2 function2, int changed, int changed1) {
        super();
        this.$modifier = modifier;
        this.$sheetState = reward;
        this.$enabled = z2;
        this.$selected = z3;
        this.$expanded = expanded;
        this.$onDismiss = content;
        this.$content = function2;
        this.$$changed = changed;
        this.$$default = changed1;
    }

    @Override // rf.Function2
    public final Object invoke(Object item, Object item2) {
        // The second argument is ignored, and the stored changed flags go through B7.b_2.C with
        // the lowest bit set.
        RewardComposables.RewardCard(this.$modifier, this.$sheetState, this.$enabled, this.$selected, this.$expanded, this.$onDismiss, this.$content, (Composer) item, B7.b_2.C(this.$$changed | 1), this.$$default);
        return Unit.a;
    }
}
