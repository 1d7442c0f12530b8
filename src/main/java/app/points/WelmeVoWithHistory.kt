package app.points

import com.dalnenia.shkmalls.share.data.myprofile.ExpirePoint

/**
 * pointBalance and equivalentWelmeVo are also handed to WelmeVoSummary, so both views
 * report the same numbers.
 */
data class WelmeVoWithHistory(
    val expirePointList: List<ExpirePoint>,
    val pointBalance: Int,
    val equivalentWelmeVo: Int,
)
