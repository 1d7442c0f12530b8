/*
 * A category is either All, which carries no data, or an Item with an id and name.
 */
package com.dalnenia.shkmalls.share.data.restaurant

sealed class ShopCategory {
    data object All : ShopCategory()
    data class Item(val id: Int, val name: String) : ShopCategory()
}
