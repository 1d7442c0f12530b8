package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation

/** What the giveaway view renders; GiveawayViewModel.State maps each state to one, unset fields keep these defaults. */
data class GiveawayUiState(
    val prompt: String? = null,
    val termsAndConditions: String? = null,
    val expanded: Boolean = false,
    val inputAnswerEmail: Boolean = false,
    val termsAndConditionsVisible: Boolean = false,
    val userNickNameVisible: Boolean = false,
    val submitEnabled: Boolean = false,
    val alreadyResponse: Boolean = false,
    val answerLoading: Boolean = false,
    val answerSuccessful: Boolean = false,
    val nicknameText: String = "",
    val canToggleExpand: Boolean = false,
    val enteredClosedVisible: Boolean = false,
    val winners: List<String> = emptyList(),
    val giveawayCelebrationEmoji: String = "",
    val emojiVisible: Boolean = false,
    val winnerCardVisible: Boolean = false,
    val winnersCount: Int = 1,
)
