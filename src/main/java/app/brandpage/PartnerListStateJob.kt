/*
 * Suspends while collecting vm.state(), passing each Event2 to errorBox via
 * PartnerListStateCollector.
 */
package app.brandpage

import app.partner.PartnerDetailState

internal suspend fun PartnerListStateJob(
    vm: PartnerDetailState,
    errorBox: (PartnerDetailState.Event2) -> Unit
) {
    vm.state().collect(
        PartnerListStateCollector(
            errorBox = errorBox
        )
    )
}
