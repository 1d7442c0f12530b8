/*
 * Suspending extension that flags the app configuration as ready through the fragment's lifecycle
 * helper.
 */
package com.dalnenia.shkmalls.fragment

internal suspend fun MainV2Fragment.markConfigReady() { appLifecycleHelper.setConfigReady(true) }
