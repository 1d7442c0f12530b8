/*
 * Shows one YouTube video whose id comes from the fragment's youtubeId argument. onCreateView
 * inflates the layout, puts a YouTubePlayerSupportFragment into its youTubePlayer container and
 * initialises it with the API key. On success the video is cued, not played, unless the player was
 * restored or the id is missing; initialisation failure is ignored.
 */
package com.dalnenia.shkmalls.offersEvents;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.object.Common;

public class YoutubeFragment extends Fragment
{
	public static final String TAG = "YoutubeFragment";
	
	private static final short VIDEO_RES_ID = 2000;
	
	private Context context; 
	private LayoutInflater inflater;
	private String youtubeId; 
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		context = getActivity();
		this.inflater = inflater;

		// Needs an arguments bundle; if the key is absent the id is null and the listener skips
		// cueing.
		youtubeId = getArguments().getString("youtubeId");

		View rootView = inflater.inflate(R.layout.youtube_fragment, container, false);

        YouTubePlayerSupportFragment youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
        getFragmentManager()
         .beginTransaction()
         .replace(R.id.youTubePlayer, youTubePlayerFragment)
         .commit();

        youTubePlayerFragment.initialize(Common.GOOGLE_API_KEY, new YouTubePlayer.OnInitializedListener()
		{
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) 
            {
            	// A restored player keeps its own state, so cueing again is skipped.
            	if (!wasRestored && !Util.isMissing(youtubeId))
            	{
					// Clearing all flags turns off the player's default fullscreen control
					// behaviour.
					player.setFullscreenControlFlags(0);
					
                	// Cueing loads the video's thumbnail and waits for the user to press play.
                	player.cueVideo(youtubeId);
                }
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) 
            {
            }
        });

        return rootView;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) 
    {
        super.onActivityCreated(savedInstanceState);
    }
}
