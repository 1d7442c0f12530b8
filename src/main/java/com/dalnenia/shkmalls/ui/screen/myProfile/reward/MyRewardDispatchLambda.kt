package com.dalnenia.shkmalls.ui.screen.myProfile.reward

/**
 * Single-argument callbacks of the reward screens, chosen by [kind].
 */
class MyRewardDispatchLambda(private val kind: Int) : (Any?) -> Any {
   /**
    * Kind 0 ignores its argument; other kinds expect a list whose first element is a MyRewardTab,
    * like the saver's restore.
    */
   override fun invoke(p1: Any?): Any = when (kind) {
      0 -> Unit
      // sheet value changes are always rejected
      1 -> false
      else -> MyRewardState((p1 as List<*>)[0] as MyRewardTab)
   }
}
