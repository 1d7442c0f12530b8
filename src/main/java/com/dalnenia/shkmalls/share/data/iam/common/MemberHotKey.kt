/*
 * Member shortcut actions; only EV reservation carries data, a VIP flag.
 */
package com.dalnenia.shkmalls.share.data.iam.common

sealed class MemberHotKey {
    data class EVReservation(val isVIP: Boolean): MemberHotKey()
    data object EVCharging: MemberHotKey()
    data object UseCoupon: MemberHotKey()
    data object UsePoint: MemberHotKey()
}
