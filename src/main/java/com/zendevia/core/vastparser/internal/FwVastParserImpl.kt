/*
 * Turns a VAST XML string into a VastModel tree with an XmlPullParser, by recursive descent.
 * parseVast finds the root element, then each private parse overload takes over at its element's
 * start tag, collects its children and stops on its own end tag or at end of document. Control
 * returns to the caller with the parser on that closing tag, and the caller's next() moves past
 * it. Each overload gets a blank model object and returns a filled copy. Missing text or
 * attributes become empty strings, zeros or false.
 */
package com.zendevia.core.vastparser.internal

import com.zendevia.core.vastparser.vast.VastAd
import com.zendevia.core.vastparser.vast.VastCreative
import com.zendevia.core.vastparser.vast.VastInLine
import com.zendevia.core.vastparser.vast.VastLinear
import com.zendevia.core.vastparser.vast.VastMediaFile
import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.core.vastparser.vast.VastProgressEvent
import com.zendevia.core.vastparser.vast.VastVideoClick
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.StringReader

internal class FwVastParserImpl : FwVastParser {

    /**
     * Built once per instance. Each parseVast call makes its own pull parser from it, so no parse
     * position is carried between calls. Namespace awareness makes parser.name the local name, so
     * a prefixed tag such as v:Ad still matches "Ad".
     */
    private val factory = XmlPullParserFactory.newInstance().apply {
        isNamespaceAware = true
    }

