/*
 * Holds what a successful parking payment flow draws on: member, user, settings and
 * payment-tracking data, each injected lazily through Koin, and a pending-result slot that starts
 * empty.
 */
package com.dalnenia.shkmalls.share.logic.parking

import com.russhwolf.settings.Settings
import com.dalnenia.shkmalls.share.data.ga.GAPaymentDataStore
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ParkingPaymentSuccessLogic : ParkingStatusRedeemScopeComponent() {
    internal val memberDataLazy by inject<MemberDataLogic>()
    internal val userLazy by inject<UserLogic>()
    /**
     * Bound by the "normal" qualifier, so only that named Settings binding is used.
     */
    private val settings: Settings by inject(named("normal"))

    internal val gaPaymentDataStoreLazy by inject<GAPaymentDataStore>()

    private var pendingResult: Any? = null
}
