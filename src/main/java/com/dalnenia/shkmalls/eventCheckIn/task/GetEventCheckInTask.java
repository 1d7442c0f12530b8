/*
 * Fetches the event ids from the side-menu event API on a background thread and passes them to a
 * delegate when done. doInBackground fills eventIdList from the JSON event_id array. onPostExecute
 * delivers that list whatever the outcome, so after an error the delegate gets an empty or partly
 * filled list.
 */
package com.dalnenia.shkmalls.eventCheckIn.task;

import android.os.AsyncTask;
import android.util.Log;

import com.syralio.util.Util;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.util.HttpClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetEventCheckInTask extends AsyncTask<String, Void, String> {

	private static final String TAG = "GetEventCheckInTask";
	private final GetEventCheckInDelegate delegate;
	private List<String> eventIdList;

	public GetEventCheckInTask(GetEventCheckInDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	protected void onPreExecute() {
		// Created before the background work starts, so onPostExecute never passes null even when
		// the fetch fails early.
		eventIdList = new ArrayList<String>();
	}

	@Override
	protected String doInBackground(String... strings) {
		try {
			String urlString = Common.ME_SERVER + "/eventCheckIn/SideMenuEventAPI";
			HttpClient client = new HttpClient();
			String response = client.getHttps(urlString, null);

			Log.d(TAG, "GetEventCheckInTask response: " + response);
			if (Util.isMissing(response)) {
				return "error";
			}

			JSONObject json = new JSONObject(response);
			if (!json.has("event_id"))
				return "error";

			// The cast throws ClassCastException if event_id is not an array, and the catch below
			// turns that into "error".
			JSONArray ja = (JSONArray)json.get("event_id");
			eventIdList = new ArrayList<>();
			for (int i=0; i<ja.length(); i++) {
				eventIdList.add(ja.get(i).toString());
			}

			if (eventIdList.size() > 0 )
				return "true";
			else
				return "false";
			
		} catch (Exception e) {
			Log.e(TAG, "doInBackground, Exception: ", e);
		}
		return "error";
	}

	@Override
	protected void onPostExecute(final String result) {
		if (delegate != null) {
			delegate.updateEventCheckIn(eventIdList);
		}
	}
}
