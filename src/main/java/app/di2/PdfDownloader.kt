/*
 * Runnable that downloads the activity's PDF URL and then passes the result to a render task. On a
 * 200 response it stores a buffered stream of the body in the shared holder. The render task is
 * posted on every path, including non-200 responses and an IOException. In those cases the holder
 * keeps whatever it held before.
 */
package app.di2

import android.os.Handler
import app.pdf.PdfRenderTask
import com.github.barteksc.pdfviewer.PDFView
import com.dalnenia.shkmalls.PdfActivity
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref

class PdfDownloader(private val pdfActivity: PdfActivity, private val holder: Ref.ObjectRef<BufferedInputStream?>, private val mHandler: Handler, private val pdfView: PDFView) : Runnable {

    override fun run() {
        var con: HttpURLConnection? = null
        try {
            val url = URL(pdfActivity.pdfUrl)
            con = url.openConnection() as HttpURLConnection
            // On success the connection is left open, because the stream stored in the holder
            // reads from it.
            if (con.responseCode == 200) {
                //download
                holder.element = BufferedInputStream(con.inputStream)
            } else {
                con.disconnect()
            }
        } catch (e: IOException) {
            con?.disconnect()
            e.printStackTrace()
        }

        // Hand the downloaded stream over to the view on the handler's thread
        mHandler.post(PdfRenderTask(holder, pdfView, pdfActivity, 1))
    }

}
