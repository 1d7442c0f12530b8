/*
 * Registers the poll feature's dependencies: a shared module holding a tagged logger, the
 * interacted-state data store and the interaction service, plus two scope builders. Each builder
 * wraps a module that binds the permanence flag, the observe and send use cases and a view model
 * factory. The two builders differ only in which view model that factory constructs, V1 or the
 * video V2 one. The view model's flag and use cases are looked up by key only when the view model
 * provider calls create, so they must be resolvable then, not when the scope is built.
 */
package com.zendevia.player.common.widget.poll

import com.zendevia.di.module.DiModule
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.authentication.Authenticator
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.google.gson.Gson
import com.zendevia.network.http.HttpClient
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.poll.data.datastore.PollInteractedDataStore
import com.zendevia.player.common.widget.poll.data.service.PollInteractionService
import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.poll.domain.usecase.ObservePollUseCase
import com.zendevia.player.common.widget.poll.domain.usecase.SendPollInteractionUseCase
import com.zendevia.player.common.widget.poll.presentation.PollViewModelForVideoV2
import com.zendevia.player.common.widget.poll.presentation.PollViewModelV1
import com.zendevia.storage.KeyValueStorage

/**
 * Qualifier paired with the boxed Boolean class to both bind and look up the isPermanent flag, so
 * both keys must use this same string.
 */
internal const val IS_POLL_PERMANENT_QUALIFIER = "isPollPermanent"

/**
 * Dependency injection module used to resolve dependencies in poll feature
 */
private val pollFeatureModule = module {
    // Built with a fixed pair of labels, so PlayerLogger resolved from this module is tagged for
    // poll interactions.
    singleProvide(PlayerLogger::class.java, "") {
        PlayerLogger("Interaction", "Poll")
    }

    // The store's three arguments are resolved by key inside this lambda, so storage, Gson and the
    // logger above must be resolvable when the store is built.
    singleProvide(PollInteractedDataStore::class.java, "") {
        PollInteractedDataStore(
            provide(createKey("", KeyValueStorage::class.java), ParametersHolder()),
            provide(createKey("", Gson::class.java), ParametersHolder()),
            provide(createKey("", PlayerLogger::class.java), ParametersHolder()),
        )
    }

    // Takes the device id through the DEVICE_ID_QUALIFIER String key; unlike the two entries
    // above, this one is registered with factoryProvide.
    factoryProvide(PollInteractionService::class.java, "") {
        PollInteractionService(
            provide(createKey("DEVICE_ID_QUALIFIER", String::class.java), ParametersHolder()),
            provide(createKey("", Authenticator::class.java), ParametersHolder()),
            provide(createKey("", HttpClient::class.java), ParametersHolder()),
        )
    }
}

/**
 * Poll feature scope (V1)
 */
internal fun pollFeatureScopeV1(isPermanent: Boolean): DiScope =
    scope {
        module {
            // The lambda captures isPermanent, so each scope built by this function carries its
            // own flag; javaObjectType gives the boxed Boolean class, matching the key the view
            // model factory resolves below, whereas the primitive class would form a different
            // key.
            singleProvide(Boolean::class.javaObjectType, IS_POLL_PERMANENT_QUALIFIER) { isPermanent }

            factoryProvide(ObservePollUseCase::class.java, "") {
                ObservePollUseCase(
                    provide(createKey("", PollEventsRepository::class.java), ParametersHolder()),
                )
            }

            // Besides the repository and logger, this use case needs a String bound under the
            // feedElementId qualifier.
            factoryProvide(SendPollInteractionUseCase::class.java, "") {
                SendPollInteractionUseCase(
                    provide(createKey("feedElementId", String::class.java), ParametersHolder()),
                    provide(createKey("", PollEventsRepository::class.java), ParametersHolder()),
                    provide(createKey("", PlayerLogger::class.java), ParametersHolder()),
                )
            }

            // A lookup under PollViewModelV1's key returns a ViewModelProvider.Factory, not a view
            // model, because this entry is written straight into the factories map instead of
            // going through factoryProvide.
            val key = createKey("", PollViewModelV1::class.java)
            factories[key] = object : TypeFactory<ViewModelProvider.Factory> {
                // The view model factory is built once and reused afterwards
                private var factory: ViewModelProvider.Factory? = null

                // paramsHolder is not used; the first call builds the provider factory and the
                // also block stores it, so later calls return that stored instance from the check
                // on the next line.
                override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                    factory?.let { return it }
                    return object : ViewModelProvider.Factory {
                        /**
                         * Nothing is resolved until the view model provider calls create, and each
                         * call looks up the flag and both use cases again and builds a new
                         * PollViewModelV1.
                         */
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // The cast to the generic T is unchecked, so the caller must request
                            // PollViewModelV1 or a supertype for the result to be usable.
                            @Suppress("UNCHECKED_CAST")
                            return PollViewModelV1(
                                provide(
                                    createKey(IS_POLL_PERMANENT_QUALIFIER, Boolean::class.javaObjectType),
                                    ParametersHolder(),
                                ),
                                provide(createKey("", ObservePollUseCase::class.java), ParametersHolder()),
                                provide(createKey("", SendPollInteractionUseCase::class.java), ParametersHolder()),
                            ) as T
                        }
                    }.also { factory = it }
                }
            }
        }
    }

/**
 * Poll for Video Scope
 */
internal fun videoPollFeatureScopeV2(isPermanent: Boolean): DiScope =
    scope {
        module {
            // As in the V1 scope, the captured flag is bound under the boxed Boolean class so it
            // matches the key the V2 factory resolves.
            singleProvide(Boolean::class.javaObjectType, IS_POLL_PERMANENT_QUALIFIER) { isPermanent }

            factoryProvide(ObservePollUseCase::class.java, "") {
                ObservePollUseCase(
                    provide(createKey("", PollEventsRepository::class.java), ParametersHolder()),
                )
            }

            // Same dependencies as the V1 scope's send use case, including the String bound under
            // feedElementId.
            factoryProvide(SendPollInteractionUseCase::class.java, "") {
                SendPollInteractionUseCase(
                    provide(createKey("feedElementId", String::class.java), ParametersHolder()),
                    provide(createKey("", PollEventsRepository::class.java), ParametersHolder()),
                    provide(createKey("", PlayerLogger::class.java), ParametersHolder()),
                )
            }

            // Keyed by PollViewModelForVideoV2's class, so this scope answers lookups for the
            // video view model.
            val key = createKey("", PollViewModelForVideoV2::class.java)
            factories[key] = object : TypeFactory<ViewModelProvider.Factory> {
                // The view model factory is built once and reused afterwards
                private var factory: ViewModelProvider.Factory? = null

                override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                    // Returns the provider factory stored by the first build, as in the V1 scope.
                    factory?.let { return it }
                    return object : ViewModelProvider.Factory {
                        /**
                         * Resolves the flag and both use cases from this scope at create time and
                         * builds a new video view model.
                         */
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            @Suppress("UNCHECKED_CAST")
                            return PollViewModelForVideoV2(
                                provide(
                                    createKey(IS_POLL_PERMANENT_QUALIFIER, Boolean::class.javaObjectType),
                                    ParametersHolder(),
                                ),
                                provide(createKey("", ObservePollUseCase::class.java), ParametersHolder()),
                                provide(createKey("", SendPollInteractionUseCase::class.java), ParametersHolder()),
                            ) as T
                        }
                    }.also { factory = it }
                }
            }
        }
    }

/**
 * Gives code outside this file access to the private shared module, returning the same module
 * object on every call.
 */
internal fun getPollFeatureModule(): DiModule = pollFeatureModule
