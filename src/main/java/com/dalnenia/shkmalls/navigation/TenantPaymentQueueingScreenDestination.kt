package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.dalnenia.shkmalls.model.EncodedString

/**
 * Destination: TenantPaymentQueueingScreen
 */
class TenantPaymentQueueingScreenDestination {
    companion object {
        /**
         * @param params the params value
         */
        fun createRoute(params: EncodedString): String {
            return buildString {
                append("TenantPaymentQueueingScreen")
                append("/")
                
                // The JSON is URI-encoded so its quotes, braces and slashes stay inside the single
                // {params} segment. The receiving NavType then decodes the JSON again.
                append(Uri.encode(HelperNavTypesKt.a.toJson(params)))
            }
        }
    }

    /**
     * Route/function argument when you need to get arguments for [TenantPaymentQueueingScreen].
     */
    data class TenantPaymentQueueingScreenArgs(
        val params: EncodedString,
    )
}
