/*
 * Tutorial state: the display model and status flows start null, while positive-action results
 * pass through a shared flow.
 */
package app.parking

import com.dalnenia.shkmalls.share.data.parking.SuperChargeTutorialDisplayModel
import com.dalnenia.shkmalls.share.logic.parking.SuperChargeTutorialLogic
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

data class SuperChargeTutorialDataStore(
    val displayModelState: MutableStateFlow<SuperChargeTutorialDisplayModel?> = MutableStateFlow(null),
    val currentTutorialStatus: MutableStateFlow<TutorialStatus?> = MutableStateFlow(null),
    val tutorialPositiveActionStatus: MutableSharedFlow<SuperChargeTutorialLogic.TutorialPositiveActionStatus> = MutableSharedFlow(1),
)
