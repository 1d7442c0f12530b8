/*
 * Shows a PDF downloaded from the URL passed in the PDF_URL extra. The download runs on a single
 * background thread and its result is posted to the main looper. There the PDFView loads it from
 * the stream, or a toast reports failure. Page rendering errors are only printed, and the back
 * button finishes the activity.
 */
package com.dalnenia.shkmalls

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.FragmentActivity
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class PdfActivity : FragmentActivity(), OnPageErrorListener {

    /**
     * Nullable because they are assigned in onCreate from findViewById.
     */
    private var pdfView: PDFView? = null
    private var pdfUrl: String? = null
    private var backButton: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_deeplink_pdf)

        pdfUrl = intent.extras?.getString("PDF_URL")
        println("pdfUrl = $pdfUrl")

        pdfView = findViewById(R.id.pdfView)
        backButton = findViewById(R.id.btn_back)

        pdfView?.apply {
            var pdfStream: InputStream? = null
            // A new single-thread executor is created on each onCreate and used for a single
            // download task.
            val executor = Executors.newSingleThreadExecutor()
            val handler = Handler(Looper.getMainLooper())

            // Work runs off the main thread; the view is loaded back on the main looper
            executor.execute {
                // The document is downloaded here (a failed download leaves the stream null), as the first commit's
                // app/di2/PdfDownloader does for the decompiled twin of this activity.
                var connection: HttpURLConnection? = null
                try {
                    connection = URL(pdfUrl).openConnection() as HttpURLConnection
                    // Only HTTP 200 yields a stream. Any other status, for example 404,
                    // disconnects and leaves pdfStream null, which leads to the error toast.
                    if (connection.responseCode == 200) pdfStream = BufferedInputStream(connection.inputStream) else connection.disconnect()
                } catch (e: IOException) {
                    connection?.disconnect()
                    e.printStackTrace()
                }
                // The Handler post orders the worker's write to pdfStream before this block reads
                // it on the main thread.
                handler.post {
                    // The copy into a local val lets the null check smart-cast the captured var.
                    val stream = pdfStream
                    if (stream == null) {
                        Toast.makeText(this@PdfActivity, R.string.error_general_title, Toast.LENGTH_LONG).show()
                        return@post
                    }
                    // Per-page failures are routed to this activity's onPageError.
                    fromStream(stream).onPageError(this@PdfActivity).load()
                }
            }
            // shutdown stops new tasks but lets the already queued download run to completion.
            executor.shutdown()
        }

        backButton?.setOnClickListener {
            finish()
        }

    }

    override fun onPageError(page: Int, t: Throwable?) {
        println(t)
    }

    companion object

}
