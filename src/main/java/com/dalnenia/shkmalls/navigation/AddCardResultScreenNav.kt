/*
 * Supplies the NavType that moves the result route's card type argument between route strings and
 * the Bundle.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import card.CardType2 as LogEventCardType

public val AddCardResultScreenNav_CardTypeNavType: NavType<LogEventCardType> = object: NavType<LogEventCardType>(false) {
    override public fun get(bundle: Bundle, key: String): LogEventCardType =
        bundle.getSerializable(key) as LogEventCardType

    // Turns the raw route segment into a card type, using the TypeToken's reflected type.
    override public fun parseValue(`value`: String): LogEventCardType =
        a.fromJson<LogEventCardType>(`value`, object: 
                TypeToken<LogEventCardType>() {}.type)

    // Stores the value as a Serializable, matching get, which reads it back the same way.
    override public fun put(
        bundle: Bundle,
        key: String,
        `value`: LogEventCardType,
    ): Unit = bundle.putSerializable(key, `value`)

    override public val name: String
        get() = "cardType"
}
