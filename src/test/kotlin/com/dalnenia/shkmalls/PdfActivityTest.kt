package com.dalnenia.shkmalls

import android.app.Application
import android.content.Intent
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.stubs.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The PDF viewer (opened by a `.pdf` link): it downloads the document its link names and hands it to the viewer, whose
 * renderer (Pdfium, a native library that does not load under the host) stops at opening it; its back button closes it.
 * A document that cannot be fetched shows an error instead of an empty viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfActivityTest {
    private val backend = StubBackend()

    @After
    fun stop() = backend.close()

    @Test
    fun theViewerFetchesItsDocumentAndBackClosesIt() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PdfActivity::class.java)
            .putExtra("PDF_URL", backend.restUrl + "terms.pdf")
        val activity = Robolectric.buildActivity(PdfActivity::class.java, intent).setup().get()

        assertEquals("/terms.pdf", backend.takeRequest(30)?.path)
        // The downloaded bytes reach the renderer's native open, where the viewer reports its load error.
        val end = System.currentTimeMillis() + 30_000
        fun loadError() = ShadowLog.getLogsForTag("PDFView").firstOrNull { it.msg == "load pdf error" }
        while (loadError() == null && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper()
        val error = loadError()?.throwable
        assertTrue(error.toString(), error is UnsatisfiedLinkError && "nativeOpenMemDocument" in error.message.orEmpty())
        activity.findViewById<ImageView>(R.id.btn_back)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDocumentThatCannotBeFetchedShowsAnError() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PdfActivity::class.java)
            .putExtra("PDF_URL", backend.restUrl + "missing.pdf")
        val activity = Robolectric.buildActivity(PdfActivity::class.java, intent).setup().get()

        assertEquals("/missing.pdf", backend.takeRequest(30)?.path)
        val end = System.currentTimeMillis() + 30_000
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.error_general_title), ShadowToast.getTextOfLatestToast())
    }
}
