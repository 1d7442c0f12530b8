/*
 * Each action is handled once by TriviaGiveawayUiActionCollector. The mini-visibility, answered
 * and terms actions go to host callbacks, while the keyboard, email-clearing and timeout actions
 * act on the view directly.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

/** One-off actions the TriviaGiveaway view model sends to its view. */
internal sealed interface TriviaGiveawayUiAction {
    class OpenTermsAndConditions(val url: String?) : TriviaGiveawayUiAction
    object ShowGiveawayMini : TriviaGiveawayUiAction
    object HideGiveawayMini : TriviaGiveawayUiAction
    object ShowKeyboard : TriviaGiveawayUiAction
    object HideKeyboard : TriviaGiveawayUiAction
    object ClearEmail : TriviaGiveawayUiAction
    object InputTimeout : TriviaGiveawayUiAction
    object NotifyGiveawayAnswered : TriviaGiveawayUiAction
}
