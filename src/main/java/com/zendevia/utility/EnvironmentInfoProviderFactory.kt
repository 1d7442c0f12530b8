/*
 * Creates a new AndroidEnvironmentInfoProvider around the given context on every call.
 */
package com.zendevia.utility

import android.content.Context
import com.zendevia.utility.internal.AndroidEnvironmentInfoProvider

object EnvironmentInfoProviderFactory {

    fun create(context: Context): EnvironmentInfoProvider {
        return AndroidEnvironmentInfoProvider(context)
    }

}
