/*
 * Builds the phone input and request id pair for an OTP request from the IAM scope's stored data,
 * throwing MissingDataException when either part is null or empty.
 */
package com.dalnenia.shkmalls.share.logic.iam;

import app.gql.input.GqlPhoneInput;

import com.dalnenia.shkmalls.share.data.errors.frontend.IAMSectionErrorCode;
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent;

import errors.MissingDataException;

import kotlin.Pair;

public final class OtpRequestLogic extends IamScopeComponent {
    public final Pair<GqlPhoneInput, String> buildRequestPair() {
        try {
            String requestId = getRequestIdDataStore().requestId;
            if (requestId != null) {
                // An empty id is treated like null; the id is checked before the mobile number, so
                // when both are missing the request id error is thrown.
                if (requestId.length() == 0) {
                    requestId = null;
                }
                if (requestId != null) {
                    String mobileNumber = getUserMobileDataStore().getMobileNumber().getValue();
                    if (mobileNumber != null) {
                        String str2 = mobileNumber.length() != 0 ? mobileNumber : null;
                        if (str2 != null) {
                            // The country code comes from the same user mobile store; for id "r1"
                            // and number "912345" the pair is a GqlPhoneInput of that code and
                            // "912345", then "r1".
                            return new Pair<>(new GqlPhoneInput(getUserMobileDataStore().getCountryCode().getValue().getCode(), str2), requestId);
                        }
                    }
                    throw new MissingDataException("mobile number is null or empty", IAMSectionErrorCode.MissingMobileNumberErrorCode.INSTANCE);
                }
            }
            throw new MissingDataException("request id is null or empty", IAMSectionErrorCode.MissingRequestIdErrorCode.INSTANCE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
