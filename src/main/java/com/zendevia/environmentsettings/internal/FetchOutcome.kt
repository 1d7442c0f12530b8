package com.zendevia.environmentsettings.internal

/** What one fetch of the environment settings gave. */
internal sealed interface FetchOutcome

internal object RequestFailure : FetchOutcome

internal object EmptyResponse : FetchOutcome

internal object ParseFailure : FetchOutcome
