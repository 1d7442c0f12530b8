/*
 * Builds the floor plan route from mall and shop ids; for example, mallId 3 and shopId 12 give
 * FloorPlanScreenNav/3/12.
 */
package com.dalnenia.shkmalls.navigation

class FloorPlanScreenNavDestination {
    data class FloorPlanScreenNavArgs(
        val mallId: Int,
        val shopId: Int
    )

    companion object {
        fun createRoute(mallId: Int, shopId: Int): String {
            return "FloorPlanScreenNav/$mallId/$shopId"
        }
    }
}
