/*
 * Acts as the builder for seven dependency definitions, dispatching on the kind set when the
 * function object was created. Kinds 0 to 2 and 4 onward construct objects with no input and use
 * the Scope and ParametersHolder only for null checks. Kind 3 alone depends on caller data: it
 * takes a List from the parameters and builds MallDirectorySearchDataStore from it, throwing when
 * no list was passed.
 */
package app.di3;

import app.data.detail.GenericBannerRepository;
import app.onboarding.OnboardingLogic;
import app.mall2.MallDirectorySearchDataStore;
import app.passwordforgot.PasswordForgotEmailRequestSentViewModelImpl;
import app.repository.BrandApi;
import app.shop.ticket.RestaurantTicketViewModelImpl;
import app.state.BiometricEnableViewModelImpl;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinDefinitions5 implements Function2 {
    // Selects which definition this function builds.
    public final int kind;

    public KoinDefinitions5(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the arguments itself, so the required types are checked only for the
        // kind that runs.
        switch (this.kind) {
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new OnboardingLogic();
            case 1:
                Scope single2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                return new GenericBannerRepository();
            case 2:
                Scope single3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new BrandApi();
            case 3:
                Scope factory = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it4, "params");
                // The lookup uses the raw List class, so a List parameter matches whatever its
                // element type; the elements are never checked here, and the value is cast
                // unchecked.
                Object obj3 = it4.getOrNull(Reflection.getOrCreateKotlinClass(List.class));
                if (obj3 != null) {
                    // Example: parameters containing a list of two entries yield a store built
                    // from that same list object.
                    return new MallDirectorySearchDataStore((List) obj3, 3);
                }
                // An empty holder, or one lacking any List, ends here with an exception instead of
                // a store; the message is assembled from the List class reference.
                throw new Ig.c_2("No value found for type '" + Sg.a_2.a(Reflection.getOrCreateKotlinClass(List.class)) + "'");
            case 4:
                Scope viewModel = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it5, "it");
                return new PasswordForgotEmailRequestSentViewModelImpl();
            case 5:
                Scope viewModel2 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it6, "it");
                return new BiometricEnableViewModelImpl();
            default:
                Scope viewModel3 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new RestaurantTicketViewModelImpl();
        }
    }
}
