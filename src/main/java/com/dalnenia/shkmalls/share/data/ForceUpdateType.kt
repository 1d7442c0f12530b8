/*
 * Mandatory or optional update, each with a store URL, or the app already matching the target
 * version.
 */
package com.dalnenia.shkmalls.share.data

sealed interface ForceUpdateType {
    data class ForceUpdate(val appStoreURL: String) : ForceUpdateType
    object MatchTargetUpdateVersion : ForceUpdateType
    data class Optional(val appStoreURL: String) : ForceUpdateType
}
