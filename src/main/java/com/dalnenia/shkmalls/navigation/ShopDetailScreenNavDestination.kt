/*
 * Builds shop-detail routes by appending the id, so 42 gives ShopDetailScreenNav/42.
 */
package com.dalnenia.shkmalls.navigation

class ShopDetailScreenNavDestination {

    companion object {
        fun createRoute(shopId: Int) = "ShopDetailScreenNav/$shopId"
    }

    data class ShopDetailScreenNavArgs(val shopId: Int)

}
