/*
 * Acts on the result of an update check once that check has finished. A forced update opens
 * VersionUpdateFragment with a force action. An optional update opens it with an optional action
 * and a dismiss action that clears the APK and triggers the app config again.
 * MatchTargetUpdateVersion marks the helper ready without showing a dialog.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.fragment.common.VersionUpdateFragment
import com.dalnenia.shkmalls.share.data.ForceUpdateType

suspend fun HomeActivity.observeAppUpdate(
    forceUpdateType: ForceUpdateType?,
    updated: Boolean,
) {
    val safeUpdated = updated

    // Before the check finishes nothing happens, even if a type is already known.
    if (safeUpdated) {
        when (forceUpdateType) {
            is ForceUpdateType.ForceUpdate -> {
                this.safeShowDialog(
                    fragment = VersionUpdateFragment().apply {
                        versionState.value = forceUpdateType
                        // Unlike the optional branch, no dismissAction is set here. The two
                        // branches pass the activity and the type to ForceUpdateAction in opposite
                        // orders.
                        forceUpdateAction = ForceUpdateAction(
                            forceUpdateType,
                            this@observeAppUpdate,
                        )
                    },
                )
            }

            is ForceUpdateType.Optional -> {
                this.safeShowDialog(
                    fragment = VersionUpdateFragment().apply {
                        versionState.value = forceUpdateType
                        optionalUpdateAction = ForceUpdateAction(
                            this@observeAppUpdate,
                            forceUpdateType,
                        )
                        dismissAction = {
                            (this@observeAppUpdate as? BaseActivity)?.let(
                                appLifecycleHelper::clearApkIfNeeded,
                            )
                            appLifecycleHelper.triggerAppConfig()
                        }
                    },
                )
            }

            ForceUpdateType.MatchTargetUpdateVersion -> {
                // This case shows no dialog and sets isReady to true directly.
                appLifecycleHelper.isReady.value = true
            }

            // A null type means there is nothing to show.
            null -> {
                // no op
            }
        }
    }
}
