/*
 * Parses one inline VAST 3.0 document with XmlVastParser and checks the URL lists that the model
 * gathers: impressions, start, midpoint, click-through and progress events with their offsets. It
 * also walks the model's nesting down to the single media file to check its numbers and URL. A
 * second test checks that empty text, a non-VAST root and a VAST with a non-numeric Ad sequence
 * each give null.
 */
package com.zendevia.core.vastparser

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VastParseTest {
    /**
     * The document has one ad with one linear creative. Its tracking list includes an event name
     * the parser has no list for, and its media file has a height that is not a number.
     */
    private val vast = """
        <VAST version="3.0">
          <Ad id="ad-1" sequence="1">
            <InLine>
              <AdSystem>stand-in</AdSystem>
              <Impression><![CDATA[http://127.0.0.1/imp]]></Impression>
              <Creatives>
                <Creative id="c1" AdID="a1">
                  <Linear>
                    <Duration>00:00:15</Duration>
                    <TrackingEvents>
                      <Tracking event="start">http://127.0.0.1/start</Tracking>
                      <Tracking event="midpoint">http://127.0.0.1/mid</Tracking>
                      <Tracking event="progress" offset="00:00:05">http://127.0.0.1/p5</Tracking>
                      <Tracking event="unknownEvent">http://127.0.0.1/dropped</Tracking>
                    </TrackingEvents>
                    <VideoClicks>
                      <ClickThrough>http://127.0.0.1/shop</ClickThrough>
                    </VideoClicks>
                    <MediaFiles>
                      <MediaFile type="video/mp4" width="1080" height="oops">http://127.0.0.1/ad.mp4</MediaFile>
                    </MediaFiles>
                  </Linear>
                </Creative>
              </Creatives>
            </InLine>
          </Ad>
        </VAST>
    """.trimIndent()

    @Test
    fun inlineAdGivesItsTrackingAndClickUrls() = runBlocking {
        // The !! fails the test if the parser returns no model for this document.
        val model = XmlVastParser.newInstance().parse(vast)!!
        assertEquals(listOf("http://127.0.0.1/imp"), model.impressionUrls)
        assertEquals(listOf("http://127.0.0.1/start"), model.startTrackingUrls)
        // Each list holds exactly one URL, so the unknownEvent tracking URL was filed under
        // neither start nor midpoint.
        assertEquals(listOf("http://127.0.0.1/mid"), model.midpointTrackingUrls)
        assertEquals(listOf("http://127.0.0.1/shop"), model.clickThroughUrls)
        // single() also asserts that exactly one progress event was collected.
        val progress = model.progressEvents.single()
        // The offset is kept as the text "00:00:05", not converted to seconds.
        assertEquals("00:00:05" to "http://127.0.0.1/p5", progress.offset to progress.url)
        // A number that does not parse falls back to 0; the others are kept.
        val media = model.ads.single().inlines.single().creatives.single().linears.single().mediaFiles.single()
        // Width "1080" parses to 1080, and height "oops" becomes 0.
        assertEquals(1080 to 0, media.width to media.height)
        assertEquals("http://127.0.0.1/ad.mp4", media.url)
    }

    /**
     * The media height above only fell back to 0, whereas a non-numeric Ad sequence leaves the
     * whole document without a model.
     */
    @Test
    fun emptyOrForeignDocumentsGiveNoModel() = runBlocking {
        assertNull(XmlVastParser.newInstance().parse(""))
        assertNull(XmlVastParser.newInstance().parse("<html><body/></html>"))
        // A document that fails to parse is reported as no model rather than thrown.
        assertNull(XmlVastParser.newInstance().parse("<VAST><Ad sequence=\"x\"></Ad></VAST>"))
    }
}
