package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import com.zendevia.common.Interaction

/** What the trivia giveaway view renders; TriviaGiveawayViewModel.State maps each state to one, unset fields keep these defaults. */
internal data class TriviaGiveawayUiState(
    val giveawayPrompt: String? = null,
    val termsAndConditions: String? = null,
    val nickName: String = "",
    val isExpanded: Boolean = false,
    val showMinimizeButton: Boolean = false,
    val showEmailForm: Boolean = false,
    val showEmailInput: Boolean = false,
    val isEmailValid: Boolean = false,
    val showQuestionForm: Boolean = false,
    val questions: List<Interaction.TriviaGiveaway.TriviaGiveawayQuestion> = emptyList(),
    val currentQuestionIndex: Int = 0,
    val showAlreadyResponse: Boolean = false,
    val showSendingLoader: Boolean = false,
    val showSent: Boolean = false,
    val showRevealAnswers: Boolean = false,
    val isFirstEmailFilled: Boolean = false,
    val showEnteredView: Boolean = false,
    val showEnteredClosedView: Boolean = false,
    val winners: List<String> = emptyList(),
    val giveawayCelebrationEmoji: String? = null,
    val showWinnerView: Boolean = false,
    val isWinnerProcess: Boolean = false,
    val winnersCount: Int = 1,
)
