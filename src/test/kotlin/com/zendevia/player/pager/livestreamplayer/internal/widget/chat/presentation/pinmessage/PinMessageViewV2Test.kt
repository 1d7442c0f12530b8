/*
 * Checks that PinMessageViewV2 shows a message already pinned when the view starts. The test wraps
 * a Robolectric activity in a ContextWrapper that is also a ScopeComponent, whose scope holds the
 * chat feature's scoped module. The same scope binds a Streamable, a US locale, a chat repository
 * with one pinned message and a details repository that emits nothing. After binding, it builds
 * the view with that context, calls init and drains the main looper, then checks that the first
 * child is visible and what the message text holds. The scope is unbound in finally, so it is
 * unbound even when an assertion fails.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

import android.content.ContextWrapper
import android.os.Looper
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.LivestreamMessageModerator
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetail
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.PinMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.livestreamChatFeatureScopedModule
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pinned chat message of a live stream's player, drawn from what its channel has pinned. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PinMessageViewV2Test {

    /** A channel on which a message is already pinned, as a viewer joining a live stream meets it. */
    private val chat = object : ChatMessagesRepository {
        // A StateFlow gives its current value to any collector at once, so the pin is there no
        // matter when the view subscribes.
        override val pinMessageFlow: Flow<PinMessage> = MutableStateFlow(PinMessage.Pinned("m1", "Free gift today", "Ann"))
        override val pinMessageReset: Flow<PinMessage> = emptyFlow()
        override val chatEnabledFlow: Flow<Boolean> = MutableStateFlow(true)
        override val chatMessagesFlow: Flow<ChatMessage> = emptyFlow()
        override val chatMessagesReset: Flow<List<ChatMessage>> = emptyFlow()
        override val chatControlledMessagesFlow: Flow<LivestreamMessageModerator> = emptyFlow()
        override suspend fun loadLatestMessages(elapsedTime: Double) = emptyList<ChatMessage>()
        // Any attempt to send a message fails the test.
        override suspend fun sendChatMessage(id: UUID, message: String) = throw UnsupportedOperationException()
    }

    @Test
    fun aMessageAlreadyPinnedShowsOnceTheViewIsInitialised() {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The player fragment's scope, as the chat module binds the view model there; the plain
        // pin reads neither the live stream nor its details.
        val player = object : ContextWrapper(activity), ScopeComponent {
            override val scope = scope {
                module(livestreamChatFeatureScopedModule())
                module {
                    // allocateInstance makes a Livestream without running any constructor.
                    singleProvide<Streamable> { unsafe.allocateInstance(Livestream::class.java) as Livestream }
                    // LocaleProvider is built from a lambda that always returns Locale.US.
                    singleProvide<LocaleProvider> { LocaleProvider { Locale.US } }
                    singleProvide<ChatMessagesRepository> { chat }
                    singleProvide<LivestreamDetailsRepository> {
                        object : LivestreamDetailsRepository {
                            override fun getLivestreamDetailFlow() = emptyFlow<LivestreamDetail>()
                            /**
                             * The detail flow emits nothing, and a direct call throws, which would
                             * fail the test.
                             */
                            override suspend fun getLivestreamDetail() = throw UnsupportedOperationException()
                        }
                    }
                }
            }
        }
        // Bound before the view is built, and unbound in the finally block.
        player.bindDi()
        try {
            val view = PinMessageViewV2(player)
            activity.setContentView(view)
            view.init()
            // Runs every task queued on the main looper, so work the view posted during init is
            // done before the checks.
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue("the pinned message is hidden", view.getChildAt(0).isVisible)
            // Only the end is checked: the pinner's name, a space, then the pinned text.
            assertTrue(view.findViewById<TextView>(R.id.tv_message)!!.text.endsWith("Ann Free gift today"))
        } finally {
            player.unbindDi()
        }
    }

    /**
     * Read by reflection from Unsafe's static theUnsafe field. It is declared after chat, but it
     * is only used inside the Streamable lambda, which runs when the binding is resolved, after
     * construction.
     */
    private val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
}
