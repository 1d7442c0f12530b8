/*
 * Turns a pair of boolean inputs into an optional Octopus format warning. The method g unboxes
 * both values, copies them and the continuation into a fresh instance, and then runs A on it. A
 * returns either a new InvalidOctopusFormat or null.
 */
package parking;

import cf.E_2;

@if_.e_2(c = "com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModelImpl$octopusWarning$1", f = "ContactlessParkingRegisterFormViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class OctopusWarningFlowCollector extends if_.i_2 implements rf.q_2 {
    public boolean first;
    public boolean second;

    public OctopusWarningFlowCollector(int arity, gf.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // The casts assume Boolean arguments; a null fails with NullPointerException when unboxed.
        boolean firstValue = (Boolean) obj;
        boolean secondValue = (Boolean) obj2;
        gf.e_2 continuation = (gf.e_2) obj3;
        OctopusWarningFlowCollector octopusWarningFlowCollector = new OctopusWarningFlowCollector(3, continuation);
        octopusWarningFlowCollector.first = firstValue;
        octopusWarningFlowCollector.second = secondValue;
        return octopusWarningFlowCollector.A(E_2.a);
    }

    @Override
    public final Object A(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(obj);
        boolean firstValue = this.first;
        // The Octopus format warning is emitted only while both inputs are false.
        boolean showWarning = true;
        // Example: (false, false) yields InvalidOctopusFormat, while (true, false), (false, true)
        // and (true, true) all yield null.
        if (firstValue || this.second) {
            showWarning = false;
        }
        if (!showWarning) {
            return null;
        }
        return new CarPlateValidation.InvalidOctopusFormat();
    }
}
