/*
 * Wraps an Android Context as a single read-only property.
 */
package com.zendevia.cta.internal

import android.content.Context

internal class ContextHolder(val context: Context)
