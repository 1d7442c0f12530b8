package com.dalnenia.shkmalls.ui.screen.brand

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.dalnenia.shkmalls.ui.base.sameHeightColumnRow

/**
 * Header is always emitted; every other block is skipped when its input is null or empty, so no
 * heading appears without rows.
 */
fun PartnerDetailSubViewContent(
    title: String?,
    categories: List<PartnerDetailTag>?,
    sections: List<Pair<String, String>>?,
    highlights: List<PartnerHighlight>?,
    reviews: List<PartnerCustomerReview>?,
    partnerName: String?,
    partnerSubtitle: String?,
    partnerDescription: String?,
    isFavorite: Boolean,
    url: String?,
    onAction: () -> Unit,
    titleContent: (String) -> Unit,
    categoryContent: (PartnerDetailTag) -> Unit,
    sectionContent: (Pair<String, String>) -> Unit,
    highlightAction: () -> Unit,
    highlightContent: (PartnerHighlight) -> Unit,
    reviewContent: (PartnerCustomerReview) -> Unit
): LazyListScope.() -> Unit = {
    item {
        partnerHeader(partnerName,partnerSubtitle,partnerDescription,isFavorite,url,onAction)
    }
    title?.takeIf { it.isNotEmpty() }?.let {
        item {
            partnerTitle(titleContent,it)
        }
    }
    categories?.takeIf { it.isNotEmpty() }?.let {
        item { partnerCategories(it,categoryContent) }
    }
    sections?.takeIf { it.isNotEmpty() }?.let {
        // One heading item precedes the indexed section rows.
        item(content = partnerTitle())
        itemsIndexed(it, itemContent = sectionItem(sectionContent))
    }
    highlights?.takeIf { it.isNotEmpty() }?.let {
        item { partnerHighlightsHeader(highlightAction) }
        // Highlights are laid out two per row with equal heights
        sameHeightColumnRow(items = it, columns = 2) { item ->
            highlightItem(highlightContent,item)
        }
        // Footer appears only when highlights exist.
        item(content = partnerFooter())
    }
    reviews?.takeIf { it.isNotEmpty() }?.let {
        // One leading item precedes the indexed review rows.
        item(content = partnerLoading())
        itemsIndexed(it, itemContent = reviewItem(reviewContent))
    }
}
