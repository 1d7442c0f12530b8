/*
 * Passes a deeplink URL to the deeplink view model as a HandleDeeplinkEvent, with isSCOwner always
 * set to false.
 */
package app.parking4

import app.campaign.state.CampaignState.DeeplinkEvent.HandleDeeplinkEvent

fun ParkingStatusViewModelImpl.handleSuperChargeEventJob5(
    url: String,
) = deeplinkViewModel.value
    .handleAction(
        HandleDeeplinkEvent(
            deeplinkUrl = url,
            isSCOwner = false
        )
    )
