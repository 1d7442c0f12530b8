package app.account;

import cf.l_2;

public final class OtpOperationTypes {
    public static final String toTypeName(OtpNextAction otpNextAction) {
        if (otpNextAction == null) {
            return "";
        }
        // the first two constants map to a name, the third to none
        int ordinal = otpNextAction.ordinal();
        if (ordinal != 2) {
            if (ordinal == 0) {
                return "forgot_pw";
            }
            if (ordinal == 1) {
                return "new_user";
            }
            // Any ordinal above 2 ends here.
            throw new l_2(0);
        }
        return "";
    }
}
