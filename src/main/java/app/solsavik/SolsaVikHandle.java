/*
 * Draggable page-number handle placed over a PDFView. setupLayout adds the handle and its label to
 * the PDFView and stores the view. setScroll maps a fraction to pixels, and setPosition clamps
 * that value and updates the shared scrollOffset. Dragging runs the other way, sending
 * scrollOffset back to the PDFView, and hideRunnable hides the handle a second after a drag ends.
 * When pdfView.O is true the code uses height and the Y axis, otherwise width and the X axis.
 */
package app.solsavik;

import app.display.Dimensions;
import app.resources.ResourceHelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

public final class SolsaVikHandle extends RelativeLayout implements ScrollHandleCallbacks {
    /**
     * Written by setPosition and read by onTouchEvent, which adds it to the raw coordinate and
     * divides it by the handle size to get the value passed to pdfView.q.
     */
    public float scrollOffset;
    public TextView pageNumberView;
    public float touchOffset;
    public Handler handler;
    public HideRunnable hideRunnable;
    public PDFView pdfView;
    public Context context;

    private void setPosition(float position) {
        if (Float.isInfinite(position) || Float.isNaN(position)) {
            return;
        }

        float textViewWidth = Dimensions.dpToPx(context, 40);
        float pdfViewSize = pdfView.O ? (float) pdfView.getHeight() : (float) pdfView.getWidth();
        // Example: with a 1000 px view and textViewWidth of 100 px, position 950 with scrollOffset
        // 0 clamps to 900, and -20 clamps to 0.
        float pos = position - scrollOffset;
        // keep the handle inside the PDF view
        if (pos < 0.0f) {
            pos = 0.0f;
        } else if (pos > pdfViewSize - textViewWidth) {
            pos = pdfViewSize - textViewWidth;
        }

        if (pdfView.O) {
            setY(pos);
        } else {
            setX(pos);
        }

        // The new offset is the handle coordinate plus the old offset, divided by the view's size
        // and scaled by the handle's size. For example, Y 900, old offset 0, view height 1000 and
        // handle height 100 give 90.
        scrollOffset = ((pdfView.O ? getY() : getX()) + scrollOffset) /
                (float) (pdfView.O ? pdfView.getHeight() : pdfView.getWidth()) *
                (float) (pdfView.O ? getHeight() : getWidth());
        invalidate();
    }


    @Override
    public final void show() {
        setVisibility(VISIBLE);
    }


    @Override
    public final void hide() {
        setVisibility(INVISIBLE);
    }


    @Override
    public final void hideDelayed() {
        // Posts hideRunnable with 1000L so the handle hides after a one-second pause; setScroll
        // and touch-down remove it again.
        handler.postDelayed(hideRunnable, 1000L);
    }

    @Override
    public final void removeFromPdfView() {
        pdfView.removeView(this);
    }


    public SolsaVikHandle(Context ctx) {
        super(ctx);
    }


    @Override
    public final boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean result;
        // When there is no view, no pages, or pdfView.g() returns true, events go to
        // RelativeLayout's default handling.
        if (pdfView == null || pdfView.getPageCount() <= 0 || pdfView.g()) {
            result = super.onTouchEvent(event);
        } else {
            int action = event.getAction();
            switch (action) {
                // down / pointer down: stop any fling and remember where the handle was grabbed
                case 0:
                case 5:
                    pdfView.x.flinging = false;
                    pdfView.x.scroller.forceFinished(true);
                    handler.removeCallbacks(hideRunnable);
                    if (pdfView.O) {
                        touchOffset = event.getRawY() - getY();
                    } else {
                        touchOffset = event.getRawX() - getX();
                    }

                // move: drag the handle and scroll the document with it
                case 2:
                    // Down and pointer-down events reach this step too, since their case has no
                    // break, so they also set the position and scroll once.
                    if (pdfView.O) {
                        setPosition(event.getRawY() - touchOffset + scrollOffset);
                        pdfView.q(scrollOffset / (float) getHeight(), false);
                    } else {
                        setPosition(event.getRawX() - touchOffset + scrollOffset);
                        pdfView.q(scrollOffset / (float) getWidth(), false);
                    }

                    result = true;
                    break;
                // up / cancel / pointer up
                case 1:
                case 3:
                case 6:
                    hideDelayed();
                    pdfView.o();
                    result = true;
                    break;
                default:
                    result = super.onTouchEvent(event);
                    break;
            }
        }

        return result;

    }


    @Override
    public void setPageNum(int pageNumber) {
        String text = String.valueOf(pageNumber);
        if (!pageNumberView.getText().equals(text)) {
            pageNumberView.setText(text);
        }
    }

    @Override
    public void setScroll(float position) {
        // A hidden handle is shown; a visible one only has its pending hide cancelled, so it stays
        // up while scrolling continues.
        if (!isShowing()) {
            show();
        } else {
            handler.removeCallbacks(hideRunnable);
        }

        // position is a fraction of the view size, so 0.5 on a 1000 px view asks setPosition for
        // 500.
        setPosition((float) (pdfView.O ? pdfView.getHeight() : pdfView.getWidth()) * position);
    }

    public void setTextColor(int color) {
        pageNumberView.setTextColor(color);
    }

    public void setTextSize(int size) {
        pageNumberView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) size);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        int height;
        int width;
        Drawable background;
        int alignRule;
        // The two branches swap width and height, 65 by 40 versus 40 by 65 in dp, and each picks a
        // different background and parent edge.
        if (pdfView.O) {
            width = 65;
            background = ResourceHelper.DrawableLoader.getDrawable(context, 2131230905);
            alignRule = 11;
            height = 40;
        } else {
            height = 65;
            background = ResourceHelper.DrawableLoader.getDrawable(context, 2131230903);
            alignRule = 12;
            width = 40;
        }
        setBackground(background);
        LayoutParams params = new LayoutParams(Dimensions.dpToPx(context, width), Dimensions.dpToPx(context, height));
        params.setMargins(0, 0, 0, 0);
        LayoutParams tvParams = new LayoutParams(-2, -2);
        // 13: center in parent; 11 / 12: align to the parent's right / bottom edge
        tvParams.addRule(13, -1);
        addView(pageNumberView, tvParams);
        params.addRule(alignRule);
        pdfView.addView(this, params);
        // The view is stored only after the handle is added. setScroll, setPosition and
        // removeFromPdfView read this field without a null check, so setupLayout must run first.
        this.pdfView = pdfView;
    }
}
