package app.parking.contactless;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

import ui.ListStateHelper;

public final class ConstraintCheckAction implements Function0 {
    public final int kind;
    public final LazyListState constraints;

    /**
     * Takes the state first and kind second, the reverse of the field order.
     */
    public ConstraintCheckAction(LazyListState constraints, int kind) {
        this.kind = kind;
        this.constraints = constraints;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                return ListStateHelper.hasItems(constraints);
            }
            default: {
                LazyListState state = (LazyListState) constraints;
                // True while a later item is first visible or the first visible item is partly
                // scrolled past. Index 5 with offset 0 gives true.
                return Boolean.valueOf(state.getFirstVisibleItemIndex() > 0 || state.getFirstVisibleItemScrollOffset() > 0);
            }
        }
    }
}
