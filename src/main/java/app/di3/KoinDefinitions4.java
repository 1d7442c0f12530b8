/*
 * Produces the instance for one of seven dependency definitions, chosen by the kind stored at
 * construction. Most cases use their arguments only for null checks and return a new object. Kind
 * 5 reads a String from the caller's ParametersHolder and passes it into MemberQrViewModel, and it
 * fails when none was supplied. Casts are done per case, so each call must pass a Scope and a
 * ParametersHolder.
 */
package app.di3;

import app.config2.DefaultConfig;
import app.logic.CardPaymentController;
import app.mall2.MallDirectoryDataStore;
import app.passwordforgot.PasswordForgotViewModelImpl;
import app.repository.CardService;
import app.ipe.MemberQrViewModel;
import app.fenlatro.SettingAuthenticationViewModelImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinDefinitions4 implements Function2 {
    // Selects which definition this function builds.
    public final int kind;

    public KoinDefinitions4(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new DefaultConfig();
            case 1:
                Scope single2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                return new CardService();
            case 2:
                Scope factory = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new CardPaymentController();
            case 3:
                Scope factory2 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new MallDirectoryDataStore(null);
            case 4:
                Scope viewModel = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it5, "it");
                return new PasswordForgotViewModelImpl();
            case 5:
                Scope viewModel2 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
                // Here the holder must carry the String the view model needs, so the parameters
                // are actually read.
                Intrinsics.checkNotNullParameter(it6, "params");
                // getOrNull looks for a parameter of type String and yields null, rather than
                // throwing, when none is present.
                Object obj3 = it6.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
                // Example: parameters holding the string "abc" give new MemberQrViewModel("abc").
                if (obj3 != null) {
                    return new MemberQrViewModel((String) obj3);
                }
                // With no String among the parameters, for example when the request passes none,
                // this case throws rather than returning, and the message is built from the String
                // class reference.
                throw new Ig.c_2("No value found for type '" + Sg.a_2.a(Reflection.getOrCreateKotlinClass(String.class)) + "'");
            default:
                Scope viewModel3 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new SettingAuthenticationViewModelImpl();
        }
    }
}
