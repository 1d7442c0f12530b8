/*
 * Shows a warning message followed by a primary button. The button's enabled and loading flags
 * come from thirdFlag and fourthFlag, and its click is a ViewModelAction of kind 1 on the view
 * model. The message depends on the first two flags in order: firstFlag false gives
 * msg_car_detail_not_linked, otherwise secondFlag false gives msg_verification, and both true give
 * an empty string.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;

import actions.ViewModelAction;
import com.dalnenia.shkmalls.R;
import groups.GroupedStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import nocard.NoCardViewModel;
import spacers.SpacedStrings;
import texts.MessageTextKt;
import theme.AppColors;
import app.theme.AppDimens;
import app.ui.base.ButtonsKt;

public final class ToggleItemBlock implements Function3 {
    public final NoCardViewModel viewModel;
    public final MutableState<Boolean> firstFlag;
    public final MutableState<Boolean> secondFlag;
    public final MutableState<Boolean> thirdFlag;
    public final MutableState<Boolean> fourthFlag;

    public ToggleItemBlock(NoCardViewModel viewModel, MutableState<Boolean> firstFlag, MutableState<Boolean> secondFlag,
            MutableState<Boolean> thirdFlag, MutableState<Boolean> fourthFlag) {
        this.viewModel = viewModel;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            String message;
            // firstFlag is tested first, so firstFlag false gives msg_car_detail_not_linked
            // whatever secondFlag holds.
            if (!this.firstFlag.getValue().booleanValue()) {
                message = GroupedStrings.stringInGroup(composer, -931692597, R.string.msg_car_detail_not_linked, composer);
            } else if (!this.secondFlag.getValue().booleanValue()) {
                message = GroupedStrings.stringInGroup(composer, -931537969, R.string.msg_verification, composer);
            } else {
                // The empty-message branch passes its own key to composer.L, just as the other two
                // branches pass their own keys to stringInGroup.
                composer.L(-931408420);
                composer.z();
                message = "";
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            // MessageText is called even when message is empty, always in AppColors.warningText.
            MessageTextKt.MessageText(fillElement, message, 3, 0, null, null, AppColors.warningText, composer, 1572870, 56);
            // The button label comes from btn_no_need_card_nor_parking_lot through
            // spacerThenString, which also receives AppDimens.itemGap.
            String label = SpacedStrings.spacerThenString(companion, AppDimens.itemGap, composer, R.string.btn_no_need_card_nor_parking_lot, composer);
            // Both flags are read on each invocation and are independent of the message branch;
            // the button can be enabled while a warning is shown.
            boolean enabled = this.thirdFlag.getValue().booleanValue();
            boolean loading = this.fourthFlag.getValue().booleanValue();
            composer.L(5004770);
            NoCardViewModel viewModel = this.viewModel;
            // Only the view model is checked; a new ViewModelAction is built when it changes or
            // composer.i() returns the marker.
            boolean changed = composer.n(viewModel);
            Object remembered = composer.i();
            if (changed || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ViewModelAction(1, viewModel);
                composer.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.z();
            ButtonsKt.PrimaryButton(fillElement, onClick, label, enabled, 0, null, null, loading, composer, 6, 112);
        }
        return Unit.INSTANCE;
    }
}
