/*
 * Bundles four unrelated zero-argument actions into one Function0, with variant choosing the
 * action. The caller must pair variant with matching objects: 0 takes a J0.m_2 and an optional
 * e1.D1_2, 1 a RewardDetailState and a Boolean state, 2 a d0.E_2 and a list state, and any other
 * value a RewardListViewModel and a String.
 */
package app.ui.brandfilter;

import androidx.compose.runtime.MutableState;

import app.analytics4.RewardList;
import app.reward3.RewardDetailState;
import app.reward3.RewardDetailViewModelImpl;
import app.reward3.RewardListViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterActions implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public FilterActions(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object obj = this.first;
        Object other = this.second;
        switch (this.variant) {
            case 0:
                // Clear the focus, then hide the keyboard if one is attached
                ((J0.m_2) obj).s(false);
                e1.D1_2 keyboardController = (e1.D1_2) other;
                if (keyboardController != null) {
                    keyboardController.b();
                }
                return Unit.INSTANCE;
            case 1:
                ((RewardDetailViewModelImpl) ((RewardDetailState) obj)).sendInput(new RewardDetailState.RewardDetailAction.ClickBookmarkReward(!((Boolean) ((MutableState) other).getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 2:
                List list = (List) ((MutableState) other).getValue();
                // Returns false without calling A1.y_2.m when the list is null or empty, so only a
                // non-empty list lets that call decide the result.
                return Boolean.valueOf(list != null && !list.isEmpty() ? A1.y_2.m((d0.E_2) obj) : false);
            default:
                // The current language is read from the repository settings when the action runs,
                // so the event carries the value at that moment.
                return new RewardList.RewardListScreenOpen(((RewardListViewModel) obj).getRepository().getSettings().currentLanguage.getValue(), (String) other);
        }
    }
}
