package com.dalnenia.shkmalls.ui.component.mall

import com.dalnenia.shkmalls.share.data.mallinfodetail.SocialMedia

/**
 * No-op callback shared by several cards: kind 0 takes an Int, kind 1 a SocialMedia,
 * any other kind a String.
 */
internal class SingletonSwitchLambda(private val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Each cast throws ClassCastException when the argument has another type; the cast value
        // is discarded.
        when (kind) {
            0 -> (p1 as Int)
            1 -> (p1 as SocialMedia)
            else -> (p1 as String)
        }
    }
}
