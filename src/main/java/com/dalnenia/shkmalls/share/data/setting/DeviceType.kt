/*
 * Maps each device platform to its display name; Huawei shows as Android.
 */
package com.dalnenia.shkmalls.share.data.setting

import app.datastore2.DevicePlatform

fun DevicePlatform.toDisplayName() = when (this) {
    DevicePlatform.Android,
    DevicePlatform.Huawei -> "Android"

    DevicePlatform.Ios -> "iOS"
}
