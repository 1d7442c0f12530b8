/*
 * Declares the four argument types the in-app browser route uses. Title and URL are EncodedString
 * Parcelables, the redirect type is a Serializable, and the JSON data is optional. Every
 * parseValue goes through GsonHolder.gson, and each get and put pair uses the key the navigation
 * library supplies.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavType
import app.json.GsonHolder
import app.model.InAppBrowserRedirectType
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

object BrowserArgs {
    val titleArg = TitleArg()
    val urlArg = UrlArg()
    val redirectTypeArg = RedirectTypeArg()
    val jsonDataArg = JsonDataArg()
    /**
     * Title and URL have identical code and differ only in name. Neither can be declared nullable,
     * yet get returns null when the key is missing.
     */
    class TitleArg : NavType<EncodedString>(false) {

        override val name: String
            get() = "title"

        override fun parseValue(value: String): EncodedString = GsonHolder.gson.fromJson(value, object : TypeToken<EncodedString>() {}.type)
        
        override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable(key)

        override fun put(bundle: Bundle, key: String, value: EncodedString) {
            bundle.putParcelable(key, value)
        }
    }
    class UrlArg : NavType<EncodedString>(false) {

        override val name: String
            get() = "url"

        override fun parseValue(value: String): EncodedString = GsonHolder.gson.fromJson(value, object : TypeToken<EncodedString>() {}.type)
        
        override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable(key)

        override fun put(bundle: Bundle, key: String, value: EncodedString) {
            bundle.putParcelable(key, value)
        }
    }
    class RedirectTypeArg : NavType<InAppBrowserRedirectType>(false) {

        override val name: String
            get() = "inAppBrowserRedirectType"

        override fun parseValue(value: String): InAppBrowserRedirectType = GsonHolder.gson.fromJson(value, object : TypeToken<InAppBrowserRedirectType>() {}.type)
        
        /**
         * Unlike the EncodedString readers, this one throws on a missing key, because the cast
         * target is non-null.
         */
        override fun get(bundle: Bundle, key: String): InAppBrowserRedirectType = bundle.getSerializable(key) as InAppBrowserRedirectType

        override fun put(bundle: Bundle, key: String, value: InAppBrowserRedirectType) {
            bundle.putSerializable(key, value)
        }
    }
    /**
     * This is the only type here built with nullable allowed, so jsonData can be declared optional
     * with a null default. In that case put stores null as the Parcelable and get hands it back as
     * null.
     */
    class JsonDataArg : NavType<EncodedString?>(true) {

        override val name: String
            get() = "jsonData"

        override fun parseValue(value: String): EncodedString? = GsonHolder.gson.fromJson(value,object : TypeToken<EncodedString>() {}.type)
        
        override fun get(bundle: Bundle, key: String): EncodedString? = bundle.getParcelable(key)

        override fun put(bundle: Bundle, key: String, value: EncodedString?) {
            bundle.putParcelable(key, value)
        }
    }
}
