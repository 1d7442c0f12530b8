/*
 * Registers two entries in a DI module: a log writer, and a repository built from a remote and a
 * local data source. The repository factory gets Gson, Authenticator, HttpClient, KeyValueStorage
 * and the log writer from the container, each looked up under the empty-string name. It passes one
 * log writer lookup to each data source and one to the repository. getEnvironmentSettingsModule
 * turns the setup lambda into a DiModule.
 */
package com.zendevia.environmentsettings

import com.zendevia.authentication.Authenticator
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.environmentsettings.internal.EnvironmentConfigDeserializer
import com.zendevia.environmentsettings.internal.EnvironmentSettingsRepositoryImpl
import com.zendevia.environmentsettings.internal.LocalDataSource
import com.zendevia.environmentsettings.internal.RemoteDataSource
import com.zendevia.environmentsettings.internal.log.EnvironmentSettingsLogWriter
import com.google.gson.Gson
import com.zendevia.network.http.HttpClient
import com.zendevia.storage.KeyValueStorage

internal val environmentSettingsModule: DiModule.() -> Unit = {
    singleProvide(EnvironmentSettingsLogWriter::class.java, "") {
        EnvironmentSettingsLogWriter()
    }

    singleProvide(EnvironmentSettingsRepository::class.java, "") {
        // This one deserializer instance is shared by both data sources, so remote and local data
        // are parsed with the same Gson.
        val configDeserializer = EnvironmentConfigDeserializer(
            gson = provide(createKey("", Gson::class.java), ParametersHolder())
        )

        EnvironmentSettingsRepositoryImpl(
            remoteDataSource = RemoteDataSource(
                authenticator = provide(createKey("", Authenticator::class.java), ParametersHolder()),
                httpClient = provide(createKey("", HttpClient::class.java), ParametersHolder()),
                logger = provide(
                    createKey("", EnvironmentSettingsLogWriter::class.java),
                    ParametersHolder()
                ),
                configDeserializer = configDeserializer
            ),
            localDataSource = LocalDataSource(
                keyValueStorage = provide(createKey("", KeyValueStorage::class.java), ParametersHolder()),
                jsonDeserializer = configDeserializer,
                logger = provide(createKey("", EnvironmentSettingsLogWriter::class.java), ParametersHolder())
            ),
            logger = provide(createKey("", EnvironmentSettingsLogWriter::class.java), ParametersHolder())
        )
    }
}

/**
 * The lambda only runs against a DiModule that module builds from it.
 */
internal fun getEnvironmentSettingsModule(): DiModule = module(environmentSettingsModule)
