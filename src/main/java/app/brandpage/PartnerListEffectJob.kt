/*
 * Launches two sibling coroutines in the given scope, routing state() values to the error callback
 * and intents() values to the navigation callback.
 */
package app.brandpage

import app.partner.PartnerDetailState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun PartnerListEffectJob(
    scope: CoroutineScope,
    vm: PartnerDetailState,
    errorState: (PartnerDetailState.Event2) -> Unit,
    navigateTo: (PartnerDetailState.Intent2) -> Unit
) {
    scope.launch {
        PartnerListStateJob(
            vm = vm,
            errorBox = errorState
        )
    }

    // Separate launch, since each collect suspends until its flow ends.
    scope.launch {
        PartnerListEventJob(vm, navigateTo)
    }
}
