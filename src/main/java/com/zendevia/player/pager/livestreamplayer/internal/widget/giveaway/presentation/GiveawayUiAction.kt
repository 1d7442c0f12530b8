/*
 * Sealed set of view commands: only OpenTermsAndConditions carries data, a nullable url, while the
 * rest are singleton objects, so an exhaustive when over this interface must handle each one.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation

/** One-off actions the Giveaway view model sends to its view. */
internal sealed interface GiveawayUiAction {
    class OpenTermsAndConditions(val url: String?) : GiveawayUiAction
    object ShowGiveawayMini : GiveawayUiAction
    object HideGiveawayMini : GiveawayUiAction
    object ShowKeyboard : GiveawayUiAction
    object HideKeyboard : GiveawayUiAction
    object ClearEmail : GiveawayUiAction
    object InputTimeout : GiveawayUiAction
    object NotifyGiveawayAnswered : GiveawayUiAction
}
