/*
 * Sets a given SlidingUpPanelLayout to slide from the bottom with no shadow, and swaps the drag
 * handle's image when the panel opens or closes. The class extends Activity, but all its work
 * happens in the constructor, which registers a single listener and keeps only the panel
 * reference.
 */
package com.dalnenia.shkmalls.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalnenia.shkmalls.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class SlidingUpPanel  extends Activity {

    private static  String TAG ="SlidingUpPanel";

    private SlidingUpPanelLayout slidingUpPanelLayout;

    public SlidingUpPanel(final Context context,final RelativeLayout handler, final SlidingUpPanelLayout slidingUpPanelLayout){

        int shadowHeight =0;
        this.slidingUpPanelLayout = slidingUpPanelLayout;
        this.slidingUpPanelLayout.setGravity(Gravity.BOTTOM);
        this.slidingUpPanelLayout.setShadowHeight(shadowHeight);

        this.slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // On every state change the drag-up image is decoded and rotated 180 degrees,
                // although only the EXPANDED branch uses the rotated copy.
                Log.i(TAG, "onPanelStateChanged " + newState);
                Bitmap bitmap= SHKPMallUtil.getBitmap(context, R.drawable.btn_dragup);
                Matrix matrix = new Matrix();
                matrix.postRotate(180);
                Bitmap scaledBitmap= Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix, true);

                // When expanded, the arrow is shown flipped; every other state restores the
                // original image. The handler must contain a child with id 5634, and a null
                // handler skips the update.
                if(newState== SlidingUpPanelLayout.PanelState.EXPANDED){
                    if(handler!=null){
                        handler.findViewById(5634).setBackground(new BitmapDrawable(context.getResources(), scaledBitmap));
                    }

                }else{
                    if(handler!=null){
                        handler.findViewById(5634).setBackgroundResource(R.drawable.btn_dragup);
                    }
                }

            }
        });

    }
}
