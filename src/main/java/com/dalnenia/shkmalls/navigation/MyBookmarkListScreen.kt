/*
 * Moves a BookmarkTab argument through navigation: route JSON is parsed into it, and it is saved
 * to and read from a Bundle as a Serializable.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.ui.screen.myProfile.bookmark.BookmarkTab

val bookmarkTabNavType = object : NavType<BookmarkTab>(isNullableAllowed = false) {

    override val name: String
        get() = "bookmarkTab"

    // The cast to a non-null type throws if the key is missing or holds another type.
    override fun get(bundle: Bundle, key: String): BookmarkTab = bundle.getSerializable(key) as BookmarkTab

    // Route values arrive as JSON and are decoded with the shared Gson instance
    override fun parseValue(value: String): BookmarkTab = a.fromJson(value, object : TypeToken<BookmarkTab>() {}.type)

    override fun put(bundle: Bundle, key: String, value: BookmarkTab) = bundle.putSerializable(key, value)
}
