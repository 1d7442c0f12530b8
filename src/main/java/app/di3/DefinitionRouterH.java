/*
 * Builds one of eight objects per call to k, selected by a fixed index. Case 2 is the only case
 * that draws a value from the parameter holder: a String that WelmeVoRedeemLogic is built with.
 * The rest construct their class with no input, after the usual sf.l_2.f label calls. The switch
 * runs inside a try block whose catch hands any Throwable to rethrow. That includes the Ig.c_2
 * thrown in case 2, so it reaches the caller unchanged.
 */
package app.di3;

import app.parking2.PrivoRoBySpendingLogic;
import app.data.detail.PartnerNewsDetailRepository;
import app.logic.WelmeVoRedeemLogic;
import repository.StaticDataRepository;
import otp.datastore.OTPRemainTimeDataStore;
import app.payment.pin.PaymentPinSetupLogic;
import app.viewmodel2.PointHistoryViewModel;
import app.webview.foodgulu.FoodGuluWebViewModel;

// Koin definition bodies; the index picks which one runs.
public final class DefinitionRouterH implements rf.p_2 {
    /**
     * Final and set once, so each instance keeps taking the same branch.
     */
    public final int index;
    public DefinitionRouterH(int index) {
        this.index = index;
    }

    @Override
    public final Object k(Object first, Object second) {
        try {
            // Because these casts are inside the try, a ClassCastException from them is also
            // rethrown unchanged by the catch.
            Rg.a_2 scope = (Rg.a_2) first;
            Ng.a_2 parameters = (Ng.a_2) second;
            switch(this.index) {
                case 0: {
                    sf.l_2.f(scope, "$this$factory");
                    sf.l_2.f(parameters, "it");
                    return new PrivoRoBySpendingLogic();
                }
                case 1: {
                    sf.l_2.f(scope, "$this$single");
                    sf.l_2.f(parameters, "it");
                    return new PartnerNewsDetailRepository();
                }
                case 2: {
                    sf.l_2.f(scope, "$this$factory");
                    // The label here is params instead of it, because this case reads from the
                    // parameters.
                    sf.l_2.f(parameters, "params");
                    // The lookup is given the String class token, and its result is tested for
                    // null before any cast.
                    Object param = parameters.b(sf.A_2.a(String.class));
                    // Without a String parameter this throws, naming the type in the message;
                    // WelmeVoRedeemLogic never receives null.
                    if(param == null) {
                        throw new Ig.c_2("No value found for type '" + Sg.a_2.a(sf.A_2.a(String.class)) + "'");
                    }
                    else {
                        // Only a non-null value reaches this cast; a value of another type throws
                        // ClassCastException, which the catch passes on.
                        return new WelmeVoRedeemLogic((String) param);
                    }
                }
                case 3: {
                    sf.l_2.f(scope, "$this$single");
                    sf.l_2.f(parameters, "it");
                    return new StaticDataRepository();
                }
                case 4: {
                    sf.l_2.f(scope, "$this$scoped");
                    sf.l_2.f(parameters, "it");
                    return new OTPRemainTimeDataStore(0);
                }
                case 5: {
                    sf.l_2.f(scope, "$this$factory");
                    sf.l_2.f(parameters, "it");
                    return new PaymentPinSetupLogic();
                }
                case 6: {
                    sf.l_2.f(scope, "$this$viewModel");
                    sf.l_2.f(parameters, "it");
                    return new PointHistoryViewModel();
                }
                default: {
                    sf.l_2.f(scope, "$this$viewModel");
                    sf.l_2.f(parameters, "it");
                    return new FoodGuluWebViewModel();
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword only tells the compiler the method ends here; rethrow itself
            // throws first and never returns.
            throw rethrow(thrown);
        }
    }

    // Throws the given throwable unchecked, so no throws clause is needed.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the caught throwable escapes as itself,
        // not wrapped.
        throw (T) thrown;
    }
}