    /**
     * Returns null when the input has no start tag or its first element is not VAST.
     * XmlPullParserException thrown by the parser on malformed markup is not caught here.
     */
    override fun parseVast(xml: String): VastModel? {
        val parser = factory.newPullParser()
        parser.setInput(StringReader(xml))
        var eventType: Int = parser.getEventType()

        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                // Only the first start tag is considered; anything but a VAST root yields null
                XmlPullParser.START_TAG -> return when (parser.name) {
                    "VAST" -> parse(VastModel(), parser)
                    else -> null
                }
            }
            // Skips START_DOCUMENT and any other non-tag events until the first element appears.
            eventType = parser.next()
        }
        return null
    }

    /**
     * Starts on the VAST start tag and collects, in document order, every Ad start tag met before
     * </VAST>, at whatever depth it sits.
     */
    private fun parse(model: VastModel, parser: XmlPullParser): VastModel {
        var eventType: Int = parser.getEventType()
        val vastAds: MutableList<VastAd> = mutableListOf()
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> when (parser.name) {
                    "Ad" -> vastAds.add(parse(VastAd(), parser))
                }
            }
            // This check is separate from the start-tag branch, and eventType still holds the
            // value read before any nested parse. A nested call that ends on </Ad> therefore
            // cannot trigger this break; only the following next() moves past that tag.
            when (eventType) {
                XmlPullParser.END_TAG -> when (parser.name) {
                    "VAST" -> break
                }
            }
            eventType = parser.next()
        }
        return model.copy(
            ads = vastAds,
        )
    }

    private fun parse(ad: VastAd, parser: XmlPullParser): VastAd {
        var eventType = parser.getEventType()
        // Attributes must be read here, while the parser is still on the <Ad> start tag. A missing
        // id becomes an empty string and a missing sequence becomes 0.
        val id = parser.getAttributeValue(null, "id").orEmpty()
        val sequence = parser.getAttributeValue(null, "sequence")?.toInt() ?: 0
        val inLines: MutableList<VastInLine> = mutableListOf()
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                // Only InLine children are parsed; other children of Ad add nothing to the result.
                XmlPullParser.START_TAG -> when (parser.name) {
                    "InLine" -> inLines.add(parse(VastInLine(), parser))
                }
            }
            when (eventType) {
                XmlPullParser.END_TAG -> when (parser.name) {
                    "Ad" -> break
                }
            }
            eventType = parser.next()
        }
        return ad.copy(
            id = id,
            sequence = sequence,
            inlines = inLines,
        )
    }

    /**
     * Scalar children are read with nextText, which leaves the parser on the element's end tag. If
     * a tag such as Impression repeats, the later text replaces the earlier one, so only the last
     * is kept.
     */
    private fun parse(inLine: VastInLine, parser: XmlPullParser): VastInLine {
        var eventType = parser.getEventType()
        var adSystem = ""
        var adTitle = ""
        var description = ""
        var error = ""
        var impression = ""
        val creatives: MutableList<VastCreative> = mutableListOf()
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                // One VastCreative is produced per Creatives element, not per Creative.
                XmlPullParser.START_TAG -> when (parser.name) {
                    "AdSystem" -> adSystem = parser.nextText().orEmpty()
                    "AdTitle" -> adTitle = parser.nextText().orEmpty()
                    "Description" -> description = parser.nextText().orEmpty()
                    "Error" -> error = parser.nextText().orEmpty()
                    "Impression" -> impression = parser.nextText().orEmpty()
                    "Creatives" -> creatives.add(parse(VastCreative(), parser))
                }
            }
            when (eventType) {
                XmlPullParser.END_TAG -> when (parser.name) {
                    "InLine" -> break
                }
            }
            eventType = parser.next()
        }
        return inLine.copy(
            adSystem = adSystem,
            adTitle = adTitle,
            adDescription = description,
            errorUrl = error,
            impressionUrl = impression,
            creatives = creatives,
        )
    }

    /**
     * Runs from the Creatives start tag to its end tag. Each Creative start tag overwrites id,
     * AdID and sequence, while Linear results keep accumulating. A block with two Creative
     * elements therefore yields one VastCreative with the second one's attributes and both
     * Linears.
     */
    private fun parse(creative: VastCreative, parser: XmlPullParser): VastCreative {
        var eventType = parser.getEventType()
        var id = ""
        var adID = ""
        var sequence = 0
        var universalAdIdValue = ""
        var universalAdIdRegistry = ""
        val linear: MutableList<VastLinear> = mutableListOf()
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> when (parser.name) {
                    "Creative" -> {
                        id = parser.getAttributeValue(null, "id").orEmpty()
                        adID = parser.getAttributeValue(null, "AdID").orEmpty()
                        sequence = parser.getAttributeValue(null, "sequence")?.toInt() ?: 0
                    }
                    "UniversalAdId" -> {
                        // The UniversalAdId values come only from its attributes; the element's
                        // text content is not read.
                        universalAdIdValue = parser.getAttributeValue(null, "idValue").orEmpty()
                        universalAdIdRegistry = parser.getAttributeValue(null, "idRegistry").orEmpty()
                    }
                    "Linear" -> linear.add(parse(VastLinear(), parser))
                }
            }
            when (eventType) {
                XmlPullParser.END_TAG -> when (parser.name) {
                    "Creatives" -> break
                }
            }
            eventType = parser.next()
        }
        return creative.copy(
            id = id,
            adId = adID,
            sequence = sequence,
            universalAdId = universalAdIdValue,
            universalAdIdRegistry = universalAdIdRegistry,
            linears = linear,
        )
    }

    /**
     * Runs from the Linear start tag to </Linear>. Each known Tracking event is mapped to its own
     * string slot, and progress events are collected into a list together with their offsets.
     */
    private fun parse(vastLinear: VastLinear, parser: XmlPullParser): VastLinear {
        var eventType = parser.getEventType()
        var duration = ""
        var adParameters = ""
        var clickThrough = ""
        var clickTracking = ""
        var customClick = ""
        val mediaFiles: MutableList<VastMediaFile> = mutableListOf()
        val progressEvents: MutableList<VastProgressEvent> = mutableListOf()
        var start = ""
        var firstQuartile = ""
        var midpoint = ""
        var thirdQuartile = ""
        var complete = ""
        var mute = ""
        var unmute = ""
        var rewind = ""
        var pause = ""
        var resume = ""
        var fullscreen = ""
        var exitFullscreen = ""
        var creativeView = ""
        var acceptInvitation = ""
        var closeLinear = ""
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> when (parser.name) {
                    "Duration" -> duration = parser.nextText().orEmpty()
                    "AdParameters" -> adParameters = parser.nextText().orEmpty()
                    "ClickThrough" -> clickThrough = parser.nextText().orEmpty()
                    "ClickTracking" -> clickTracking = parser.nextText().orEmpty()
                    "CustomClick" -> customClick = parser.nextText().orEmpty()
                    "MediaFile" -> {
                        // Named arguments are evaluated in the order written, so every attribute
                        // is read while the parser is still on the MediaFile start tag, and url,
                        // read with nextText, comes last. Numbers that are absent or unparsable
                        // become 0: bitrate="500" gives 500 and bitrate="high" gives 0. toBoolean
                        // is true only for "true" in any letter case, so "1" gives false.
                        val vastMediaFile = VastMediaFile(
                            id = parser.getAttributeValue(null, "id") ?: "",
                            delivery = parser.getAttributeValue(null, "delivery") ?: "",
                            type = parser.getAttributeValue(null, "type") ?: "",
                            bitrate = runCatching { parser.getAttributeValue(null, "bitrate")?.toInt() }.getOrNull() ?: 0,
                            width = runCatching { parser.getAttributeValue(null, "width")?.toInt() }.getOrNull() ?: 0,
                            height = runCatching { parser.getAttributeValue(null, "height")?.toInt() }.getOrNull() ?: 0,
                            scalable = parser.getAttributeValue(null, "scalable")?.toBoolean() ?: false,
                            maintainAspectRatio =
                            parser.getAttributeValue(null, "maintainAspectRatio")?.toBoolean()
                                ?: false,
                            url = parser.nextText().orEmpty(),
                        )
                        mediaFiles.add(vastMediaFile)
                    }
                    "Tracking" -> {
                        // event and offset must be read before nextText moves the parser to the
                        // end tag.
                        val event = parser.getAttributeValue(null, "event").orEmpty()
                        val offset = parser.getAttributeValue(null, "offset").orEmpty()
                        val url = parser.nextText().orEmpty()
                        // Each named event keeps the last URL seen for it. Events not listed here
                        // are dropped, while every progress event is kept.
                        when (event) {
                            "creativeView" -> creativeView = url
                            "acceptInvitationLinear" -> acceptInvitation = url
                            "closeLinear" -> closeLinear = url
                            "start" -> start = url
                            "firstQuartile" -> firstQuartile = url
                            "midpoint" -> midpoint = url
                            "thirdQuartile" -> thirdQuartile = url
                            "complete" -> complete = url
                            "mute" -> mute = url
                            "unmute" -> unmute = url
                            "rewind" -> rewind = url
                            "pause" -> pause = url
                            "resume" -> resume = url
                            "fullscreen" -> fullscreen = url
                            "exitFullscreen" -> exitFullscreen = url
                            "progress" -> {
                                // The offset is stored as the raw attribute text, or empty if
                                // absent.
                                val vastProgressEvent = VastProgressEvent(
                                    offset = offset,
                                    url = url,
                                )
                                progressEvents.add(vastProgressEvent)
                            }
                        }
                    }
                }
            }
            when (eventType) {
                XmlPullParser.END_TAG -> when (parser.name) {
                    "Linear" -> break
                }
            }
            eventType = parser.next()
        }
        // The three click URLs are always grouped into one VastVideoClick, even when all are
        // empty. Duration stays as the raw Duration text.
        return vastLinear.copy(
            duration = duration,
            adParameters = adParameters,
            videoClick = VastVideoClick(
                clickThroughUrl = clickThrough,
                clickTrackingUrl = clickTracking,
                customClickUrl = customClick,
            ),
            mediaFiles = mediaFiles,
            progressEvents = progressEvents,
            startTrackingUrl = start,
            firstQuartileTrackingUrl = firstQuartile,
            midpointTrackingUrl = midpoint,
            thirdQuartileTrackingUrl = thirdQuartile,
            completeTrackingUrl = complete,
            muteUrl = mute,
            unmuteUrl = unmute,
            rewindUrl = rewind,
            pauseUrl = pause,
            resumeUrl = resume,
            fullscreenUrl = fullscreen,
            exitFullscreenUrl = exitFullscreen,
            creativeViewUrl = creativeView,
            acceptInvitationUrl = acceptInvitation,
            closeLinearUrl = closeLinear,
        )
    }
}
