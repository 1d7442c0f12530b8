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

/**
 * The PDF viewer (opened by a `.pdf` link): it downloads the document its link names (the renderer itself does not
 * run under the host), and its back button closes it.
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
        activity.findViewById<ImageView>(R.id.btn_back)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
