/*
 * Renders tenantPaymentQueueingScreen with the given NavController and a fixed WeChat settlement
 * result, for preview use.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.dalnenia.shkmalls.utils.route.TenantSettlementMethodParserResult

class PreviewTenantPaymentQueueScreenContent(
    private val navController: NavController,
) {

    @Composable
    operator fun invoke() {
        tenantPaymentQueueingScreen(navController, TenantSettlementMethodParserResult.WeChat(""))
    }

}
