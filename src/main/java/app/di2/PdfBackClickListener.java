/*
 * Forwards a click on its view to the held PdfActivity's onBackPressed, so the view acts as a back
 * button.
 */
package app.di2;

import android.view.View;

import com.dalnenia.shkmalls.PdfActivity;

public final class PdfBackClickListener implements View.OnClickListener {
    public final PdfActivity activity;

    public PdfBackClickListener(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
