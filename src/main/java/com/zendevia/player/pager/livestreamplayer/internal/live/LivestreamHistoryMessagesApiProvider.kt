/*
 * Creates the chat history messages API on each call, handing it the HttpClient bound in the
 * module under the empty qualifier and ignoring the incoming parameters.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.network.http.HttpClient
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages.LivestreamHistoryMessagesApi

internal class LivestreamHistoryMessagesApiProvider(
    private val module: DiModule,
) : (ParametersHolder) -> LivestreamHistoryMessagesApi {
    override fun invoke(it: ParametersHolder): LivestreamHistoryMessagesApi {
        return LivestreamHistoryMessagesApi(
            module.provide<HttpClient>(createKey("", HttpClient::class.java), ParametersHolder())
        )
    }
}
