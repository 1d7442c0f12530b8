/*
 * Supplies the navigation argument type for a MyBookmarkTab value. The value is stored in the
 * Bundle as a Serializable and decoded from strings with GsonHolder.gson.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.bookmark2.MyBookmarkTab
import app.json.GsonHolder
import com.google.gson.reflect.TypeToken

object BookmarkTabArgs {
    val bookmarkTabArg = BookmarkTabArg()
    class BookmarkTabArg : NavType<MyBookmarkTab>(false) {
        override val name: String
            get() = "bookmarkTab"
        override fun parseValue(value: String): MyBookmarkTab = GsonHolder.gson.fromJson(value, object : TypeToken<MyBookmarkTab>() {}.type)
        // An absent key makes the cast throw instead of returning a default tab.
        override fun get(bundle: Bundle, key: String): MyBookmarkTab = bundle.getSerializable(key) as MyBookmarkTab
        override fun put(bundle: Bundle, key: String, value: MyBookmarkTab) { bundle.putSerializable(key, value) }
    }

}
