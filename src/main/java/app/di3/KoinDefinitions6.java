/*
 * Returns the object for one of seven dependency definitions, selected by the kind given to the
 * constructor. Both invoke arguments are cast up front and only null-checked. Most kinds construct
 * a fresh object, while kind 3 returns the IO dispatcher provided by kotlinx.coroutines rather
 * than creating one.
 */
package app.di3;

import app.config4.GeneralViewModel;
import app.config5.ConfigLogic;
import app.devices.DeviceLinkScope;
import app.logic.WalletCardRepository;
import app.passwordforgot.PasswordForgotSmsSentViewModel;
import obvenex.logic.ObveNexLogic;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinDefinitions6 implements Function2 {
    // Selects which definition this function builds.
    public final int kind;

    public KoinDefinitions6(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The cast happens before the switch, so every kind needs a Scope as its first argument,
        // even where the label reads factory or viewModel.
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new DeviceLinkScope();
            case 1:
                Intrinsics.checkNotNullParameter(single, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new WalletCardRepository();
            case 2:
                Intrinsics.checkNotNullParameter(single, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ObveNexLogic();
            case 3:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns the library's shared IO dispatcher, so repeated calls yield the same
                // dispatcher object rather than new instances.
                return Dispatchers.getIO();
            case 4:
                Intrinsics.checkNotNullParameter(single, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ConfigLogic(0);
            case 5:
                Intrinsics.checkNotNullParameter(single, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new PasswordForgotSmsSentViewModel();
            default:
                Intrinsics.checkNotNullParameter(single, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new GeneralViewModel();
        }
    }
}
