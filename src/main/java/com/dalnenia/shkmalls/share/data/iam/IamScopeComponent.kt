/*
 * Gives IAM code one shared Koin scope and lazy access to the data stores registered in it. Every
 * instance reads the scope by a fixed id, so all instances share it while it stays open. The
 * mobile number and country code flows are merged into one display flow.
 */
package com.dalnenia.shkmalls.share.data.iam

import com.dalnenia.shkmalls.share.data.iam.common.FirstTimeLoginDataStore
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationTypeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInputDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RequestIdDataStore
import com.dalnenia.shkmalls.share.data.loginmobilenumber.OTPRemainTimeData
import com.dalnenia.shkmalls.share.data.scope.BaseScopeComponent
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.koin.core.scope.Scope
import org.koin.core.qualifier.TypeQualifier
import referrer.ReferrerDataStore

open class IamScopeComponent() : BaseScopeComponent() {
    /**
     * Each store is injected from the scope on first read and then kept by this instance.
     */
    val userMobileDataStore: UserMobileDataStore by lazy { scope.inject<UserMobileDataStore>().value }
    val requestIdDataStore: RequestIdDataStore by lazy { scope.inject<RequestIdDataStore>().value }
    val referrerDataStore: ReferrerDataStore by lazy { scope.inject<ReferrerDataStore>().value }
    val registrationFormDataStore: RegistrationFormSelectedInputDataStore by lazy { scope.inject<RegistrationFormSelectedInputDataStore>().value }
    val otpOperationTypeDataStore: OtpOperationTypeDataStore by lazy { scope.inject<OtpOperationTypeDataStore>().value }
    val otpRemainTimeDataStore: OTPRemainTimeData by lazy { scope.inject<OTPRemainTimeData>().value }
    val redirectLoginScopeDataStore: RedirectLoginScopeDataStore by lazy { scope.inject<RedirectLoginScopeDataStore>().value }
    val firstTimeLoginDataStore: FirstTimeLoginDataStore by lazy { scope.inject<FirstTimeLoginDataStore>().value }

    // Reuses the shared IAM scope if it is open, otherwise creates it
    final override val scope: Scope
        get() = getKoin().run {
            // The getter runs on every read. If the scope was closed, a new one is made, while
            // stores already cached here keep their old instances.
            getScopeOrNull("IamScopeComponent") ?: createScope("IamScopeComponent", TypeQualifier(IamScopeComponent::class))
        }

    /**
     * Set up during construction, so building an instance already resolves the scope and the
     * mobile data store, and Koin must be started by then.
     */
    val userMobileDataDisplay: Flow<UserMobileDataDisplayable> = userMobileDataStore.mobileNumber.combine(userMobileDataStore.countryCode){
            // combine emits only after both flows have emitted, then re-pairs the latest values
            // whenever either changes.
            flowMobileNumber,flowCount ->
        UserMobileDataDisplayable(
            countryCode = flowCount,
            mobileNumber = flowMobileNumber,
        )
    }
}
