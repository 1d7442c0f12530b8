/*
 * Title variants: a section label, a theme name string, or Empty.
 */
package com.dalnenia.shkmalls.model

import model.parking.SectionLabel

sealed interface Title {

    data class SectionTitle(val name: SectionLabel) : Title

    data class ThemeTitle(val themeName: String) : Title

    object Empty : Title
}
