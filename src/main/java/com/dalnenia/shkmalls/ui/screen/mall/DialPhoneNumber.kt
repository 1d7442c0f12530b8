/*
 * Opens the system dialer prefilled with the trimmed number, so the user still confirms the call
 * rather than it being placed directly.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import android.app.Activity
import android.content.Intent
import android.net.Uri

internal class DialPhoneNumber(
    private val activity: Activity,
) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        val uri = Uri.parse("tel:${phoneNumber.trim()}")
        val intent = Intent(Intent.ACTION_DIAL, uri)

        activity.startActivity(intent)
    }
}
