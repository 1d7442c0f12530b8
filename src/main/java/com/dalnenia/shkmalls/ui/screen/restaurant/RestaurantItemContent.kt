package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import com.dalnenia.shkmalls.ui.component.restaurant.RestaurantWithCategoryItem
import app.theme.Dimens

class RestaurantItemContent (shops: List<Shop>, model: RestaurantTicketMallViewModel, navigation: MutableState<Boolean>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    val shops = shops
    val model = model
    val navigation = navigation


    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        val `$this$items` = p1
        var `$dirty` = p4
        val index = p2
        val `$composer1` = p3
        // With bits 0x6 clear, the item scope is compared here: 4 marks it changed, 2 unchanged.
        if ((p4 and 6) == 0) {
            `$dirty` = p4 or (if (`$composer1`.changed(`$this$items`)) 4 else 2)
        }
        // Same for index in bits 0x30: 32 means changed, 16 unchanged.
        if ((p4 and 0x30) == 0) {
            `$dirty` = `$dirty` or (if (`$composer1`.changed(index)) 32 else 16)
        }
        // The body is skipped only when the masked bits equal 146 (128 + 16 + 2: both inputs
        // unchanged); the low bit is passed along to shouldExecute.
        if (`$composer1`.shouldExecute((`$dirty` and 0x93) != 146, `$dirty` and 1)) {
            // index must lie within shops, or this throws IndexOutOfBoundsException.
            val restaurant = shops[index]
            `$composer1`.startReplaceGroup(-1706920820)
            val result = Modifier.padding(horizontal = Dimens.padding)
            val navigation = navigation.value
            // Both click lambdas use group key 5004770 and are rebuilt only when the model
            // instance changes.
            `$composer1`.startReplaceGroup(5004770)
            val model = model
            val invalid = `$composer1`.changedInstance(model)
            val rememberedValue = `$composer1`.rememberedValue()
            val value =
                if ((invalid or (rememberedValue === Composer.Empty))) ShopNavigationClick(model).also { `$composer1`.updateRememberedValue(it) } else rememberedValue
            `$composer1`.endReplaceGroup()
            `$composer1`.startReplaceGroup(5004770)
            val model2 = model
            val invalid2 = `$composer1`.changedInstance(model2)
            val rememberedValue2 = `$composer1`.rememberedValue()
            val value2 =
                if ((invalid2 or (rememberedValue2 === Composer.Empty))) ShopQueueClick(model2).also { `$composer1`.updateRememberedValue(it) } else rememberedValue2
            `$composer1`.endReplaceGroup()

            RestaurantWithCategoryItem(
                result,
                navigation,
                restaurant,
                true,
                value as (Shop) -> Unit,
                value2 as (Shop) -> Unit,
                `$composer1`,
                3078
            )
            `$composer1`.endReplaceGroup()
        } else {
            `$composer1`.skipToGroupEnd()
        }

    }
}
