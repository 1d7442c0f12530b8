/*
 * Holds a key-value storage, a log writer and a Gson instance as public constructor properties;
 * the class has no body.
 */
package com.zendevia.authentication.internal.repo.local

import com.zendevia.authentication.internal.log.AuthenticationLogWriter
import com.google.gson.Gson
import com.zendevia.storage.KeyValueStorage

class TokenLocalRepository(
    val storage: KeyValueStorage,
    val logger: AuthenticationLogWriter,
    val gson: Gson,
)
