/*
 * Runs one of six actions on a single state holder, chosen by actionKind.
 */
package app.welmevo;

import androidx.compose.runtime.p0_2;

import app.otp.OtpFlow;
import app.welmevo.redeem.PointFlowModel;

import cf.E_2;

public final class TicketStateAction implements rf.a_2 {
    public final int actionKind;
    public final p0_2 stateHolder;

    public TicketStateAction(int actionKind, p0_2 stateHolder) {
        this.actionKind = actionKind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object b() {
        switch (this.actionKind) {
            // The holder's value must match the kind that reads it, or the cast fails: a
            // ScreenEvent for kind 0, a String for 3, an OtpOutcome for 4 and a Boolean for the
            // default.
            case 0:
                return Boolean.valueOf(sf.l_2.a((PointFlowModel.ScreenEvent) this.stateHolder.getValue(), PointFlowModel.ScreenEvent.Refresh.INSTANCE));
            case 1:
                this.stateHolder.setValue(Boolean.TRUE);
                return E_2.a;
            case 2:
                this.stateHolder.setValue(Boolean.FALSE);
                return E_2.a;
            case 3:
                return (String) this.stateHolder.getValue();
            case 4:
                return Boolean.valueOf(sf.l_2.a((OtpFlow.OtpOutcome) this.stateHolder.getValue(), OtpFlow.OtpOutcome.OtpExpired.INSTANCE));
            // The default toggles the flag, so false becomes true and true becomes false. A null
            // value throws on unboxing.
            default:
                p0_2 state = this.stateHolder;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return E_2.a;
        }
    }
}
