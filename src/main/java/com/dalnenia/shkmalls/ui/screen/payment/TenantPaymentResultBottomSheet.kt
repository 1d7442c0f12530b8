/*
 * Shows a payment result sheet whose header, body and close button all switch on isSuccess, with
 * its height capped by the space the sheet is given.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.navigation.NavController
import kotlinx.coroutines.launch

@Composable
fun TenantPaymentResultBottomSheet(
    navController: NavController,
    isSuccess: Boolean
) {
    val scope = rememberCoroutineScope()

    fun close() {
        scope.launch {
        }
    }

    BoxWithConstraints {
        // Caps the sheet at 70% of the available height; for example, 800.dp gives at most 560.dp.
        val heightMax = maxHeight * 0.70f

        Scaffold(
            modifier = Modifier
                .navigationBarsPadding()
                .clipToBounds()
                .heightIn(max = heightMax),
            topBar = { TenantPaymentResultHeader(scope, isSuccess) },
            bottomBar = { TenantPaymentResultCloseButton(scope, isSuccess) }
        ) {
            // The Scaffold's inner padding is passed on so the body clears the header and the
            // close button.
            TenantPaymentResultBody(isSuccess, it)
        }
    }
}
