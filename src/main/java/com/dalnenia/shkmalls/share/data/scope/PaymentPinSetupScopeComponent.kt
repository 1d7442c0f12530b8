/*
 * Koin scope component for the payment PIN setup flow. It creates its own scope, injects the user
 * logic, the guest repository and the setup data store, and derives the OTP request ID and the
 * user's mobile data from them. The store is held as a Lazy, so it is resolved only when setupData
 * is first read.
 */
package com.dalnenia.shkmalls.share.data.scope

import errors.MissingDataException
import app.payment.store.PaymentPinSetupDataStore
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryK
import org.koin.core.component.createScope
import org.koin.core.component.inject
import org.koin.core.scope.Scope

open class PaymentPinSetupScopeComponent : BaseScopeComponent() {
    /**
     * The scope is built on first access rather than in the constructor.
     */
    override val scope: Scope by lazy {
        createScope()
    }

    protected val userLogic: UserLogic by inject()
    protected val repository: GuestRequestRepositoryK by inject()
    protected val setupDataLazy: Lazy<PaymentPinSetupDataStore> = inject()
    val setupData: PaymentPinSetupDataStore get() = setupDataLazy.value

    /**
     * Throws MissingDataException when the store has no OTP request ID, so read it only once the
     * store holds one.
     */
    val requestId: String
        get() = setupData.otpRequestId
            ?: throw MissingDataException("payment pin setup missing request ID", PaymentSectionErrorCode.MissingRequestIDException)

    val userMobileData: UserMobileDataDisplayable?
        get() {
            // Returns null when there is no profile or no profile detail; otherwise the detail's
            // area code is mapped to a CountryCode.
            val user = userLogic.profile() ?: return null
            val detail = user.profileDetail ?: return null
            return UserMobileDataDisplayable(
                countryCode = CountryCode.fromCode(detail.phoneAreaCode),
                mobileNumber = detail.phoneNumber
            )
        }
}
