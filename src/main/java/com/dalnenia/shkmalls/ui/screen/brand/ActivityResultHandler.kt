/*
 * Activity-result callback that accepts any ActivityResult and discards it without acting on it.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import androidx.activity.result.ActivityResult

class ActivityResultHandler : (ActivityResult) -> Unit {
    override fun invoke(data: ActivityResult) = Unit
}
