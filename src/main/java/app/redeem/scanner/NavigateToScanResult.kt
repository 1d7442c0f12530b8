/*
 * Navigates back to the previous host route for the reward scanner screen, passing the request id
 * and scanned QR content as bundle extras.
 */
package app.redeem.scanner

import androidx.core.os.bundleOf
import app.navigation.NavDispatcher
import app.navigation.NavRoute

suspend fun NavigateToScanResult(requestId: String, qrCodeContent: String) {
    NavDispatcher.navigatePrevious(
        route = NavRoute.HostRoute("MyRewardScannerScreen?requestId={requestId},"), extras = bundleOf(
            "SCAN_TENANT_WEB_REQUEST_ID" to requestId,
            "SCAN_TENANT_WEB_QRCODE_CONTENT" to qrCodeContent
        )
    )
}
