/*
 * Suspends while collecting vm.intents(), passing each Intent2 to navigateTo via
 * PartnerListEventCollector.
 */
package app.brandpage

import app.partner.PartnerDetailState

internal suspend fun PartnerListEventJob(
    vm: PartnerDetailState,
    navigateTo: (PartnerDetailState.Intent2) -> Unit,
) {
    vm.intents().collect(
        PartnerListEventCollector(
            navigateTo = navigateTo,
        )
    )
}
