/*
 * Remote response that wraps the exception behind a failed fetch.
 */
package com.zendevia.feed.internal.remote

internal class FailedResult(val exception: Exception) : RemoteResponse
