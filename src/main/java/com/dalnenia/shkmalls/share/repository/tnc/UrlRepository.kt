/*
 * Exposes a LanguageDataStore as urlDependency, resolved lazily from Koin on first access.
 */
package com.dalnenia.shkmalls.share.repository.tnc

import app.datastore2.LanguageDataStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UrlRepository: KoinComponent{
    val urlDependency: LanguageDataStore by inject()
}
