/*
 * Clears the shared selected-message state by writing null into it, so that no row in the inbox
 * list matches and every row renders unselected.
 */
package inbox.ui;

import androidx.compose.runtime.MutableState;

import cf.Unit;

import rf.Function0;

public final class ClearSelectionAction implements Function0 {
    public final MutableState<Integer> selectedId;

    public ClearSelectionAction(MutableState<Integer> mutableState) {
        this.selectedId = mutableState;
    }

    @Override
    public final Object invoke() {
        this.selectedId.setValue(null);
        return Unit.INSTANCE;
    }
}
