/*
 * Runs the button action of an update prompt. Its two public constructors take the same arguments
 * in swapped order, and that order alone picks kind 0 (required update) or kind 1 (optional
 * update).
 */
package com.dalnenia.shkmalls

import android.content.Intent
import android.net.Uri
import com.dalnenia.shkmalls.share.data.ForceUpdateType

class ForceUpdateAction private constructor(
    private val activity: HomeActivity,
    private val forceUpdate: ForceUpdateType,
    private val kind: Int
) : () -> Unit {

    constructor(
        forceUpdate: ForceUpdateType,
        activity: HomeActivity
    ) : this(activity, forceUpdate, 0)

    constructor(
        activity: HomeActivity,
        forceUpdate: ForceUpdateType
    ) : this(activity, forceUpdate, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Precondition: kind 0 must be built with a ForceUpdate, or this cast throws
                // ClassCastException.
                val forceUpdate1: ForceUpdateType.ForceUpdate = forceUpdate as ForceUpdateType.ForceUpdate
                // A URL without a scheme separator opens nothing, and the required update stays on
                // screen.
                if (forceUpdate1.appStoreURL.contains("://")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(forceUpdate1.appStoreURL))
                    activity.startActivity(intent)
                }
            }

            else -> {
                // Marked ready before the URL check, so the app continues even when the optional
                // URL is not opened.
                activity.appLifecycleHelper.isReady.value = true

                val forceUpdate2: ForceUpdateType.Optional = forceUpdate as ForceUpdateType.Optional
                if (forceUpdate2.appStoreURL.contains("://")) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(forceUpdate2.appStoreURL)))
                }
            }

        }
    }
}
