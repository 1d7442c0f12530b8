/*
 * Opens the system share chooser for plain text from the given activity, with content as the
 * shared text, desc as the subject and title on the chooser.
 */
package com.zendevia.player.common

import android.app.Activity
import android.content.Intent

internal class ShareContentHelper(private val activity: Activity) {

    data class ShareContentModel(
        val title: String,
        val content: String,
        val desc: String,
    )

    fun share(shareContentModel: ShareContentModel) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = SHARE_TYPE_PLAIN_TEXT
            // Asks the chosen target to open as its own document in recents rather than inside
            // this task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            putExtra(Intent.EXTRA_SUBJECT, shareContentModel.desc)
            putExtra(Intent.EXTRA_TEXT, shareContentModel.content)
        }
        activity.startActivity(Intent.createChooser(shareIntent, shareContentModel.title))
    }

    companion object {
        private const val SHARE_TYPE_PLAIN_TEXT = "text/plain"
    }
}
