/*
 * Models one VAST ad and gathers tracking data from its nested structure. Each derived list walks
 * the inlines, then their creatives, then those creatives' linears, and returns one entry per
 * linear in that nesting order. Every read rebuilds the list because these getters have no backing
 * field, so a caller that needs a stable snapshot should keep the result.
 */
package com.zendevia.core.vastparser.vast

/**
 * Equality, hashCode and copy cover only id, sequence and inlines, so the derived lists play no
 * part in them.
 */
data class VastAd(
    val id: String = "",
    val sequence: Int = 0,
    val inlines: List<VastInLine> = emptyList(),
) {
    /**
     * Example: two inlines, each with one creative holding two linears, give four entries, and
     * duplicate values are kept.
     */
    val acceptInvitationUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.acceptInvitationUrl }

    /**
     * Elements are nullable, so a linear without a click-through value still takes its slot and
     * indices line up with the other per-linear lists.
     */
    val clickThroughUrls: List<String?>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.videoClick.clickThroughUrl }

    val clickTrackingUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.videoClick.clickTrackingUrl }

    val closeLinearUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.closeLinearUrl }

    val completeUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.completeTrackingUrl }

    val creativeViewUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.creativeViewUrl }

    val customClickUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.videoClick.customClickUrl }

    val exitFullscreenUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.exitFullscreenUrl }

    val firstQuartileTrackingUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.firstQuartileTrackingUrl }

    val fullscreenUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.fullscreenUrl }

    /**
     * There is one entry per inline rather than per linear, so this length can differ from the
     * other lists.
     */
    val impressionUrls: List<String>
        get() = inlines.map { it.impressionUrl }

    val midpointTrackingUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.midpointTrackingUrl }

    val muteUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.muteUrl }

    val pauseUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.pauseUrl }

    /**
     * Each linear's own event list is flattened in, so a linear with three events adds three
     * entries and one with none adds nothing.
     */
    val progressEvents: List<VastProgressEvent>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.flatMap { it.progressEvents }

    val resumeUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.resumeUrl }

    val rewindUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.rewindUrl }

    val startTrackingUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.startTrackingUrl }

    val thirdQuartileTrackingUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.thirdQuartileTrackingUrl }

    val unmuteUrls: List<String>
        get() = inlines.flatMap { it.creatives }.flatMap { it.linears }.map { it.unmuteUrl }
}
