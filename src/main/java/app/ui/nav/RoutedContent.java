/*
 * Re-invokes one of three composables chosen by $r8$classId, each given the stored flags with bit
 * 1 set through updateChangedFlags. The three Object fields hold whatever the chosen call needs
 * and are cast at call time, so what each field holds depends on the id.
 */
package app.ui.nav;

import B7.RecomposeScopeImplKt;
import app.rewards.RewardHistory;
import app.mall.parking.MallParkingSection;
import app.redeem2.RewardHistoryCardsKt;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;
import cf.Unit;
import java.util.List;
import rf.Function2;
import rf.Function3;

public final class RoutedContent implements Function2 {
    public final int $$changed;
    public final int $r8$classId;
    public final Object $this_content;
    public final Object $entry;
    public final Object $navController;

    /**
     * Fixes the id at 2, which takes the default branch. The modifier goes to $entry, the list to
     * $navController and the text to $this_content, matching the casts in that branch.
     */
    public RoutedContent(e_2 modifier, List items, String text, int changed) {
        this.$r8$classId = 2;
        this.$entry = modifier;
        this.$navController = items;
        this.$this_content = text;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.$r8$classId;
        j_2 composer = (j_2) composerObject;
        Integer changedValue = (Integer) changedObject;
        // Id 0 expects two Strings and a navigation controller, and id 1 expects a modifier, a
        // RewardHistory and a Function3. Any other id, such as 2 or 7, calls ParkingOfferList.
        // Objects of the wrong type for the id fail with ClassCastException at the cast.
        switch (classId) {
            case 0:
                changedValue.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SsoLoginScreenKt.SsoLoginScreen((String) this.$this_content, (String) this.$entry, (androidx.navigation.e_2) this.$navController, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changedValue.getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RewardHistoryCardsKt.RewardHistoryCardBase((e_2) this.$this_content, (RewardHistory) this.$entry, (Function3) this.$navController, composer, changed2);
                return Unit.INSTANCE;
            default:
                changedValue.intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MallParkingSection.ParkingOfferList((e_2) this.$entry, (List) this.$navController, (String) this.$this_content, composer, changed3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the fields in the given order with an explicit id, so the caller must pass objects
     * whose types match that id's branch.
     */
    public RoutedContent(Object thisContent, Object entry, Object navController, int changed, int classId) {
        this.$r8$classId = classId;
        this.$this_content = thisContent;
        this.$entry = entry;
        this.$navController = navController;
        this.$$changed = changed;
    }
}
