/*
 * Saves the selected OtpNextAction into a bundle as its constant name and restores it by matching
 * that name back to a constant.
 */
package app.account;

import app.graphql.BundleAccessor;
import app.links.RestoreDataContinuation;
import app.localization.LocalizedTextBase;
import kotlin.Unit;

public final class OtpOperationTypeDataStore extends LocalizedTextBase {
    public OtpNextAction otpOperationType;

    @Override
    public final void save(BundleAccessor bundle) {
        String name;
        OtpNextAction action = this.otpOperationType;
        if (action == null) {
            name = null;
        } else {
            name = action.name();
        }
        // When no action is set, nothing is written, and a later restore then finds no key and
        // leaves the field untouched.
        if (name != null) {
            bundle.put(name, buildKey("", "otpOperationType"));
        }
    }

    @Override
    public final Object restore(BundleAccessor bundle, RestoreDataContinuation continuation) {
        String str;
        if (bundle != null && (str = (String) bundle.get(buildKey("", "otpOperationType"))) != null) {
            // Maps "FORGOT_PW" to FORGOT_PW and "LOGIN_OR_REGISTRATION" to LOGIN_OR_REGISTRATION.
            // Any other stored name, "UNKNOWN" included, becomes UNKNOWN.
            this.otpOperationType = str.equals("FORGOT_PW") ? OtpNextAction.FORGOT_PW
                    : str.equals("LOGIN_OR_REGISTRATION") ? OtpNextAction.LOGIN_OR_REGISTRATION : OtpNextAction.UNKNOWN;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String getStoreId() {
        return "IAM_OOT";
    }
}
