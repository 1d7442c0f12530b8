/*
 * Writes the captured message's id into the shared selected-id state, after which the row whose id
 * matches renders as selected and all other rows as unselected.
 */
package inbox.ui;

import androidx.compose.runtime.MutableState;

import cf.Unit;

import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail;

import rf.Function0;

public final class SelectedIdSetter implements Function0 {
    public final InBoxMessageDetail message;
    public final MutableState<Integer> selectedId;

    public SelectedIdSetter(InBoxMessageDetail inBoxMessageDetail, MutableState<Integer> mutableState) {
        this.message = inBoxMessageDetail;
        this.selectedId = mutableState;
    }

    @Override
    public final Object invoke() {
        Integer id = this.message.getId();
        this.selectedId.setValue(id);
        return Unit.INSTANCE;
    }
}
