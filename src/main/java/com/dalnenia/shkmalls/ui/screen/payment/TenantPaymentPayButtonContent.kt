/*
 * Shows a full-width pay button whenever loading is not in progress, enabled according to
 * isEnabled. On tap it picks a payment fragment for the currently selected settlement method and
 * navigates to destination with it. The choice is made at tap time from selectedMethod.value, so a
 * later change of selection takes effect without rebuilding this class.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.logic.payment.TenantSettlementMethod
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton

internal class TenantPaymentPayButtonContent(
    private val selectedMethod: State<TenantSettlementMethod>,
    private val navController: NavController,
    private val destination: String,
    private val isLoading: MutableState<Boolean>,
    private val isEnabled: State<Boolean>
) {
    @Composable
    fun Content() {
        if (!isLoading.value) {
            PrimaryLargeButton(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clickable(onClick = {}),
                {
                    // CreditCard, Octopus and TapAndGo each map to their own fragment type, and a
                    // new fragment instance is created on every tap.
                    val fragment = when (selectedMethod.value) {
                        is TenantSettlementMethod.CreditCard -> {
                            TenantVisaPaymentFragment()
                        }

                        is TenantSettlementMethod.Octopus -> {
                            TenantOctopusPaymentFragment()
                        }

                        is TenantSettlementMethod.TapAndGo -> {
                            TenantTapAndGoPaymentFragment()
                        }

                        else -> {
                            // Any other settlement method yields no fragment, so tapping the
                            // button then does nothing.
                            null
                        }
                    }
                    if (fragment != null) {
                        // This is only reached with a fragment, which is handed to
                        // navigateSingleTopTo together with the fixed destination route.
                        navController.navigateSingleTopTo(
                            destination,
                            fragment
                        )
                    }
                },
                text = stringResource(id = R.string.select_payment_pay),
                enabled = isEnabled.value
            )
        }
    }
}
