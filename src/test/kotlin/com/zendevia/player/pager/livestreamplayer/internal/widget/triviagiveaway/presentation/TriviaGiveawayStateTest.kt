/*
 * Checks how toGiveawayUiState turns each trivia giveaway state into view flags and content: the
 * email form and its address check, reveal mode for questions, the winner view, and the minimized
 * prompt. Every test builds its states from the one shared giveaway, so changing that fixture
 * changes what the assertions expect.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import com.zendevia.common.Interaction
import com.zendevia.common.Interaction.TriviaGiveaway.TriviaGiveawayQuestion.DisplayMode
import com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation.TriviaGiveawayViewModel.State.HasInteraction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The trivia giveaway state machine's rendering rules: what each state shows in the view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TriviaGiveawayStateTest {

    /**
     * Shared fixture with one question, one correct option and winnersCount 2. Its winners field
     * is null, so the Wined case exercises the empty-list default.
     */
    private val giveaway = Interaction.TriviaGiveaway(
        id = "g1", prompt = "Win", giveawayCelebrationEmoji = null, winners = null,
        termsAndConditions = "https://terms", winnersCount = 2,
        questions = listOf(
            Interaction.TriviaGiveaway.TriviaGiveawayQuestion(
                id = "q1", prompt = "Colour?",
                options = listOf(Interaction.TriviaGiveaway.TriviaGiveawayQuestionOption("Red", null, isCorrect = true))
            )
        )
    )

    @Test
    fun emailFormEnablesSubmitOnlyForAValidAddress() {
        // An address with a local part, an at sign and a domain must both show the form and pass
        // validation. The next two lines expect an empty string and a string without an at sign to
        // fail.
        val valid = HasInteraction.Active.AnsweringEmail(giveaway, email = "a@b.com", nickName = "n").toGiveawayUiState()
        assertTrue(valid.showEmailForm && valid.isEmailValid)
        assertFalse(HasInteraction.Active.AnsweringEmail(giveaway, email = "", nickName = "n").toGiveawayUiState().isEmailValid)
        assertFalse(HasInteraction.Active.AnsweringEmail(giveaway, email = "not-mail", nickName = "n").toGiveawayUiState().isEmailValid)
    }

    @Test
    fun revealedAnswersShowEveryQuestionInRevealModeAndWinnersDefaultToEmpty() {
        val revealed = HasInteraction.Active.RevealAnswered(giveaway).toGiveawayUiState()
        assertTrue(revealed.showRevealAnswers)
        // The fixture has one question, so the expected list has one entry. Adding a question to
        // the giveaway needs another REVEAL_ANSWER here.
        assertEquals(listOf(DisplayMode.REVEAL_ANSWER), revealed.questions.map { it.displayMode })

        val wined = HasInteraction.Active.Wined(giveaway).toGiveawayUiState()
        assertTrue(wined.showWinnerView)
        // winners is null in the fixture, so the UI state is expected to give an empty list in its
        // place rather than null.
        assertEquals(emptyList<String>(), wined.winners)
        assertEquals(2, wined.winnersCount)

        val minimized = HasInteraction.Inactive.Minimize(giveaway).toGiveawayUiState()
        assertFalse(minimized.isExpanded)
        assertEquals("Win", minimized.giveawayPrompt)
    }
}
