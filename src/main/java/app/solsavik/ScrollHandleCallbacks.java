package app.solsavik;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * SolsaVikHandle treats setScroll's position as a fraction of the view size.
 */
public interface ScrollHandleCallbacks {

    void show();
    void hide();
    void hideDelayed();
    void removeFromPdfView();
    boolean isShowing();
    void setPageNum(int pageNumber);
    void setScroll(float position);
    void setupLayout(PDFView pdfView);
}
