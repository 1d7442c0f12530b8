/*
 * Converts VerifyPinType values to and from slash-separated route strings, and parse returns the
 * parsed value typed as Any.
 */
package route

import com.dalnenia.shkmalls.model.payment.VerifyPinType

object VerifyPinRoute {
    // "type/:orderId"
    fun parseRoute(route: String): VerifyPinType {
        val parts = route.split('/')
        // A route with no second segment, such as "payment", gives an empty orderId.
        val orderId = parts.getOrNull(1) ?: ""
        return when (parts[0]) {
            "biometric" -> VerifyPinType.Biometric
            "payment" -> VerifyPinType.Payment(orderId)
            else -> throw Exception()
        }
    }

    fun toRoute(params: RouteParams<VerifyPinType?>) =
        when (val vpt = params.data) {
            VerifyPinType.Biometric -> "biometric"
            is VerifyPinType.Payment -> "payment/${vpt.orderId}"
            null -> ""
        }

    fun parse(route: String): Any = parseRoute(route)
}
