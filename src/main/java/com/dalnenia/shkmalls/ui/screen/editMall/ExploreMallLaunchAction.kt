/*
 * Packs everything one explore-list launch needs into a no-argument function object. Calling it
 * starts a coroutine on the captured scope that runs exploreLaunchBody with these values, so the
 * caller's invoke returns right away instead of waiting for that work.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.data.Mall
import kotlinx.coroutines.launch

internal class ExploreMallLaunchAction(
    val scope: kotlinx.coroutines.CoroutineScope,
    val selectedIndex: Int,
    val itemCount: Int,
    val malls: List<Mall>,
    val listState: androidx.compose.foundation.lazy.LazyListState,
    val expanded: Boolean,
    val analytics: com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper,
    val permissionState: com.google.accompanist.permissions.a_2,
    val focusIndexState: androidx.compose.runtime.MutableIntState,
    val pendingIndexState: androidx.compose.runtime.MutableIntState,
    val mallsState: State<List<Mall>>
) : () -> Unit {
    override fun invoke() {
        // All arguments are fixed when the object is built, so the coroutine works from those
        // captured values and states even if the caller later recomposes with new ones.
        scope.launch {
            exploreLaunchBody(
                selectedIndex = selectedIndex,
                itemCount = itemCount,
                malls = malls,
                listState = listState,
                expanded = expanded,
                analytics = analytics,
                permissionState = permissionState,
                focusIndexState = focusIndexState,
                pendingIndexState = pendingIndexState,
                mallsState = mallsState
            )
        }
    }
}
