/*
 * Callback over one MutableState, chosen by kind. Kinds 0, 6 and 9 write TRUE or FALSE and return
 * Unit. The rest read the state back: as a Boolean, as a comparison with a singleton, or as a
 * nullable value turned into a non-null one.
 */
package app.ui.page;

import app.browser.WebDialog;
import app.payment3.ParkingPaymentSuccessTwo;
import app.redeem.RedeemUiState;
import app.graphql.ShowState;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SetFlagAction implements Function0 {
    public SetFlagAction(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }
    public final int kind;
    public final MutableState state;
        @Override
        public final Object invoke() {
            switch (this.kind) {
    case 0: 
                    this.state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;

    case 1: 
                    // True only when the state equals the ParkingPaymentSuccessTwo singleton.
                    return Boolean.valueOf(Intrinsics.areEqual((RedeemUiState.LoadPaymentOptions) this.state.getValue(), ParkingPaymentSuccessTwo.INSTANCE));

    case 2: {
                    Gf.j0_2 flow = WebDialog.events;
                    // Unboxing throws NullPointerException if the state holds null; the same holds
                    // for kinds 3, 5 and 8 and the default.
                    return ((Boolean) this.state.getValue()).booleanValue();
    }

    case 3: 
                    return ((Boolean) this.state.getValue()).booleanValue();

    case 4: {
                    ShowState showState = (ShowState) this.state.getValue();
                    // A null ShowState counts as not showing.
                    return showState != null && showState.isShowing();
    }

    case 5: {
                    Boolean bool = (Boolean) this.state.getValue();
                    bool.booleanValue();
                    return bool;
    }

    case 6: 
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;

    case 7: {
                    String str = (String) this.state.getValue();
                    // A null string becomes the empty string, so this kind never returns null.
                    return str == null ? "" : str;
    }

    case 8: 
                    return ((Boolean) this.state.getValue()).booleanValue();

    case 9: 
                    this.state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;

    default: 
                    return ((Boolean) this.state.getValue()).booleanValue();
}
        }
}
