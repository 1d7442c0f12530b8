/*
 * Passes a foreground flag straight to the activity's lifecycle helper.
 */
package app.di2

import com.dalnenia.shkmalls.HomeActivity

class ErrorStateHandler(private val activity: HomeActivity) {
    suspend operator fun invoke(isForeground: Boolean) {
        activity.appLifecycleHelper().setForeground(isForeground)
    }
}
