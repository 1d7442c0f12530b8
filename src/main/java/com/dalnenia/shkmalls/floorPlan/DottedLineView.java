/*
 * Custom view that draws a horizontal row of filled dots in a light gray color. The dots are
 * centred vertically in a height fixed at getIntPixel(10). Each dot has radius getIntPixel(2), and
 * dot centres are getIntPixel(10) apart, the first one radius in from the left. The context must
 * be a Base activity, because every size comes from its getIntPixel.
 */
package com.dalnenia.shkmalls.floorPlan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;

public class DottedLineView extends View {
    private Paint mPaint;
    private int mColor;
    private float radius;
    private float dividerWidth;
    private Context mContext;

    public DottedLineView(Context context) {
        super(context);
        init(context, null);
    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is always forced to getIntPixel(10), whatever the parent allows.
        setMeasuredDimension(widthMeasureSpec, ((Base) mContext).getIntPixel(10));
    }

    protected void init(Context context, @Nullable AttributeSet attrs) {
        mContext = context;
        mPaint = new Paint();

        radius = ((Base) mContext).getIntPixel(2);
        dividerWidth = ((Base) mContext).getIntPixel(10);
        mColor = ContextCompat.getColor(context, R.color.caldroid_lighter_gray);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setAntiAlias(true);
        mPaint.setColor(mColor);


        int y_center = (getMeasuredHeight() / 2);
        int measeuredWidth = getMeasuredWidth();
        // The first centre sits at radius, so the first dot touches the left edge. With radius 2
        // and spacing 10 pixels over a width of 100, centres fall at 2, 12, … 92, giving ten dots.
        for (float i = radius; i < measeuredWidth; i += dividerWidth) {
            canvas.drawCircle(i, y_center, radius, mPaint);
        }
    }
}
