/*
 * Declares the DI module for the livestream chat feature. It maps each chat view model class to a
 * TypeFactory that supplies a ViewModelProvider.Factory for it. Every TypeFactory receives the
 * module itself as this, so the view model factories later resolve their dependencies from this
 * same module.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat

import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji.EmojisViewModel
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji.EmojisViewModelV2
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input.ChatInputViewModel
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesViewModel
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.PinMessageViewModel

/**
 * version defaults to V1. It decides which emoji binding is added and is also passed through to
 * the chat input view model.
 */
internal fun livestreamChatFeatureScopedModule(
    version: LivestreamPlayerVersion = LivestreamPlayerVersion.V1
) = module {
    // factories is filled with put, so a second registration under the same key would replace the
    // earlier TypeFactory.
    factories.put(createKey("", ChatMessagesViewModel::class.java), ChatMessagesViewModelTypeFactory(module = this))
    factories.put(
        createKey("", ChatInputViewModel::class.java),
        ChatInputViewModelTypeFactory(
            version = version,
            module = this
        )
    )
    // Only one emoji view model is registered, depending on the player version
    if (version == LivestreamPlayerVersion.V2) {
        factories.put(
            createKey("", EmojisViewModelV2::class.java),
            EmojisViewModelV2TypeFactory(
                module = this
            )
        )
    } else {
        // V1 and any other value that is not V2 take this branch, so EmojisViewModel and
        // EmojisViewModelV2 are never both registered in one module.
        factories.put(
            createKey("", EmojisViewModel::class.java),
            EmojisViewModelTypeFactory(
                module = this
            )
        )
    }
    // The pin message binding is added whatever the version is.
    factories.put(createKey("", PinMessageViewModel::class.java), PinMessageViewModelTypeFactory(module = this))
}
