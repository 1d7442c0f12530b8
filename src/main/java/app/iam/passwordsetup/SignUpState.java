/*
 * Declares the contract of a password sign-up view model. Subclasses expose title, button and
 * password state streams, a shared stream of one-off effects and a focus collector, while the
 * nested types define the inputs the screen sends and the requests it receives. Inputs that carry
 * data are value classes with field-wise equals and hashCode; inputs without data are single
 * instances compared by identity. SignUpEffect is the outgoing side, from plain open and close
 * signals to a request carrying a url.
 */
package app.iam.passwordsetup;

import app.viewmodel3.BaseKmmViewModel;

import bridge.BridgeInput;
import bridge.BridgeRequest;

import flow.FlowCollector2;
import flow.SharedSource;
import flow.StateSource;

import format.StringBuilderHelper;

import intrinsics.Intrinsics;

import text.StringUtils;

public abstract class SignUpState extends BaseKmmViewModel {
    public abstract StateSource getTitle();
    /**
     * Effects are typed as SignUpEffect, while the other streams are declared without a type
     * argument.
     */
    public abstract SharedSource<SignUpEffect> getEffects();
    public abstract StateSource getButtonState();
    public abstract StateSource getPasswordState();
    public abstract FlowCollector2 getFocusRequester();

    /**
     * Every action implements BridgeInput, so one type covers everything the screen can send.
     */
    public interface SignUpAction extends BridgeInput {

        final class Continue implements SignUpAction {
            public static final SignUpAction.Continue INSTANCE = new SignUpAction.Continue();
        }

        /**
         * password is checked for null at construction, so equals and hashCode never see a null
         * password.
         */
        final class InputNewPassword implements SignUpAction {
            public final String password;
            public final boolean isFocus;

            public InputNewPassword(String password, boolean isFocus) {
                Intrinsics.checkNotNullParameter(password, "password");
                this.password = password;
                this.isFocus = isFocus;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SignUpAction.InputNewPassword)) {
                    return false;
                }
                SignUpAction.InputNewPassword that = (SignUpAction.InputNewPassword) other;
                String otherPassword = that.password;
                if (!Intrinsics.areEqual(password, otherPassword)) {
                    return false;
                }
                return isFocus == that.isFocus;
            }

            @Override
            public final int hashCode() {
                // Combines the password hash with 1231 or 1237 for the flag, the same values
                // Boolean.hashCode uses. For "ab" and true: 3105 * 31 + 1231 = 97486.
                return password.hashCode() * 31 + (isFocus ? 1231 : 1237);
            }

            @Override
            public final String toString() {
                return "InputNewPassword(password=" + password + ", isFocus=" + isFocus + ")";
            }
        }

        /**
         * Same fields and rules as InputNewPassword but a separate class, so an InputNewPassword
         * never equals a ReEnterPassword even when their values are identical.
         */
        final class ReEnterPassword implements SignUpAction {
            public final String password;
            public final boolean isFocus;

            public ReEnterPassword(String password, boolean isFocus) {
                Intrinsics.checkNotNullParameter(password, "password");
                this.password = password;
                this.isFocus = isFocus;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SignUpAction.ReEnterPassword)) {
                    return false;
                }
                SignUpAction.ReEnterPassword that = (SignUpAction.ReEnterPassword) other;
                String otherPassword = that.password;
                if (!Intrinsics.areEqual(password, otherPassword)) {
                    return false;
                }
                return isFocus == that.isFocus;
            }

            @Override
            public final int hashCode() {
                return password.hashCode() * 31 + (isFocus ? 1231 : 1237);
            }

            @Override
            public final String toString() {
                return "ReEnterPassword(password=" + password + ", isFocus=" + isFocus + ")";
            }
        }

        /**
         * The checkbox value is the only state, so equal flags mean equal actions, and hashCode
         * reduces to 1231 for true and 1237 for false.
         */
        final class IsAcceptTncPics implements SignUpAction {
            public final boolean isChecked;

            public IsAcceptTncPics(boolean isChecked) {
                this.isChecked = isChecked;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SignUpAction.IsAcceptTncPics)) {
                    return false;
                }
                SignUpAction.IsAcceptTncPics that = (SignUpAction.IsAcceptTncPics) other;
                return isChecked == that.isChecked;
            }

            @Override
            public final int hashCode() {
                return isChecked ? 1231 : 1237;
            }

            @Override
            public final String toString() {
                // StringBuilderHelper appends the flag and the closing parenthesis to the prefix.
                return StringBuilderHelper.appendWithSuffix(new StringBuilder("IsAcceptTncPics(isChecked="), isChecked, ")");
            }
        }

        /**
         * Same shape as IsAcceptTncPics; the two never compare equal because equals checks the
         * exact class.
         */
        final class IsAllowMarketingPromotion implements SignUpAction {
            public final boolean isChecked;

            public IsAllowMarketingPromotion(boolean isChecked) {
                this.isChecked = isChecked;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SignUpAction.IsAllowMarketingPromotion)) {
                    return false;
                }
                SignUpAction.IsAllowMarketingPromotion that = (SignUpAction.IsAllowMarketingPromotion) other;
                return isChecked == that.isChecked;
            }

            @Override
            public final int hashCode() {
                return isChecked ? 1231 : 1237;
            }

            @Override
            public final String toString() {
                return StringBuilderHelper.appendWithSuffix(new StringBuilder("IsAllowMarketingPromotion(isChecked="), isChecked, ")");
            }
        }

        /**
         * Data-free actions share one instance each and keep Object's identity equals, so
         * comparisons rely on the INSTANCE fields.
         */
        final class Back implements SignUpAction {
            public static final SignUpAction.Back INSTANCE = new SignUpAction.Back();
        }

        final class Cancel implements SignUpAction {
            public static final SignUpAction.Cancel INSTANCE = new SignUpAction.Cancel();
        }

        final class Retry implements SignUpAction {
            public static final SignUpAction.Retry INSTANCE = new SignUpAction.Retry();
        }

        final class Submit implements SignUpAction {
            public static final SignUpAction.Submit INSTANCE = new SignUpAction.Submit();
        }

        final class Finish implements SignUpAction {
            public static final SignUpAction.Finish INSTANCE = new SignUpAction.Finish();
        }
    }

    /**
     * Effects extend BridgeRequest. Open and Close are single instances, and InappBrowser carries
     * a url.
     */
    public interface SignUpEffect extends BridgeRequest {

        final class Open implements SignUpEffect {
            public static final SignUpEffect.Open INSTANCE = new SignUpEffect.Open();
        }

        final class Close implements SignUpEffect {
            public static final SignUpEffect.Close INSTANCE = new SignUpEffect.Close();
        }

        final class InappBrowser implements SignUpEffect {
            public final String url;

            /**
             * url is not checked for null here. equals handles null through areEqual, but hashCode
             * calls url.hashCode() directly.
             */
            public InappBrowser(String url) {
                this.url = url;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SignUpEffect.InappBrowser)) {
                    return false;
                }
                SignUpEffect.InappBrowser that = (SignUpEffect.InappBrowser) other;
                if (!Intrinsics.areEqual(url, that.url)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return url.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.appendWithSuffix(new StringBuilder("InappBrowser(url="), url, ")");
            }
        }
    }
}
