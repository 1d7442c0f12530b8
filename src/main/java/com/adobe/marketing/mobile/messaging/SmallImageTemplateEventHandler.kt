/*
 * Computes the next state of a small image card from a UI event, starting from the state held by
 * the event's card; the listener is handed to the messaging event handler base class.
 */
package com.adobe.marketing.mobile.messaging

import com.adobe.marketing.mobile.aepcomposeui.UIEvent
import com.adobe.marketing.mobile.aepcomposeui.state.SmallImageCardUIState
import com.adobe.marketing.mobile.aepcomposeui.uimodels.SmallImageTemplate

class SmallImageTemplateEventHandler(
    private val callback: ContentCardUIEventListener
) : MessagingEventHandler<SmallImageTemplate, SmallImageCardUIState>(callback) {
    override fun getNewState(
        event: UIEvent<SmallImageTemplate, SmallImageCardUIState>,
    ): SmallImageCardUIState {
        val currentState = event.aepUi.state
        // Each branch copies the current state rather than changing it, and events other than
        // dismiss and display return it unchanged.
        return when (event) {
            is UIEvent.Dismiss -> currentState.copy(isDismissed = true)
            is UIEvent.Display -> currentState.copy(
                shouldSendDisplayAnalytics = true
            )

            else -> currentState
        }
    }
}
