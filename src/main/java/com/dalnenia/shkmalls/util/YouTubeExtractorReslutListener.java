/*
 * Feeds the result of a YouTube extraction into a given VideoView: on success the extracted video
 * URI becomes the view's source, and on failure the error is logged.
 */
package com.dalnenia.shkmalls.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.VideoView;

/*
 *  FOR YOUTUBE PLAY
 */
@SuppressLint("NewApi")
public final class YouTubeExtractorReslutListener implements YouTubeExtractor.YouTubeExtractorListener {
	private static final String TAG = "YouTubeExtractorReslutListener";
	private Context context;
	private VideoView videoView;
	
	public YouTubeExtractorReslutListener(Context context, VideoView videoView){
		this.context = context;
		this.videoView = videoView;
	}
	
    @Override
    public void onSuccess(YouTubeExtractor.YouTubeExtractorResult result) {
    	// setVideoURI only loads the source; this listener does not start playback.
    	videoView.setVideoURI(result.getVideoUri());
    }
    
    @Override
    public void onFailure(Error error) {
        Log.e(TAG,error.toString());
    }
}
