/*
 * Zero-argument callback whose result is picked by mode: mode 0 tells whether state holds a
 * ProcessStateCheck with isShow() true, mode 1 returns state's value as a String, and any other
 * mode sets state to false.
 */
package app.forgotpassword;

import androidx.compose.runtime.MutableState;

import app.payment.ui2.ProcessStateCheck;

import cf.E_2;

public final class StateFlagAction implements rf.a_2 {
    public final int mode;
    public final MutableState state;

    public StateFlagAction(int mode, MutableState state) {
        this.mode = mode;
        this.state = state;
    }

    // mode selects what this callback does with the state
    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                {
                    ProcessStateCheck value = (ProcessStateCheck) state.getValue();
                    // A null state counts as not shown.
                    return value != null && value.isShow();
                }
            case 1:
                return (String) state.getValue();
            default:
                state.setValue(Boolean.FALSE);
                return E_2.a;
        }
    }
}
