/*
 * Function2 whose classId picks one of eight bodies: seven are Koin definitions over (Scope,
 * ParametersHolder), and the default is a Compose listSaver save step over (SaverScope,
 * WalletState). Case 4 builds the language store. It reads the saved language code and, when
 * nothing usable is stored, falls back to LocaleResolver's default and saves that back, then wraps
 * the chosen Language in Gf.u0_2.a's result. Case 5 demands a Context from the scope and turns a
 * failed lookup into a configuration error. Everything runs inside one try that rethrows any
 * throwable unchanged.
 */
package app.di3;

import android.content.Context;
import androidx.compose.runtime.saveable.SaverScope;
import app.accountservice.AccountService;
import app.data.detail.MallNewsDetailRepository;
import app.settings.LanguageDataStore;
import app.locale.LocaleResolver;
import app.pribeza.PribeZaServiceLocator;
import app.config3.Language;
import app.preferences.PreferenceManager;
import app.reward3.RewardListViewModel;
import app.rewards.MyRewardDetailSoldaToStore;
import app.text.MessageBuilder;
import app.ui.layout.LayoutHelper;
import app.wallet.WalletState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import myreward.MyRewardDetailLogic2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PreferencesAndContextModule implements Function2 {
    /**
     * Set once by the constructor; ids 0 to 6 select their case and any other value reaches the
     * listSaver default.
     */
    public final int classId;

    public PreferencesAndContextModule(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.classId) {
                case 0:
                Scope scoped = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                return new MyRewardDetailSoldaToStore(0);
                case 1:
                Scope single = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                return new MallNewsDetailRepository();
                case 2:
                Scope factory = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new MyRewardDetailLogic2();
                case 3:
                Scope factory2 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new PribeZaServiceLocator();
                case 4:
                {
                    Scope single2 = (Scope) obj;
                    ParametersHolder it5 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single2, "$this$single");
                    Intrinsics.checkNotNullParameter(it5, "it");
                    sf.e_2 accountServiceType = sf.A_2.a(AccountService.class);
                    // Stays null unless a String is read back, and null is what sends control to
                    // the default-language path below.
                    String storedValue = null;
                    AccountService accountService = (AccountService) single2.c(null, null, accountServiceType);
                    PreferenceManager preferenceManager = PreferenceManager.instance;
                    PreferenceManager.PreferenceKey.LanguageKey.instance.getClass();
                    String key = PreferenceManager.PreferenceKey.LanguageKey.key;
                    // Read failures are printed and swallowed, leaving storedValue null, so a
                    // failing preference store still yields a language.
                    try {
                        sf.e_2 orCreateKotlinClass = sf.A_2.a(String.class);
                        if (orCreateKotlinClass.equals(sf.A_2.a(String.class))) {
                            String string = preferenceManager.getStorage().getString(key);
                            // A null result fails the instanceof test, so storedValue stays null.
                            if (string instanceof String) {
                                storedValue = string;
                            }
                        } else if (orCreateKotlinClass.equals(sf.A_2.a(int.class))) {
                            preferenceManager.getStorage().getInt(key);
                        } else if (orCreateKotlinClass.equals(sf.A_2.a(long.class))) {
                            preferenceManager.getStorage().getLong(key);
                        } else if (orCreateKotlinClass.equals(sf.A_2.a(float.class))) {
                            preferenceManager.getStorage().getFloat(key);
                        } else if (orCreateKotlinClass.equals(sf.A_2.a(double.class))) {
                            preferenceManager.getStorage().getDouble(key);
                        } else if (orCreateKotlinClass.equals(sf.A_2.a(boolean.class))) {
                            preferenceManager.getStorage().getBoolean(key);
                        } else {
                            String message = "Unsupported type: " + sf.A_2.a(String.class).b();
                            System.out.println((Object) message);
                        }
                    } catch (Exception e) {
                        String message = MessageBuilder.build("Error get value<", key, ">:  ", e);
                        System.out.println((Object) message);
                    }
                    Language languageByCode;
                    // Example: a saved code that Language.valueOf maps to a value is used as is; a
                    // null code, or one for which valueOf returns null, takes
                    // LocaleResolver.getDefaultLanguage() and writes that language's code back, so
                    // the next read finds it.
                    if (storedValue == null || (languageByCode = Language.valueOf(storedValue)) == null) {
                        languageByCode = LocaleResolver.getDefaultLanguage();
                        PreferenceManager.PreferenceKey.LanguageKey preference = PreferenceManager.PreferenceKey.LanguageKey.instance;
                        preference.getClass();
                        PreferenceManager.PreferenceKey.PreferenceKeyHelper.savePreference(preference, languageByCode.code);
                    }
                    Gf.t0_2 languageState = Gf.u0_2.a(languageByCode);
                    return new LanguageDataStore(languageState);
                }
                case 5:
                {
                    Scope single3 = (Scope) obj;
                    ParametersHolder it6 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(single3, "$this$single");
                    Intrinsics.checkNotNullParameter(it6, "it");
                    Context context;
                    try {
                        if (false) {
                            throw (Ig.g_2) null;
                        }
                        // The scope's c is asked for a Context; an Ig.g_2 from that call becomes a
                        // yg.a_2 whose message points to androidContext() in the Koin setup.
                        context = (Context) single3.c(null, null, sf.A_2.a(Context.class));
                    } catch (Ig.g_2 e) {
                        throw new yg.a_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
                    }
                    // The content resolver is fetched and null-checked, so a Context without one
                    // fails here before LayoutHelper(0) is returned.
                    Intrinsics.checkNotNullExpressionValue(context.getContentResolver(), "getContentResolver(...)");
                    return new LayoutHelper(0);
                }
                case 6:
                Scope viewModel = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new RewardListViewModel();
                default:
                // Every id outside 0 to 6 reaches this branch, so such an instance must be called
                // with a SaverScope and a WalletState, or the casts throw ClassCastException.
                SaverScope listSaver = (SaverScope) obj;
                WalletState it8 = (WalletState) obj2;
                Intrinsics.checkNotNullParameter(listSaver, "$this$listSaver");
                Intrinsics.checkNotNullParameter(it8, "it");
                // The saved form is the current isVisible value passed to E6.b_2.f; a null value
                // from isVisible would throw on unboxing in the next line.
                Boolean visible = (Boolean) it8.isVisible.getValue();
                visible.booleanValue();
                return E6.b_2.f(visible);
            }
        } catch (Throwable thrown) {
            // Any throwable from the switch, checked or not, leaves through here as the same
            // object, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast to T, so the throwable is thrown as is; declaring a
        // RuntimeException return lets the caller write throw sneakyThrow(...) to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
