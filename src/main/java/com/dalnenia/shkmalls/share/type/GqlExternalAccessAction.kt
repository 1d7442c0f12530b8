/*
 * External access actions; rawValue equals the entry name for all six known entries and UNKNOWN__.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlExternalAccessAction(
    val rawValue: String,
) {
    CITI("CITI"),
    EAT_EASY("EAT_EASY"),
    EV_CHARGE("EV_CHARGE"),
    FOOD_GULU("FOOD_GULU"),
    IFC("IFC"),
    JD("JD"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
