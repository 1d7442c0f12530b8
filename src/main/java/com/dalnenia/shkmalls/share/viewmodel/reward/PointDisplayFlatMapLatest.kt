package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.data.home.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// flatMapLatest transform: each user gets a fresh flow whose values are forwarded downstream
suspend fun FlowCollector<Pair<List<RewardLandingViewModel.RewardDisplayCardModel>, RewardLandingViewModel.PointDisplayModel?>>.emitPointDisplayModel(user: User?) {
    // A null user goes to pointDisplayModel as is; emitAll suspends until the inner flow ends.
    emitAll(flow { pointDisplayModel(user) })
}
