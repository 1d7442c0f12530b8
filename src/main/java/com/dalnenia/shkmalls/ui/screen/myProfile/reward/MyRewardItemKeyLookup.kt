package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import com.dalnenia.shkmalls.share.data.myreward.MyReward
import kotlin.jvm.internal.Lambda

// Items have no content type; the index is still looked up in the list.
public class MyRewardItemKeyLookup(private val items: List<MyReward>) : Lambda<Any?>(1), Function1<Any?,Any?> {
    override fun invoke(p1: Any?): Any?{
        // The result is discarded, but an out-of-range index still throws here.
        items[(p1 as Number).toInt()]
        return null
    }
}
