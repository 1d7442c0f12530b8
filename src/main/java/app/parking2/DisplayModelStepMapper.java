/*
 * Works out which ParkingRegistrationStep comes next from a SuperChargeTutorialDisplayModel. k is
 * the entry point: it builds a fresh instance through y that carries the model in state, then runs
 * A on that instance, so a call through k never reuses an earlier instance.
 */
package app.parking2;

import app.parking3.ParkingRegistrationStep;
import app.parking3.SuperChargeTutorialDisplayModel;

/* compiled from: SuperChargeTutorialLogic.kt */
@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.SuperChargeTutorialLogic$_handleDisplayModelJob$1", f = "SuperChargeTutorialLogic.kt", l = {}, m = "invokeSuspend")
public final class DisplayModelStepMapper extends if_.i_2 implements rf.p_2 {
    public Object state;

    @Override
    public final Object A(Object $result) {
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b($result);
        SuperChargeTutorialDisplayModel $this$_handleDisplayModelJob_u24lambda_u2d2 = (SuperChargeTutorialDisplayModel) this.state;
        // The flags are checked in a fixed order and the first false flag decides the step. For
        // example, with a registered plate and a valid card but autopay off, the result is
        // EnableAutoPay whatever hasValidCarPlate holds. Only all four flags true gives Finish.
        return !$this$_handleDisplayModelJob_u24lambda_u2d2.hasRegisteredCarPlate ? ParkingRegistrationStep.RegisterContactlessParking : !$this$_handleDisplayModelJob_u24lambda_u2d2.hasValidCreditCard ? ParkingRegistrationStep.AddDefaultCard : !$this$_handleDisplayModelJob_u24lambda_u2d2.hasEnableAutoPay ? ParkingRegistrationStep.EnableAutoPay : !$this$_handleDisplayModelJob_u24lambda_u2d2.hasValidCarPlate ? ParkingRegistrationStep.ValidateCarPlate : ParkingRegistrationStep.Finish;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((DisplayModelStepMapper) y((gf.e_2) p2, (SuperChargeTutorialDisplayModel) p1)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 $completion, Object value) {
        // Arity 2 matches the two arguments that k receives; the model goes into state because A
        // has no parameter for it.
        DisplayModelStepMapper superChargeTutorialLogic_handleDisplayModelJob_14 = new DisplayModelStepMapper(2, $completion);
        superChargeTutorialLogic_handleDisplayModelJob_14.state = value;
        return superChargeTutorialLogic_handleDisplayModelJob_14;
    }

    // Stub constructor: always fails.
    public DisplayModelStepMapper() {
        super(0, null);
        throw null;
    }

    public DisplayModelStepMapper(int arity, gf.e_2 $completion) {
        super(arity, $completion);
    }
}
