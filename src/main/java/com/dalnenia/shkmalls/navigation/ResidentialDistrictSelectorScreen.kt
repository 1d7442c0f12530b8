/*
 * Lets the navigation library carry a SelectedResidential argument. Route text is parsed as JSON
 * with the shared gson instance, while Bundles hold the value as a Parcelable. get and put use the
 * same key so that values round-trip.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.compose.type_safe_args.annotation.gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.SelectedResidential

/**
 * The name matches the argument field in the destination's args class.
 */
internal val ResidentialDistrictSelectorScreen_SelectedResidentialNavType = object : NavType<SelectedResidential>(false) {
    override val name = "selectedResidential"
    override fun get(bundle: Bundle, key: String): SelectedResidential? {
        return bundle.getParcelable<SelectedResidential?>(key) as SelectedResidential?
    }
    
    // The TypeToken gives gson the full target type for deserialization.
    override fun parseValue(value: String): SelectedResidential {
        return gson.fromJson<SelectedResidential>(value, object: TypeToken<SelectedResidential>() {}.type)
    }
    
    override fun put(bundle: Bundle, key: String, value: SelectedResidential) {
        bundle.putParcelable(key, value as SelectedResidential?)
    }
}
