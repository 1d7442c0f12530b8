/*
 * Builds objects for a dependency container: invoke switches on the classId fixed at construction
 * and reads its two arguments as a Scope and a ParametersHolder. Most cases check both arguments
 * and return a fresh object that needs nothing from the scope. Case 0 is the exception: it obtains
 * a D7.b_2 from scope.c, combines it with a detector and an executor taken from H7.g_2 and with a
 * logger built under a class lock, and returns an H7.a_2. Case 6 returns the constant string
 * ANDROID rather than an object.
 */
package app.di2;

import D5.J7_2;
import D5.o7_2;
import D5.z7_2;

import Ng.ParametersHolder;
import Rg.Scope;

import app.bookmark3.BookmarkDataStore;
import app.payment.PaymentDataSource;
import app.repository.AppConfigRepository;
import app.settings.SettingDataStore;

import solbelio.SolbeLioWebViewModel;

import java.util.concurrent.Executor;

import myreward.RewardRemoteSource;

import rf.Function2;

import sf.Intrinsics;
import sf.Reflection;

/**
 * Same classId dispatch as AppViewModelFactories. Any id other than 0 to 6 builds
 * SolbeLioWebViewModel.
 */
public final class AppServiceFactories implements Function2 {
    /**
     * Set once by the constructor and never changed, so one instance always yields the same kind
     * of object.
     */
    public final int classId;

    public AppServiceFactories(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the arguments before the null checks, so a non-null argument of another
        // type fails with ClassCastException first.
        switch (this.classId) {
            case 0: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // This one D7.b_2 instance is used twice, as the argument to scannerFactory.a.I
                // and as the first constructor argument of the returned H7.a_2, so the detector
                // and the result share it.
                D7.b_2 options = (D7.b_2) scope.c(null, null, Reflection.getOrCreateKotlinClass(D7.b_2.class));
                H7.g_2 scannerFactory = B7.i_2.c().a(H7.g_2.class);
                H7.j_2 detector = (H7.j_2) scannerFactory.a.I(options);
                // The executor is fetched through get() on every call rather than once, so each
                // H7.a_2 built here receives whatever that call returns at that moment.
                Executor executor = (Executor) scannerFactory.b.a.get();
                // The true != test picks the first name when H7.c_2.c() returns false and the
                // second when it returns true; the chosen name goes into the o7_2 that the logger
                // is built from.
                String moduleName = true != H7.c_2.c() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning";
                z7_2 logger;
                // Logger creation holds the J7_2 class lock, so concurrent calls to this case
                // build their loggers one at a time.
                synchronized (J7_2.class) {
                    // Both required properties are always set here, so this check never fails
                    byte setFlags = (byte) ((byte) 1 | 2);
                    if (setFlags != 3) {
                        StringBuilder missing = new StringBuilder();
                        if ((setFlags & 1) == 0) {
                            missing.append(" enableFirelog");
                        }
                        if ((setFlags & 2) == 0) {
                            missing.append(" firelogEventType");
                        }
                        String message = "Missing required properties:".concat(missing.toString());
                        throw new IllegalStateException(message);
                    }
                    logger = J7_2.k(new o7_2(1, moduleName, true));
                }
                return new H7.a_2(options, detector, executor, logger);
            }
            case 1: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // BookmarkDataStore gets null as its only argument; SettingDataStore in case 5 is
                // built the same way.
                return new BookmarkDataStore(null);
            }
            case 2: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new PaymentDataSource();
            }
            case 3: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new RewardRemoteSource();
            }
            case 4: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new AppConfigRepository();
            }
            case 5: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new SettingDataStore(null);
            }
            case 6: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Returns a plain String, so whoever asks for this definition receives the text
                // ANDROID, not a service object.
                return "ANDROID";
            }
            default: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new SolbeLioWebViewModel();
            }
        }
    }
}
