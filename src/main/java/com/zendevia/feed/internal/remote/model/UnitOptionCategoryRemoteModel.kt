/*
 * Categories of a product unit option in the remote model: colour or other.
 */
package com.zendevia.feed.internal.remote.model

enum class UnitOptionCategoryRemoteModel { COLOR, OTHER }
