/*
 * Feeds a cover-flow adapter with bitmaps decoded either from drawable resource ids or from asset
 * file names, one source at a time. The setters swap the source, clear the other array and signal
 * a data change, while getCount and createBitmap read whichever array is non-null, resource ids
 * first. Each decoded bitmap is cached by index in the inherited bitmapMap.
 */
package com.syralio.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.syralio.util.Util;

import java.lang.ref.WeakReference;

public class ResourceImageAdapter extends AbstractCoverFlowImageAdapter {
    private static final String TAG = "ResourceImageAdapter"; 
    private final Context mContext;
    /**
     * After either setter, at most one of these two arrays is non-null; when both are null the
     * adapter reports zero items and createBitmap returns null.
     */
    private int[] mImageResId;
    private String[] mAssetsFiles;
    
    public ResourceImageAdapter(Context context, int[] imageResId) {
        mContext = context;
        mImageResId = imageResId;
        Util.debugArray("imageResId: ", mImageResId);
    }

    public ResourceImageAdapter(Context context, String[] assetsFiles) {
        mContext = context;
        mAssetsFiles = assetsFiles;
        Util.debugArray("assetsFiles: ", mAssetsFiles);
    }

    /**
     * Clearing the asset array matters because getCount and createBitmap check resource ids first,
     * and a stale asset list would otherwise mismatch the new count.
     */
    public synchronized final void setResources(int[] image) {
        mImageResId = image;
        mAssetsFiles = null;
        Util.debugArray("imageResId: ", mImageResId);
        notifyDataSetChanged();
    }

    public synchronized final void setResources(String[] assetsFiles) {
        mImageResId = null;
        mAssetsFiles = assetsFiles;
        Util.debugArray("assetsFiles: ", mAssetsFiles);
        notifyDataSetChanged();
    }
    
    @Override
    public synchronized int getCount() {
        return mImageResId != null ? mImageResId.length : mAssetsFiles != null ? mAssetsFiles.length : 0;
    }

    @Override
    protected Bitmap createBitmap(int index) {
        Bitmap bitmap = null;
        if (mImageResId != null) {
            bitmap = Util.readBitmapWithBestQuality(mContext, mImageResId[index]);
        } else if (mAssetsFiles != null) {
            bitmap = Util.readBitmapFromAssetsWithBestQuality(mContext, mAssetsFiles[index]);
        } else {
            Log.e(TAG, "cannot createBitmap, imageResId and assetsFiles are null");
            return null;
        }
        // The weak reference lets the bitmap be reclaimed once nothing else holds it, so the cache
        // does not pin memory for every cover.
        bitmapMap.put(index, new WeakReference<Bitmap>(bitmap));
        return bitmap;
    }

}
