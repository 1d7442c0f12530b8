/*
 * Wires the question widget into a dependency container. The feature module registers a logger and
 * an answered-state store through singleProvide, and registers the interaction service through
 * factoryProvide, built from a device id, an authenticator and an HTTP client. Two scope blocks,
 * one for QuestionViewModelV1 and one for QuestionViewModelForVideoV2, each register the observe
 * and send use cases plus a hand-written entry that returns a cached ViewModelProvider.Factory.
 * That factory resolves both use cases from the enclosing module only when create runs, so a
 * QuestionEventsRepository and a "feedElementId" string must be resolvable through that module by
 * then.
 */
package com.zendevia.player.common.widget.question

import com.zendevia.di.functions.module
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.authentication.Authenticator
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.di.scope.DiScope
import com.zendevia.network.http.HttpClient
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.question.data.datastore.QuestionAnsweredDataStore
import com.zendevia.player.common.widget.question.data.service.QuestionInteractionService
import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.common.widget.question.domain.usecase.ObserveQuestionUseCase
import com.zendevia.player.common.widget.question.domain.usecase.SendQuestionAnswerUseCase
import com.zendevia.player.common.widget.question.presentation.QuestionViewModelForVideoV2
import com.zendevia.player.common.widget.question.presentation.QuestionViewModelV1
import com.zendevia.storage.KeyValueStorage

val questionFeatureModule: DiModule.() -> Unit = {
    singleProvide(PlayerLogger::class.java, "") {
        PlayerLogger("Interaction", "Question")
    }

    singleProvide(QuestionAnsweredDataStore::class.java, "") {
        // The store works only if a KeyValueStorage is registered under the empty qualifier
        // somewhere the container can reach.
        val storage: KeyValueStorage = provide(createKey("", KeyValueStorage::class.java), ParametersHolder())
        QuestionAnsweredDataStore(storage)
    }

    factoryProvide(QuestionInteractionService::class.java, "") {
        // The "DEVICE_ID_QUALIFIER" qualifier is what separates this String from other String
        // bindings, such as "feedElementId" below.
        val deviceId: String = provide(createKey("DEVICE_ID_QUALIFIER", String::class.java), ParametersHolder())
        val authenticator: Authenticator = provide(createKey("", Authenticator::class.java), ParametersHolder())
        val httpClient: HttpClient = provide(createKey("", HttpClient::class.java), ParametersHolder())
        QuestionInteractionService(deviceId, authenticator, httpClient)
    }
}

val questionFeatureScopeV1: DiScope.() -> Unit = {
    module {
        factoryProvide(ObserveQuestionUseCase::class.java, "") {
            val repository: QuestionEventsRepository =
                provide(createKey("", QuestionEventsRepository::class.java), ParametersHolder())
            ObserveQuestionUseCase(repository)
        }

        factoryProvide(SendQuestionAnswerUseCase::class.java, "") {
            // The feed element id is looked up each time this use case is built, so it must
            // already be provided under the "feedElementId" qualifier when the view model is
            // created.
            val feedElementId: String = provide(createKey("feedElementId", String::class.java), ParametersHolder())
            val repository: QuestionEventsRepository =
                provide(createKey("", QuestionEventsRepository::class.java), ParametersHolder())
            val logger: PlayerLogger = provide(createKey("", PlayerLogger::class.java), ParametersHolder())
            SendQuestionAnswerUseCase(feedElementId, repository, logger)
        }

        // Captures the module because `this` inside the anonymous objects below would refer to
        // those objects, and create needs to call provide on the module later.
        val module = this
        // Registered straight into the factories map, not through factoryProvide, because the key
        // names QuestionViewModelV1 while the built value is a ViewModelProvider.Factory.
        factories[createKey("", QuestionViewModelV1::class.java)] =
            object : TypeFactory<ViewModelProvider.Factory> {
                // The view model factory is created once and reused for later builds
                private var factory: ViewModelProvider.Factory? = null

                // The parameters are ignored. The first build creates the provider factory and
                // stores it, and each later build returns that same instance, so two lookups yield
                // one factory.
                override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                    factory?.let { return it }
                    return object : ViewModelProvider.Factory {
                        /**
                         * create ignores modelClass and always builds QuestionViewModelV1, so the
                         * cast holds only when that class is the one requested.
                         */
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // Both use cases are resolved on each create call rather than once per
                            // provider factory, so each new view model gets use cases built at
                            // that moment.
                            val observeQuestionUseCase: ObserveQuestionUseCase =
                                module.provide(createKey("", ObserveQuestionUseCase::class.java), ParametersHolder())
                            val sendQuestionAnswerUseCase: SendQuestionAnswerUseCase =
                                module.provide(createKey("", SendQuestionAnswerUseCase::class.java), ParametersHolder())
                            return QuestionViewModelV1(observeQuestionUseCase, sendQuestionAnswerUseCase) as T
                        }
                    }.also { factory = it }
                }
            }
    }
}

/**
 * Mirrors the V1 scope with the same use-case bindings, but the cached provider factory is keyed
 * by and builds QuestionViewModelForVideoV2.
 */
val questionForVideoFeatureScopeV2: DiScope.() -> Unit = {
    module {
        factoryProvide(ObserveQuestionUseCase::class.java, "") {
            val repository: QuestionEventsRepository =
                provide(createKey("", QuestionEventsRepository::class.java), ParametersHolder())
            ObserveQuestionUseCase(repository)
        }

        factoryProvide(SendQuestionAnswerUseCase::class.java, "") {
            val feedElementId: String = provide(createKey("feedElementId", String::class.java), ParametersHolder())
            val repository: QuestionEventsRepository =
                provide(createKey("", QuestionEventsRepository::class.java), ParametersHolder())
            val logger: PlayerLogger = provide(createKey("", PlayerLogger::class.java), ParametersHolder())
            SendQuestionAnswerUseCase(feedElementId, repository, logger)
        }

        val module = this
        factories[createKey("", QuestionViewModelForVideoV2::class.java)] =
            object : TypeFactory<ViewModelProvider.Factory> {
                // The view model factory is created once and reused for later builds
                private var factory: ViewModelProvider.Factory? = null

                override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                    // Returns the provider factory cached by an earlier build, if there is one.
                    factory?.let { return it }
                    return object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            val observeQuestionUseCase: ObserveQuestionUseCase =
                                module.provide(createKey("", ObserveQuestionUseCase::class.java), ParametersHolder())
                            val sendQuestionAnswerUseCase: SendQuestionAnswerUseCase =
                                module.provide(createKey("", SendQuestionAnswerUseCase::class.java), ParametersHolder())
                            // As in V1, modelClass is not checked, so this cast holds only for a
                            // request for QuestionViewModelForVideoV2.
                            return QuestionViewModelForVideoV2(observeQuestionUseCase, sendQuestionAnswerUseCase) as T
                        }
                    }.also { factory = it }
                }
            }
    }
}

/**
 * Turns the questionFeatureModule block into a DiModule by passing it to module.
 */
internal fun getQuestionFeatureModule(): DiModule = module(questionFeatureModule)
