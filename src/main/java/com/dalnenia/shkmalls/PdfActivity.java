/*
 * Screen that shows a PDF whose URL arrives in the PDF_URL intent extra. onCreate reads the URL,
 * finds the PDF view and close button, hands loading to a PdfDownloader on a one-thread executor
 * with a main-looper Handler for the way back, and wires the close button to PdfBackClickListener.
 * Errors reported through onError are only printed.
 */
package com.dalnenia.shkmalls;

import formatting.Formatter;

import app.di2.PdfBackClickListener;
import app.di2.PdfDownloader;

import listeners.ErrorHandler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.github.barteksc.pdfviewer.PDFView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jvminternal.ObjectRef;

public final class PdfActivity extends FragmentActivity implements ErrorHandler {
    public static final int DEFAULT_PAGE;
    public PDFView pdfView;
    public ImageView closeButton;
    /**
     * Null when the intent has no extras or no PDF_URL entry.
     */
    public String pdfUrl;

    static {
        DEFAULT_PAGE = 0;
    }

    @Override
    public final void onError(final Throwable t) {
        System.out.println(t);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131558430);
        final Bundle extras = this.getIntent().getExtras();
        String pdfUrl;
        if (extras != null) {
            pdfUrl = extras.getString("PDF_URL");
        }
        else {
            pdfUrl = null;
        }
        this.pdfUrl = pdfUrl;
        final String message = Formatter.concat("pdfUrl = ", pdfUrl);
        System.out.println((Object) message);
        this.pdfView = (PDFView)this.findViewById(2131362264);
        this.closeButton = (ImageView)this.findViewById(2131361895);
        final PDFView pdfView = this.pdfView;
        // When the layout has no PDF view, no download is started.
        if (pdfView != null) {
            final ObjectRef objectRef = new ObjectRef();
            // Load the document off the main thread and hand the result back to it.
            final ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new PdfDownloader(this, objectRef, new Handler(Looper.getMainLooper()), pdfView));
            // shutdown still runs the task already submitted but accepts no more, so the worker
            // thread can end once the download finishes.
            executor.shutdown();
        }
        final ImageView closeButton = this.closeButton;
        if (closeButton != null) {
            closeButton.setOnClickListener(new PdfBackClickListener(this));
        }
    }
}
