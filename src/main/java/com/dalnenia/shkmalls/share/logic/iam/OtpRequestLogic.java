package com.dalnenia.shkmalls.share.logic.iam;

import app.gql.input.PhoneInput;

import com.dalnenia.shkmalls.share.data.errors.frontend.IAMSectionErrorCode;
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent;
import com.dalnenia.shkmalls.share.data.iam.common.RequestIdDataStore;

import errors.MissingDataException;

import kotlin.Pair;

public final class OtpRequestLogic extends IamScopeComponent {
    /**
     * Returns the phone input paired with the request id; empty strings count as missing, the same
     * as null.
     */
    public final Pair<PhoneInput, String> buildRequestPair() {
        try {
            String requestId = ((RequestIdDataStore) this.requestIdDataStore.getValue()).requestId;
            if (requestId != null) {
                if (requestId.length() == 0) {
                    requestId = null;
                }
                if (requestId != null) {
                    // The request id is always checked first, so when both are missing the request
                    // id error is the one thrown.
                    String mobileNumber = getUserMobileDataStore().mobileNumber.getValue();
                    if (mobileNumber != null) {
                        String str2 = mobileNumber.length() != 0 ? mobileNumber : null;
                        if (str2 != null) {
                            return new Pair<>(new PhoneInput(getUserMobileDataStore().countryCode.getValue().code, str2), requestId);
                        }
                    }
                    throw new MissingDataException("mobile number is null or empty", IAMSectionErrorCode.MissingMobileNumberErrorCode.INSTANCE);
                }
            }
            // Reached when requestId is null or empty.
            throw new MissingDataException("request id is null or empty", IAMSectionErrorCode.MissingRequestIdErrorCode.INSTANCE);
        } catch (Throwable thrown) {
            // Rethrows unchanged, so MissingDataException reaches the caller as itself, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
