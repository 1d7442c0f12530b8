package com.zendevia.videofeed

import android.app.Activity
import android.os.Bundle
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.FeedResource
import com.zendevia.viewoptions.baseOptions
import com.zendevia.viewoptions.layoutOptions
import com.zendevia.viewoptions.viewOptions

/** The README's example: a host app's screen that shows a playlist as a two-column feed (the SDK is started by the host's Application). */
class FeedViewExampleActivity : Activity() {
    lateinit var feedView: FwVideoFeedView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feedView = FwVideoFeedView(this)
        setContentView(feedView)
        feedView.init(viewOptions {
            baseOptions { feedResource(FeedResource.Playlist("XObmr3W", "playlist-1")) }
            layoutOptions { feedLayout(FeedLayout.GRID); columnCount(2) }
        })
    }

    override fun onDestroy() {
        feedView.destroy()
        super.onDestroy()
    }
}
