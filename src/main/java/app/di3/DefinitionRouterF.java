/*
 * Builds one of eight objects per call to k, selected by the index fixed at construction. Case 5
 * is the only one that takes a value from the parameter holder: it looks up a List and throws
 * Ig.c_2 when the lookup gives null. The whole switch, including the casts, sits in a try block.
 * Its catch passes any Throwable to rethrow, which throws that same object again rather than
 * wrapping it.
 */
package app.di3;

import app.parking2.ParkingStatusLogic;
import app.validation.LengthValidator;
import app.logic.UserLogic2;
import app.reward.RewardDetailLogic;
import app.iam2.IamReferrerStore;
import app.payment.pinsetup.PaymentPinOtpViewModelImpl;
import app.reward3.RewardRedeemStatusViewModelImpl;
import java.util.List;
import app.cyvitia.CyviTiaEditDataStore;

// Koin definition bodies; the index picks which one runs.
public final class DefinitionRouterF implements rf.p_2 {
    /**
     * Final and set only in the constructor, so one instance keeps selecting the same case.
     */
    public final int index;
    public DefinitionRouterF(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object first, Object second) {
        try {
            // The casts sit inside the try, so a ClassCastException from them also goes through
            // the catch and is rethrown unchanged.
            Rg.a_2 scope = (Rg.a_2) first;
            Ng.a_2 parameters = (Ng.a_2) second;
            switch(this.index) {
                case 0: {
                    sf.l_2.f(scope, "$this$factory");
                    sf.l_2.f(parameters, "it");
                    return new ParkingStatusLogic();
                }
                case 1: {
                    sf.l_2.f(scope, "$this$single");
                    sf.l_2.f(parameters, "it");
                    return new LengthValidator();
                }
                case 2: {
                    sf.l_2.f(scope, "$this$factory");
                    sf.l_2.f(parameters, "it");
                    return new UserLogic2();
                }
                case 3: {
                    sf.l_2.f(scope, "$this$factory");
                    sf.l_2.f(parameters, "it");
                    return new RewardDetailLogic();
                }
                case 4: {
                    sf.l_2.f(scope, "$this$scoped");
                    sf.l_2.f(parameters, "it");
                    return new IamReferrerStore(0);
                }
                case 5: {
                    sf.l_2.f(scope, "$this$factory");
                    // Unlike the other cases, the label here is params.
                    sf.l_2.f(parameters, "params");
                    CyviTiaEditDataStore.Companion companion = CyviTiaEditDataStore.Companion;
                    // The lookup is given the List class token; a null result leads to the throw
                    // below, before any constructor runs.
                    Object param = parameters.b(sf.A_2.a(List.class));
                    if(param == null) {
                        throw new Ig.c_2("No value found for type '" + Sg.a_2.a(sf.A_2.a(List.class)) + "'");
                    }
                    else {
                        // The value is cast to a raw List; a non-List value throws
                        // ClassCastException, which the catch passes on as is.
                        return new CyviTiaEditDataStore((List) param);
                    }
                }
                case 6: {
                    sf.l_2.f(scope, "$this$viewModel");
                    sf.l_2.f(parameters, "it");
                    return new PaymentPinOtpViewModelImpl();
                }
                default: {
                    sf.l_2.f(scope, "$this$viewModel");
                    sf.l_2.f(parameters, "it");
                    return new RewardRedeemStatusViewModelImpl();
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally, so this throw only satisfies the compiler that the
            // method cannot fall through.
            throw rethrow(thrown);
        }
    }

    // Throws the given throwable unchecked, so no throws clause is needed.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves with
        // its own type and stack trace.
        throw (T) thrown;
    }
}
