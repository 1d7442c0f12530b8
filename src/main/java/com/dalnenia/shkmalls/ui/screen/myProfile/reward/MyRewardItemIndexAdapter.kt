package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import com.dalnenia.shkmalls.share.data.myreward.MyReward
import kotlin.jvm.internal.Lambda

// Maps an item index to the key built from that index and the item at it.
public class MyRewardItemIndexAdapter(private val key: (Int, MyReward) -> Any,private val items: List<MyReward>) : Lambda<Any?>(1), Function1<Any?,Any?> {
    override fun invoke(p1: Any?): Any?{
        // The argument must be a Number. An out-of-range index throws from the list.
        val index=(p1 as Number).toInt()
        return key(index,items[index])
    }
}
