/*
 * Carries the fields of a WeChat payment for parking, such as app id, nonce, prepay id, sign and
 * timestamp, as Apollo fragment data.
 */
package app.payment

import com.apollographql.apollo.api.Fragment.Data

data class ParkingWeChatPaymentFragment(
        val appId: String,
        val nonceStr: String,
        val orderId: String,
        val partnerId: String,
        val pkg: String,
        val prepayId: String,
        val result: String,
        val sign: String,
        val timestamp: Long
) : Data {
    /**
     * Lists all nine fields under the label GqlParkingStartWeChatPaymentFragment, in the order
     * they are declared.
     */
    override fun toString(): String {
        return "GqlParkingStartWeChatPaymentFragment(appId=$appId, nonceStr=$nonceStr, " +
                "orderId=$orderId, partnerId=$partnerId, pkg=$pkg, prepayId=$prepayId, " +
                "result=$result, sign=$sign, timestamp=$timestamp)"
    }
}
