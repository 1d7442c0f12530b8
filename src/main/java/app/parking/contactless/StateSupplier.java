/*
 * Five no-argument callbacks that read the stored state when invoked. One tells whether a home
 * form is in the Submitting state. Three return the held Boolean, and the last returns the account
 * member's name or an empty string.
 */
package app.parking.contactless;

import androidx.compose.runtime.p0_2;

import accounts.AccountScreen;
import functions.Function0;
import home.HomeFormContract;
import intrinsics.Intrinsics;
import models.Member;

public final class StateSupplier implements Function0<Object> {
    public final int kind;
    public final p0_2 state;

    public StateSupplier(int i, p0_2 p0_2Var) {
        this.kind = i;
        this.state = p0_2Var;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(Intrinsics.areEqual((HomeFormContract.State) this.state.getValue(), HomeFormContract.State.Submitting.INSTANCE));
            case 1:
                // The booleanValue call throws NullPointerException on a null value, so kinds 1 to
                // 3 return true or false and never null.
                Boolean valueOf = Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
                valueOf.getClass();
                return valueOf.booleanValue();
            case 2:
                Boolean valueOf2 = Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
                valueOf2.getClass();
                return valueOf2.booleanValue();
            case 3:
                Boolean valueOf3 = Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
                valueOf3.getClass();
                return valueOf3.booleanValue();
            default:
                AccountScreen.UiState uiState = (AccountScreen.UiState) this.state.getValue();
                // A null state, a null member or a null name each give the empty string.
                Member member = uiState != null ? uiState.member : null;
                String str = member != null ? member.name : null;
                if (str == null) {
                    return "";
                }
                return str;
        }
    }
}
