package app.inbox

// Empty and message clicks go to the click flow, every other action to the fetch trigger.
suspend fun createInput(input: InboxView.Action, viewModel: InboxLandingViewModelImpl) {
    when (input) {
        // Empty goes with clicks, so it is never emitted to the fetch trigger.
        InboxView.Action.Empty, is InboxView.Action.ClickInboxMessage -> {
            viewModel.messageClickEvents.emit(input)
        }

        else -> {
            viewModel.fetchNotificationTrigger.emit(input)
        }
    }
}
