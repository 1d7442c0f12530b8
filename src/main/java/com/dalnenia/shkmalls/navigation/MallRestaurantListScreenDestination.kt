package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedInteger

class MallRestaurantListScreenDestination {

    companion object

    /**
     * mallId is an EncodedInteger, so routes need mallRestaurantListMallIdNavType to parse it.
     */
    data class MallRestaurantListScreenArgs(
        val mallId: EncodedInteger,
    )
}
