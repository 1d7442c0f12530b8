/*
 * Loads a movie list from the URL in uri[0] behind a progress dialog, keeps only entries whose
 * isOnSale flag is set, stamps each with the page URL from uri[1], and hands the list to the
 * MovieListView activity. A null result means the response was missing, was not valid JSON, or the
 * request failed. An empty list means the JSON parsed but had no "results" array or no on-sale
 * entries.
 */
package com.dalnenia.shkmalls.main.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.movie.MovieListView;
import com.dalnenia.shkmalls.object.Movie;
import com.dalnenia.shkmalls.util.HttpClient;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMovieTask extends AsyncTask<String, Void, List<Movie>> {
	private static final String TAG = "GetMovieTask";
	
	private final Activity context;
	public ProgressDialog dialog;
	
    public GetMovieTask(Activity context) {
    	this.context = context;
    }
    
    @Override
    protected void onPreExecute() {
		// The dialog field is public, so a dialog assigned before execute is reused and no new one
		// is shown.
		if (dialog == null)
			dialog = ProgressDialog.show(context,
				context.getText(R.string.msg_loading_title),
				context.getText(R.string.msg_loading_login)
			);
    }

    @Override
    protected List<Movie> doInBackground(String... uri) {
        try {
            HttpClient hc = new HttpClient();
            String response = hc.getHttps(uri[0], null);
            Log.d(TAG, "GetMovieTask response: " + response);
            if (Util.isMissing(response))
            	return null;
            
        	try {
        		Log.d(TAG, "json");
				JSONObject json = new JSONObject(response);
				List<Movie> tempList = new ArrayList<Movie>();
				Movie movie;
				if (json.has("results")) {
					JSONArray results = (JSONArray) json.get("results");
					for (int i = 0; i < results.length(); i++) {
						movie = new Movie(results.getJSONObject(i));
						// uri[1] is read only when a result entry exists, so a caller passing just
						// one URL fails, through the outer catch, only on non-empty data.
						movie.setMoviePageUrl(uri[1]);
						if (movie.isOnSale)
							tempList.add(movie);
					}
				}
				
				return tempList;
			} catch (JSONException e) {
				Log.e(TAG, "doInBackground, " + response + ", JSONException: ", e);
				return null;
			}
        } catch (Exception e) {
        	Log.e(TAG, "doInBackground, Exception: ", e);
        	return null;
        }
    }

    @Override
    protected void onPostExecute(List<Movie> result) {
		if (context.isFinishing())
			return;
		
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
		
		SHKPMallUtil.updateTimestamp();
		((MovieListView) context).saveMovieList(result);
    }
}
