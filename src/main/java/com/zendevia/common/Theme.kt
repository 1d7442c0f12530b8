/*
 * Two colour themes, dark and light.
 */
package com.zendevia.common

enum class Theme { DARK, LIGHT }
