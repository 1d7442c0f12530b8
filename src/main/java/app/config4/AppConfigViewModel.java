/*
 * Defines the contract of an app-configuration view model: subclasses supply two config getters,
 * take AppAction values (which implement BridgeInput) and produce AppEffect values (which
 * implement BridgeEffect). An UpdateAppConfigSuccess effect carries an AppConfigResult, and both
 * subclasses of that result wrap the same AppConfig type but stay distinct by class, so a caller
 * can tell a changed config from an unchanged one with instanceof. The actions and effects without
 * data are singletons whose equals accepts any instance of their own class. The ones with data
 * compare and hash by their single field.
 */
package app.config4;

import Gf.j0_2;
import app.config3.AppConfig;
import app.viewmodel3.BaseKmmViewModel;
import sf.Intrinsics;
import u8.BridgeEffect;
import u8.BridgeInput;

public abstract class AppConfigViewModel extends BaseKmmViewModel {

    /**
     * Both getters are left to subclasses and return raw j0_2 values, so no element type is
     * enforced here.
     */
    public abstract j0_2 getConfigEvents();

    public abstract j0_2 getConfigState();

    public interface AppEffect extends BridgeEffect {

        /**
         * Stateless effect; use INSTANCE, though equals also accepts any other Relaunch object, so
         * a fresh instance still matches.
         */
        final class Relaunch implements AppEffect {

            public static final Relaunch INSTANCE = new Relaunch();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof Relaunch) ? false : true;
            }

            @Override
            public final int hashCode() {
                // A fixed constant keeps hashCode consistent with the type-only equals: every
                // Relaunch hashes the same.
                return 833970094;
            }

            @Override
            public final String toString() {
                return "Relaunch";
            }
        }

        final class UpdateAppConfigSuccess implements AppEffect {

            /**
             * Holds either AppConfigChanged or AppConfigUnchanged; equality and hashing are
             * delegated to it.
             */
            public final AppConfigResult result;

            public UpdateAppConfigSuccess(AppConfigResult appConfigResult) {
                this.result = appConfigResult;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateAppConfigSuccess)) {
                    return false;
                }
                UpdateAppConfigSuccess other = (UpdateAppConfigSuccess) obj;
                // Compares results with Intrinsics.areEqual, so two successes wrapping equal
                // AppConfigChanged results are equal even if they are different objects.
                if (!Intrinsics.areEqual(result, other.result)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Calls result.hashCode() directly, so result must be non-null before this effect
                // is hashed; the constructor does not check it.
                int hashCode = result.hashCode();
                return hashCode;
            }

            @Override
            public final String toString() {
                return "UpdateAppConfigSuccess(result=" + result + ")";
            }
        }
    }

    /**
     * Inputs the view model accepts; both are argument-free singletons.
     */
    public interface AppAction extends BridgeInput {

        final class AppOnResume implements AppAction {

            public static final AppOnResume INSTANCE = new AppOnResume();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof AppOnResume) ? false : true;
            }

            @Override
            public final int hashCode() {
                return -1183173792;
            }

            @Override
            public final String toString() {
                return "AppOnResume";
            }
        }

        /**
         * As with AppOnResume, equality is by class alone and the hash is a fixed constant, so any
         * two UpdateAppConfig objects are interchangeable.
         */
        final class UpdateAppConfig implements AppAction {

            public static final UpdateAppConfig INSTANCE = new UpdateAppConfig();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof UpdateAppConfig) ? false : true;
            }

            @Override
            public final int hashCode() {
                return -535733331;
            }

            @Override
            public final String toString() {
                return "UpdateAppConfig";
            }
        }
    }

    public abstract static class AppConfigResult {

        /**
         * The argument is accepted but not stored; each subclass keeps its own config field and
         * returns it from getConfig.
         */
        public AppConfigResult(AppConfig appConfig) {
        }

        public abstract AppConfig getConfig();

        public static final class AppConfigChanged extends AppConfigResult {

            public final AppConfig config;

            public AppConfigChanged(AppConfig appConfig) {
                super(appConfig);
                Intrinsics.f(appConfig, "config");
                this.config = appConfig;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // The class check means AppConfigChanged(c) never equals AppConfigUnchanged(c),
                // even for the same config c, and this is what keeps the two outcomes apart.
                if (!(obj instanceof AppConfigChanged)) {
                    return false;
                }
                AppConfigChanged other = (AppConfigChanged) obj;
                if (!Intrinsics.areEqual(config, other.config)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                int hashCode = config.hashCode();
                return hashCode;
            }

            @Override
            public final String toString() {
                return "AppConfigChanged(config=" + config + ")";
            }

            @Override
            public final AppConfig getConfig() {
                return config;
            }
        }

        /**
         * Same shape as AppConfigChanged; only the class, used by equals and toString, marks that
         * the config did not change.
         */
        public static final class AppConfigUnchanged extends AppConfigResult {

            public final AppConfig config;

            public AppConfigUnchanged(AppConfig appConfig) {
                super(appConfig);
                Intrinsics.f(appConfig, "config");
                this.config = appConfig;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AppConfigUnchanged)) {
                    return false;
                }
                AppConfigUnchanged other = (AppConfigUnchanged) obj;
                if (!Intrinsics.areEqual(config, other.config)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                int hashCode = config.hashCode();
                return hashCode;
            }

            @Override
            public final String toString() {
                return "AppConfigUnchanged(config=" + config + ")";
            }

            @Override
            public final AppConfig getConfig() {
                return config;
            }
        }
    }
}
