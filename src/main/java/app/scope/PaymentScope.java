/*
 * Gives payment code lazy access to UserLogic, ParkingChargingRequest and PaymentPinSetupDataStore
 * from its own Koin scope, plus two derived reads. getRequestId returns the OTP request id saved
 * in the pin setup store and throws FrontEndException when none is saved. getPaymentRequest builds
 * mobile data from the user's phone area code and number and returns its masked() result. It
 * returns null when user info or its detail is absent. Each dependency is fetched on first use and
 * reused afterwards.
 */
package app.scope;

import app.errors.FrontEndException;

import app.errors.PaymentStatus;

import app.compose.CardActions;

import app.logic.UserLogic;

import app.payment.model.PaymentPinSetupDataStore;

import app.profile.BrandListResponse;

import app.profile.ProfileDetail;

import app.repository.ParkingChargingRequest;

import app.share.usermobiledata.UserMobileData;

import otp.datastore.PhoneInput;

import app.support.LazyFactory;

import cf.s_2;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public class PaymentScope extends ScopeBase {
    /**
     * The lookup blocks call getScope only when first read. This is after construction, so it does
     * not matter that they are declared before the scope field.
     */
    public final Object payments = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            return PaymentScope.this.getScope().c(null, null, Reflection.a(UserLogic.class));
        }
    });
    public final Object settings = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            return PaymentScope.this.getScope().c(null, null, Reflection.a(ParkingChargingRequest.class));
        }
    });
    public final s_2 scope = LazyFactory.createSynchronized(new CardActions(8, PaymentScope.this));
    public final Object pinSetup = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            return PaymentScope.this.getScope().c(null, null, Reflection.a(PaymentPinSetupDataStore.class));
        }
    });

    @Override
    public final Scope getScope() {
        return (Scope) this.scope.getValue();
    }

    public final PaymentPinSetupDataStore getPinSetup() {
        return (PaymentPinSetupDataStore) ((Lazy) this.pinSetup).getValue();
    }

    public final String getRequestId() throws FrontEndException {
        String otpRequestId = getPinSetup().otpRequestId;
        // A missing id is an error, not a null result, so callers need not check for null but must
        // handle PaymentCode1015.
        if (otpRequestId == null) {
            throw new FrontEndException("payment pin setup missing request ID", PaymentStatus.PaymentCode1015.INSTANCE);
        }

        return otpRequestId;
    }

    public final UserMobileData getPaymentRequest() {
        BrandListResponse config = ((UserLogic) ((Lazy) this.payments).getValue()).getUserInfo();
        // No user info yet means no mobile data. The caller gets null rather than an exception.
        if (config == null) {
            return null;
        }

        ProfileDetail userInfo = config.detail;
        if (userInfo != null) {
            // PhoneInput.DEFAULT is handed in alongside the user's area code when building the
            // phone input.
            PhoneInput areaCode = PhoneInput.Companion.fromAreaCode(PhoneInput.DEFAULT, userInfo.phoneAreaCode);
            return new UserMobileData(areaCode, userInfo.phoneNumber).masked();
        }

        return null;
    }
}
