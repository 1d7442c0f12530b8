/*
 * Checks a string's length against a required count, either exactly or as a minimum.
 */
package app.validation;

import Eg.Koin;

import Fg.KoinComponent;

import sf.Intrinsics;

public final class LengthValidator implements KoinComponent {
    /**
     * For length 8 with allowLonger, both "12345678" and "123456789" pass; without it, only
     * exactly 8 characters pass.
     */
    public static boolean checkLength(int length, String mobileNumber, boolean allowLonger) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        if (allowLonger) {
            if (mobileNumber.length() >= length) {
                return true;
            }
            return false;
        } else if (mobileNumber.length() == length) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.a_3.a();
    }
}
