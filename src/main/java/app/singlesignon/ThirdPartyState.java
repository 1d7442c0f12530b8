/*
 * Declares the contract of a view model that receives a third-party app name and callback url and
 * sends callbacks carrying that url. Subclasses expose an effect stream, a flow of callbacks,
 * button state and the app name. Init is the input carrying both strings, and ThirdPartyApp sends
 * the url back out as a BridgeRequest. Classes that carry data use field-wise equals and hashCode;
 * Back, Close and Open are single instances compared by identity.
 */
package app.singlesignon;

import app.viewmodel3.BaseKmmViewModel;

import bridge.BridgeInput;
import bridge.BridgeRequest;

import flow.Flow;
import flow.StateHolder;
import flow.ValueStream;

import intrinsics.Intrinsics;

import text.StringUtils;

public abstract class ThirdPartyState extends BaseKmmViewModel {
    public abstract ValueStream<ThirdPartyEffect> getEffects();
    /**
     * Callbacks go out as a Flow, separate from the screen effects returned by getEffects.
     */
    public abstract Flow<ThirdPartyCallback> getCallbackActions();
    public abstract StateHolder getButtonState();
    public abstract ValueStream<String> getAppNameState();

    public interface ThirdPartyAction extends BridgeInput {

        final class Back implements ThirdPartyAction {
            public static final ThirdPartyAction.Back INSTANCE = new ThirdPartyAction.Back();
        }

        /**
         * Both fields are required and are checked for null at construction.
         */
        final class Init implements ThirdPartyAction {
            public final String thirdPartyAppName;
            public final String formattedCallbackUrl;

            public Init(String thirdPartyAppName, String formattedCallbackUrl) {
                Intrinsics.checkNotNullParameter(thirdPartyAppName, "thirdPartyAppName");
                Intrinsics.checkNotNullParameter(formattedCallbackUrl, "formattedCallbackUrl");
                this.thirdPartyAppName = thirdPartyAppName;
                this.formattedCallbackUrl = formattedCallbackUrl;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ThirdPartyAction.Init)) {
                    return false;
                }
                ThirdPartyAction.Init that = (ThirdPartyAction.Init) other;
                String otherAppName = that.thirdPartyAppName;
                // Equality needs both the app name and the callback url to match.
                if (!Intrinsics.areEqual(thirdPartyAppName, otherAppName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(formattedCallbackUrl, that.formattedCallbackUrl)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Uses the usual base-31 combination: app name "a" and url "b" give 97 * 31 + 98 =
                // 3105.
                int result = thirdPartyAppName.hashCode() * 31;
                return formattedCallbackUrl.hashCode() + result;
            }

            @Override
            public final String toString() {
                return StringUtils.appendWithSuffix(new StringBuilder("Init(thirdPartyAppName=").append(thirdPartyAppName).append(", formattedCallbackUrl="),
                        formattedCallbackUrl, ")");
            }
        }
    }

    /**
     * Unlike ThirdPartyCallback, these effects do not extend BridgeRequest; both are single
     * instances.
     */
    public interface ThirdPartyEffect {

        final class Close implements ThirdPartyEffect {
            public static final ThirdPartyEffect.Close INSTANCE = new ThirdPartyEffect.Close();
        }

        final class Open implements ThirdPartyEffect {
            public static final ThirdPartyEffect.Open INSTANCE = new ThirdPartyEffect.Open();
        }
    }

    public interface ThirdPartyCallback extends BridgeRequest {

        /**
         * Carries only the callback url, so equality and the hash depend on it alone; a null url
         * is rejected at construction.
         */
        final class ThirdPartyApp implements ThirdPartyCallback {
            public final String formattedCallbackUrl;

            public ThirdPartyApp(String formattedCallbackUrl) {
                Intrinsics.checkNotNullParameter(formattedCallbackUrl, "formattedCallbackUrl");
                this.formattedCallbackUrl = formattedCallbackUrl;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ThirdPartyCallback.ThirdPartyApp)) {
                    return false;
                }
                ThirdPartyCallback.ThirdPartyApp that = (ThirdPartyCallback.ThirdPartyApp) other;
                if (!Intrinsics.areEqual(formattedCallbackUrl, that.formattedCallbackUrl)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return formattedCallbackUrl.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.appendWithSuffix(new StringBuilder("ThirdPartyApp(formattedCallbackUrl="), formattedCallbackUrl, ")");
            }
        }
    }
}
