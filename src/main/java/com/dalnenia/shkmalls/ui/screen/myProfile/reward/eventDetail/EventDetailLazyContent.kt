/*
 * Fills a lazy list with the event detail's rows. Invoking the object with a LazyListScope reads
 * the current detail and adds four items, each built from that detail and the navigation,
 * deeplink, locale and expansion state held in the constructor. Nothing is added until the detail
 * is non-null.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.eventDetail

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.data.myreward.MyRewardCoupon
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyEventDetailViewModel
import java.util.Locale

class EventDetailLazyContent(val detailState: State<MyRewardCoupon.MyEventDetail?>, val navController: NavController, val activity: HomeActivity, val deeplinkViewModel: DeeplinkViewModel, val launcher: ManagedActivityResultLauncher<*, *>, val locale: Locale, val stateFlag: State<Boolean>, val viewModel: MyEventDetailViewModel, val expandedState: MutableState<Boolean>) : Function1<LazyListScope, Unit> {
    override operator fun invoke(scope: LazyListScope) {
        // A null detail adds no items, so the list stays empty until the state holds a value.
        val detail = detailState.value ?: return
        // Items use null keys, so they are identified by position, and they appear in the order
        // added here.
        scope.item(key = null, content = `MyEventDetailScreenKt$MyEventDetailScreen$3$3$1$1$1$1`(detail))
        scope.item(key = null, content = `MyEventDetailScreenKt$MyEventDetailScreen$3$3$1$1$1$2`(detail, navController, activity, deeplinkViewModel, launcher))
        scope.item(key = null, content = `MyEventDetailScreenKt$MyEventDetailScreen$3$3$1$1$1$3`(detail, locale, stateFlag))
        scope.item(key = null, content = `MyEventDetailScreenKt$MyEventDetailScreen$3$3$1$1$1$4`(detail, navController, activity, deeplinkViewModel, launcher, viewModel, expandedState))
    }
}
