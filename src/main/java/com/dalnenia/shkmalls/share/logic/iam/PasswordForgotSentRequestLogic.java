/*
 * Exposes the forgot-password data store's country code as a flow, built by f_2.v with a
 * PasswordForgotSentRequestLogic$countryCode$1 transform.
 */
package com.dalnenia.shkmalls.share.logic.iam;

import com.dalnenia.shkmalls.share.data.iam.PasswordForgotScopeComponent;

import kotlinx.coroutines.flow.f_2;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;

public final class PasswordForgotSentRequestLogic extends PasswordForgotScopeComponent {

    /**
     * Empty body: this method and getEnableToSendLink$annotations do nothing when called.
     */
    public static void getCountryCode$annotations() {
    }

    public final ChannelFlowTransformLatest countryCodeFlow() {
        return f_2.v(getDataStore().countryCode, new PasswordForgotSentRequestLogic$countryCode$1(null));
    }

    public static void getEnableToSendLink$annotations() {
    }
}
