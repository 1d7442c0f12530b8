/*
 * Composable body that draws the redeem button of the reward detail screen. Each run reads three
 * states: the index, the RedeemStatus and the enabled flag. The status chooses both the label and
 * the redeem flag. These values and a cached click callback go to RedemptionScreenKt.ActionButton.
 * The callback is a NavigationAction built with tag 2 around the view model.
 */
package app.home2;

import modifiers.FillModifiers;

import app.analytics2.StringResources;
import app.payment.ui.RedemptionScreenKt;
import app.permissions.ui.NavigationAction;
import app.result.RedeemStatus;
import app.reward3.RewardDetailState;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RewardRedeemButton implements Function2 {
    public final State<Boolean> enabledState$delegate;
    public final MutableState indexState$delegate;
    public final RewardDetailState viewModel;
    public final MutableState statusState$delegate;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and composer.C() returns true, only
        // composer.f() runs and no button is emitted on this pass.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            Integer index = (Integer) this.indexState$delegate.getValue();
            State statusState = this.statusState$delegate;
            RedeemStatus redeemStatus = (RedeemStatus) statusState.getValue();
            int labelKind;
            // A null status yields -1. Like the 0 of an unmapped ordinal, it falls through to the
            // default label.
            if (redeemStatus == null) {
                labelKind = -1;
            } else {
                labelKind = StatusMapping.LABEL_BY_ORDINAL[redeemStatus.ordinal()];
            }
            // labelKind 1 selects R.string.common_redeemed, 2 selects the other fixed resource,
            // and any other value selects the default resource.
            String strStringResource = labelKind != 1
                    ? labelKind != 2 ? StringResources.stringResource(composer, -442741201, 2131953149, composer)
                    : StringResources.stringResource(composer, -442874067, 2131953163, composer)
                    : StringResources.stringResource(composer, -443042428, R.string.common_redeemed, composer);
            boolean isRedeem = (RedeemStatus) statusState.getValue() == RedeemStatus.Redeem;
            Modifier modifier = FillModifiers.g(i_2.a);
            boolean zBooleanValue = this.enabledState$delegate.getValue().booleanValue();
            composer.L(5004770);
            RewardDetailState rewardDetailState = this.viewModel;
            boolean changed = composer.n(rewardDetailState);
            Object onClickBlock = composer.i();
            // The NavigationAction is rebuilt and stored with composer.A only when composer.n
            // reports the view model as changed or the slot holds the Composer.a_2.a marker.
            // Otherwise the stored instance is reused across runs.
            if (changed || onClickBlock == Composer.a_2.a) {
                onClickBlock = new NavigationAction(2, rewardDetailState);
                composer.A(onClickBlock);
            }
            Function0 onClick = (Function0) onClickBlock;
            composer.z();
            RedemptionScreenKt.ActionButton(modifier, onClick, index, isRedeem, strStringResource, zBooleanValue, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public RewardRedeemButton(RewardDetailState rewardDetailState, MutableState mutableState, MutableState mutableState2, State<Boolean> enabledState) {
        this.viewModel = rewardDetailState;
        this.indexState$delegate = mutableState;
        this.statusState$delegate = mutableState2;
        this.enabledState$delegate = enabledState;
    }

    // Maps a status ordinal to the button label: 1 and 2 pick a specific label, 0 the default one.
    public static final class StatusMapping {
        public static final int[] LABEL_BY_ORDINAL;

        static {
            // The array is sized by the number of RedeemStatus constants, so every ordinal is in
            // range. Only ordinals 3 and 2 get non-zero entries.
            int[] mapping = new int[RedeemStatus.values().length];
            mapping[3] = 1;
            mapping[2] = 2;
            LABEL_BY_ORDINAL = mapping;
        }
    }
}
