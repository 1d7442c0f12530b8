/*
 * Supplies the bodies of Koin definitions, with each instance built for one fixed index. On every
 * invocation it either constructs a new store or helper with no arguments, or assembles a list
 * from instances resolved from the calling scope. The parameters holder is never read, so injected
 * parameters have no effect on what is built. The list-building indices work only when the types
 * they fetch can be resolved from the scope they run in.
 */
package com.dalnenia.shkmalls.share.di

import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.ga.GaEntranceDataStore
import com.dalnenia.shkmalls.share.data.home.AutoPayCheckingDataStore
import com.dalnenia.shkmalls.share.data.iam.RedirectLoginScopeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.ChangePasswordDataStore
import com.dalnenia.shkmalls.share.data.iam.common.FirstTimeLoginDataStore
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationTypeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInputDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RequestIdDataStore
import com.dalnenia.shkmalls.share.data.loginmobilenumber.OTPRemainTimeData
import com.dalnenia.shkmalls.share.data.onboarding.OnboardNavigationDataStore
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataStore
import com.dalnenia.shkmalls.share.helper.AppStateHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import app.config.StaticContentDataStore
import app.datastore.DataRestorer
import mall.model.PribeZaDataStore
import app.mall.QuabeMexDetailDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.parking.ConfirmRedeemParkingScopeDataStore
import app.parking.ParkingSoldaToStore
import app.parking.PrivoRoBySpendingDataStore
import app.parking.PrivoRoScopeDataStore
import app.payment.store.PaymentDataStore
import referrer.ReferrerDataStore
import shared.SharedDataStore

/**
 * Koin definition body; [definitionIndex] selects which instance is created.
 */
class DefinitionFactory(val definitionIndex: kotlin.Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each call runs the selected branch anew. Whether a caller receives one shared instance or a
     * fresh one each time depends on how the definition using this body was registered, not on
     * this code.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        when(definitionIndex) {
            0 -> {
                return SharedDataStore()
            }
            1 -> {
                return GaEntranceDataStore()
            }
            2 -> {
                // Resolves GaEntranceDataStore by class, with no qualifier and no parameters, and
                // wraps it in a one-element list. If no such definition is reachable from p1,
                // resolution fails and no list is returned.
                return listOf<GaEntranceDataStore>(p1.get<GaEntranceDataStore>(GaEntranceDataStore::class, null, null))
            }
            3 -> {
                return RequestIdDataStore()
            }
            4 -> {
                return PaymentDataStore()
            }
            5 -> {
                return AutoPayCheckingDataStore()
            }
            // Indices 1 and 6 build the same type, as do indices 3 and 7. Each invocation of
            // either index still constructs a distinct new object.
            6 -> {
                return GaEntranceDataStore()
            }
            7 -> {
                return RequestIdDataStore()
            }
            8 -> {
                return UserMobileDataStore()
            }
            9 -> {
                return ReferrerDataStore()
            }
            10 -> {
                return AppStateHelper()
            }
            11 -> {
                return RegistrationFormSelectedInputDataStore()
            }
            12 -> {
                return OtpOperationTypeDataStore()
            }
            13 -> {
                return OTPRemainTimeData()
            }
            14 -> {
                return RedirectLoginScopeDataStore()
            }
            15 -> {
                return FirstTimeLoginDataStore()
            }
            16 -> {
                // The list is typed as DataRestorer, so each of the eight resolved stores must be
                // a DataRestorer for this to compile. They are resolved in the order written, and
                // the first one that cannot be resolved aborts the whole list.
                return listOf<DataRestorer>(
                    p1.get<RequestIdDataStore>(RequestIdDataStore::class, null, null),
                    p1.get<UserMobileDataStore>(UserMobileDataStore::class, null, null),
                    p1.get<ReferrerDataStore>(ReferrerDataStore::class, null, null),
                    p1.get<RegistrationFormSelectedInputDataStore>(
                        RegistrationFormSelectedInputDataStore::class, null, null),
                    p1.get<OtpOperationTypeDataStore>(OtpOperationTypeDataStore::class, null, null),
                    p1.get<OTPRemainTimeData>(OTPRemainTimeData::class, null, null),
                    p1.get<RedirectLoginScopeDataStore>(RedirectLoginScopeDataStore::class, null, null),
                    p1.get<FirstTimeLoginDataStore>(FirstTimeLoginDataStore::class, null, null)
                )
            }
            17 -> {
                return LoginTokenDataHelper()
            }
            18 -> {
                return ChangePasswordDataStore()
            }
            19 -> {
                return PrivoRoScopeDataStore()
            }
            20 -> {
                // This is a one-element list wrapping the resolved PrivoRoScopeDataStore.
                return listOf<PrivoRoScopeDataStore>(
                    p1.get<PrivoRoScopeDataStore>(PrivoRoScopeDataStore::class, null, null)
                )
            }
            21 -> {
                return FirebaseAnalyticsHelper()
            }
            22 -> {
                return ParkingSoldaToStore()
            }
            23 -> {
                return ConfirmRedeemParkingScopeDataStore()
            }
            24 -> {
                return PrivoRoBySpendingDataStore()
            }
            25 -> {
                return OnboardNavigationDataStore()
            }
            // As with index 2, one resolved instance is wrapped in a one-element list, so a
            // consumer of the list reaches the object the scope returns for
            // OnboardNavigationDataStore.
            26 -> {
                return listOf<OnboardNavigationDataStore>(
                    p1.get<OnboardNavigationDataStore>(OnboardNavigationDataStore::class, null, null)
                )
            }
            27 -> {
                return PribeZaDataStore()
            }
            28 -> {
                return QuabeMexDetailDataStore()
            }
            else -> {
                // Any index not matched above, including negatives and values past 28, falls
                // through to a new StaticContentDataStore rather than failing.
                return StaticContentDataStore()
            }
        }
    }
}
