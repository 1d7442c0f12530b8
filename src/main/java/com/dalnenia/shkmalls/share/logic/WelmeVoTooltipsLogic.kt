/*
 * Holds WelmeVoTooltipsInfo, a pair of point and welmeVo counts.
 */
package com.dalnenia.shkmalls.share.logic

class WelmeVoTooltipsLogic {
    data class WelmeVoTooltipsInfo(val point: Int, val welmeVo: Int)
}
