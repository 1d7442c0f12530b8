/*
 * Shows the details of one event as a vertical column of views inside sLayout: a banner, a date
 * range, a title, a description, an optional link, a list of images and then a list of videos. The
 * event comes from the "Event" intent extra as JSON, or, when the activity is opened with a data
 * URI and the "first_open_app" preference is false, it is fetched in the background by the URI's
 * last path segment, which also selects the matching mall before the UI is built. When the app
 * counts as opened for the first time, the intent and its URI go to StartActivity and this screen
 * finishes. Each view is anchored with RelativeLayout.BELOW to the last visible view above it,
 * using fixed ids. Embedded web video players are kept in a list so onDestroy can destroy them,
 * and their fullscreen state, like the image zoom view, changes what back() does.
 */
package com.dalnenia.shkmalls.offersEvents;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.google.gson.Gson;
import com.syralio.object.Device;
import com.syralio.util.InternalWebViewClient;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.activity.StartActivity;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.offersEvents.object.Event;
import com.dalnenia.shkmalls.offersEvents.object.EventDetailsMedia;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.dalnenia.shkmalls.util.VideoEnabledWeb.VideoEnabledWebChromeClient;
import com.dalnenia.shkmalls.util.VideoEnabledWeb.VideoEnabledWebView;
import com.dalnenia.shkmalls.widget.ImageZoomView;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

public class EventsDetail extends Base {

	public static final String TAG = "EventsDetail";
	
	/**
	 * These short ids link the views through BELOW rules: EVENT_IMG_LIST_EVENT_PHOTO_RES_ID works
	 * out to 5004 + 2 = 5006 and EVENT_VIDEO_LIST_EVENT_VIDEO_RES_ID to 5006 + 9 = 5015.
	 */
	private static final short EVENT_FRONT_RES_ID = 5001;
	private static final short EVENT_DATE_RES_ID = 5002;
	private static final short EVENT_DESC_RES_ID = 5004;
	private static final short EVENT_IMG_LIST_EVENT_PHOTO_RES_ID = EVENT_DESC_RES_ID + 2;
	private static final short EVENT_VIDEO_LIST_EVENT_VIDEO_RES_ID = EVENT_IMG_LIST_EVENT_PHOTO_RES_ID + 9;

	private static final short EVENT_NAME_RES_ID = 5003;
	private static final short EVENT_IMG_LIST_RES_ID = 5005;
	private static final short EVENT_VEDIO_LIST_RES_ID = 5007;
	private static final short HYPERLINK_RES_ID = 5016;

	/**
	 * Set from the JSON extra in onCreate, and replaced by the background lookup on the deep-link
	 * path; addUI reads it directly, so addUI runs only after it has been assigned.
	 */
	private Event event;

	private ImageView eventBanner;
	private RelativeLayout.LayoutParams paramsEventBanner;

	/**
	 * Shown in onPreExecute only while null, and reset to null after each dismiss, so the next
	 * load creates a new dialog.
	 */
	public ProgressDialog dialog;
	/**
	 * Kept so onDestroy can cancel a lookup that is still running.
	 */
	private AsyncTask searchAsyncTask;

	/**
	 * Written by the web player's fullscreen callback; while true, back() returns without doing
	 * anything.
	 */
	private boolean fullSreenAlready = false;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		showBack = true;
		titleStr = getString(R.string.app_name);
		txtTitleInt = R.string.events;
		// btnBackClass starts as null and is set to LandingPage only on the deep-link path below.
		fromFirst = getIntent().getStringExtra("from_first");
		btnBackClass = null;
		
		String jsonstring = getIntent().getStringExtra("Event");

		Gson gson = new Gson();

		// Gson returns null for a null JSON string, so on a deep link with no "Event" extra, event
		// stays null until the background lookup fills it.
		event = gson.fromJson(jsonstring, Event.class);

		super.onCreate(savedInstanceState);

		Uri data = getIntent().getData();
		// The preference defaults to true, so a missing value counts as a first open.
		Boolean isFirstTimeOpen = context.getSharedPreferences("pref", Context.MODE_PRIVATE).getBoolean("first_open_app", true);		
		
		// Deep links are handled here only after the first open; for example, a URI whose path
		// ends in "/events/123" looks up the id "123".
		if(data != null && !isFirstTimeOpen){
			btnBackClass = LandingPage.class;
			final String eventId = data.getLastPathSegment();
			searchAsyncTask = new AsyncTask<Void, String, String>(){
				@Override
				protected void onPreExecute() {
					if(dialog == null){
						dialog = ProgressDialog.show(context, 
								context.getText(R.string.msg_loading_title),  
								context.getText(R.string.msg_loading_login));
					}
				}
				@Override
				protected String doInBackground(Void... params) {
					// The object cache is cleared before the lookup, so the event is read again
					// instead of coming from cached data.
					SHKPMallUtil.cleanObjectCache(context);
					event = SHKPMallUtil.getEventByEventId(context, eventId, false);
					return null;
				}
				@Override
				protected void onPostExecute(String result2) {
					// The loading dialog is dismissed before either outcome, so the not-found
					// alert never appears on top of it.
					if(dialog != null){
						if (dialog.isShowing()) {    dialog.dismiss();  }
						dialog = null;
					}
					// With no event or no mall id, the alert's OK button opens StartActivity and
					// finishes this screen; the return skips building the UI.
					if(event==null || Util.isMissing(event.getMall().getMallId())){
						AlertDialog alertDialog = new AlertDialog.Builder(context).create();  
						alertDialog.setMessage(getString(R.string.event_not_found));  
						alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), new DialogInterface.OnClickListener() {   
							public void onClick(DialogInterface dialog, int which) {  
								Intent intent = new Intent(context, StartActivity.class);
								startActivity(intent);
								finish();  
							} });  
						alertDialog.show();
						
						return;
					}
					
					// Selects the first mall whose id equals the event's mall id, ignoring case;
					// if none matches, Common.mallSelected and mallSelectedIndex keep their
					// earlier values.
					Common.mallList = SHKPMallUtil.getMallList(context);
					for(int i=0;i<Common.mallList.size();i++){
						if(event.getMall().getMallId().equalsIgnoreCase(Common.mallList.get(i).getMallId())){  //initial mall
							Common.mallSelectedIndex = i;
							Common.mallSelected = Common.mallList.get(i);
							break;
						}
					}
					reloadTitleBanner();
					
					// Same build order as the plain path at the end of onCreate, but run on the
					// main thread once the event is known.
					addSv(0,0);
					addUI();
				}
			}.execute();
		}
		// The data URI is passed on to StartActivity; the return skips tracking and UI building
		// for this instance.
		if(isFirstTimeOpen){  //first open goes through StartActivity
			Intent intent = new Intent(context, StartActivity.class);
			intent.setData(data);
			startActivity(intent);
			finish();  
			return;
		}
		
		// On the deep-link path, event is still null here unless an "Event" extra was also given,
		// so the screen view is sent only for an event that came from the intent; the name uses
		// index 0 of the mall and event name lists.
		if(event != null){
			mTracker = ((AnalyticsApplication)getApplication()).getDefaultTracker();
			mTracker.setScreenName(Common.mallSelected.getMallName().get(0)+"-Event-"+event.getEventName().get(0));
			mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		}
		// Without a URI the UI is built at once from the parsed extra; with a URI, onPostExecute
		// builds it.
		if(data == null){
			addSv(0,0);
			addUI();
		}
	}

	@Override
	protected void onDestroy() {
		// Web views are destroyed before the task is cancelled and the dialog is dismissed;
		// cancel(true) also interrupts the background lookup if it is running.
		destroyWebView();
		if(searchAsyncTask != null){  
			searchAsyncTask.cancel(true);
			searchAsyncTask=null;
		}
		if(dialog != null){
			if (dialog.isShowing()) {    dialog.dismiss();  }
			dialog = null;
		}
		super.onDestroy();
	}

	public void destroyWebView(){
		// listWebView is null until addUI has run, for example when the screen finished on the
		// first-open path.
		if(listWebView != null)
			for(WebView webview : listWebView){
				webview.destroy();
			}
	}

	/**
	 * Each text view is added even when empty, then hidden with GONE; the view below it picks its
	 * BELOW anchor by skipping the hidden ones, so no gap is left for them.
	 */
	public void addUI(){
		mediaControllerList = new ArrayList<MyMediaController>();
		listWebView = new ArrayList<VideoEnabledWebView>();

		// A white, full-size layout that starts hidden; it is handed to every
		// VideoEnabledWebChromeClient together with sv.
		nonVideoViewLayout = new RelativeLayout(this);
		nonVideoViewLayout.setBackgroundColor(Color.WHITE);		
		RelativeLayout.LayoutParams relativeParamsBodyTab = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		layout.addView(nonVideoViewLayout, relativeParamsBodyTab);
		nonVideoViewLayout.setVisibility(View.GONE);

		String currentEventBanner = "";

		final int eventBannerWidth = Device.screenWidth;
		float maxHeight = 260;
		float maxWidth = 640;
		// The 260 by 640 frame scaled to the full screen width gives a fallback height; it is
		// applied only when the banner image fails to load.
		final int eventBannerHeight = SHKPMallUtil.getProportionHeightForFullFinalWidth(maxHeight,maxWidth,eventBannerWidth);

		eventBanner = new ImageView(this);
		eventBanner.setId(EVENT_FRONT_RES_ID);
		paramsEventBanner = new RelativeLayout.LayoutParams(eventBannerWidth,RelativeLayout.LayoutParams.WRAP_CONTENT);
		sLayout.addView(eventBanner, paramsEventBanner);

		// Every localized field is read by indexing its list with the current language id.
		currentEventBanner = (String) event.getEventBannerImage().get(SHKPMallUtil.getCurrentLangId(context));
		final String eventBannerUrl = currentEventBanner;

		eventBanner.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openZoomView(eventBannerUrl);
			}
		});

		// resize(width, 0) lets Picasso keep the image's aspect ratio; on success the height goes
		// back to WRAP_CONTENT and the scroll view jumps to the top, and on error the fixed
		// fallback height is applied.
		CustomPicasso.getInstance(context)
		.load(SHKPMallUtil.checkImageUrl(currentEventBanner))
		.placeholder(R.drawable.progress_animation)
		.error(R.drawable.default_event)
		.resize(eventBannerWidth, 0)
		.into(eventBanner,new Callback() {

			@Override
			public void onSuccess() {
				eventBanner.getLayoutParams().height=RelativeLayout.LayoutParams.WRAP_CONTENT;
				sv.fullScroll(ScrollView.FOCUS_UP);
			}
			@Override
			public void onError() {
				eventBanner.getLayoutParams().height = eventBannerHeight;
			}
		});

		// Builds "start - end" from the formatted dates; with only an end date the text begins
		// with " - ", and with neither date it is empty and the row is hidden.
		StringBuilder eventDateStr = new StringBuilder("");
		if(event.getEventDate() != null){
			eventDateStr.append(event.getFormattedEventDate());
		}
		if(event.getEventEndDate() != null){
			eventDateStr.append(" - ");  
			eventDateStr.append(event.getFormattedEventEndDate());  
		}
		TextView txtEventDate = SHKPMallUtil.getTextView(context, "", Common.stdFontSize, 0xFF808080, Typeface.NORMAL);
		txtEventDate.setId(EVENT_DATE_RES_ID);
		txtEventDate.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtEventDate.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams paramsEventDate = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsEventDate.topMargin = margin;
		paramsEventDate.addRule(RelativeLayout.ALIGN_LEFT);
		paramsEventDate.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
		paramsEventDate.addRule(RelativeLayout.BELOW,EVENT_FRONT_RES_ID);
		sLayout.addView(txtEventDate, paramsEventDate);
		String eventDate = eventDateStr.toString();

		if(!Util.isMissing(eventDate)){
			txtEventDate.setVisibility(View.VISIBLE);
			txtEventDate.setText(eventDate);
		}
		else{
			txtEventDate.setVisibility(View.GONE);
		}

		TextView txtEventTitle = SHKPMallUtil.getTextView(this, "", Common.stdFontSize, 0xFF3D3D3D, Typeface.BOLD);
		txtEventTitle.setId(EVENT_NAME_RES_ID);
		txtEventTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtEventTitle.setPadding(margin, margin, margin, margin);
		RelativeLayout.LayoutParams paramsEventTitle = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsEventTitle.addRule(RelativeLayout.ALIGN_LEFT);
		paramsEventTitle.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
		// The title sits below the date when there is a date, and below the banner otherwise.
		paramsEventTitle.addRule(RelativeLayout.BELOW,Util.isMissing(eventDate) ? EVENT_FRONT_RES_ID : EVENT_DATE_RES_ID);
		sLayout.addView(txtEventTitle, paramsEventTitle);
		String eventTitle = (String) event.getEventName().get(SHKPMallUtil.getCurrentLangId(context));
		if(!Util.isMissing(eventTitle)){
			txtEventTitle.setVisibility(View.VISIBLE);
			txtEventTitle.setText(eventTitle);
		}
		else{
			txtEventTitle.setVisibility(View.GONE);
		}

		TextView txtEventDesc = SHKPMallUtil.getTextView(this, "", Common.stdFontSize, 0xFF3D3D3D, Typeface.NORMAL);
		txtEventDesc.setId(EVENT_DESC_RES_ID);
		txtEventDesc.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		txtEventDesc.setPadding(margin, 0, margin, 0);
		RelativeLayout.LayoutParams paramsEventDesc = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsEventDesc.addRule(RelativeLayout.ALIGN_LEFT);
		paramsEventDesc.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
		// Nested choice: below the title if there is one, else below the date, else below the
		// banner.
		paramsEventDesc.addRule(RelativeLayout.BELOW,Util.isMissing(eventTitle) ? Util.isMissing(eventDate) ? EVENT_FRONT_RES_ID : EVENT_DATE_RES_ID : EVENT_NAME_RES_ID);  
		sLayout.addView(txtEventDesc, paramsEventDesc);
		String evetnDesc = (String) event.getEventDescription().get(SHKPMallUtil.getCurrentLangId(context));
		if(!Util.isMissing(evetnDesc)){
			txtEventDesc.setVisibility(View.VISIBLE);
			txtEventDesc.setText(evetnDesc);
		}
		else{
			txtEventDesc.setVisibility(View.GONE);
		}

		// last visible view above the hyperlink
		short resHyperlinkRealId = !Util.isMissing(evetnDesc) ? EVENT_DESC_RES_ID : !Util.isMissing(eventTitle) ? EVENT_NAME_RES_ID : !Util.isMissing(eventDate) ? EVENT_DATE_RES_ID : EVENT_FRONT_RES_ID;
		// The link text is the raw URL for the current language; Linkify.WEB_URLS together with
		// LinkMovementMethod makes it tappable, and it spans the full screen width.
		if(!Util.isMissing((String) event.getExternalUrl().get(SHKPMallUtil.getCurrentLangId(context)))){
			TextView txtViewHyperlink = SHKPMallUtil.getTextView(this, (String) event.getExternalUrl().get(SHKPMallUtil.getCurrentLangId(context)), Common.stdFontSize, 0xFF3D3D3D, Typeface.NORMAL);
			txtViewHyperlink.setId(HYPERLINK_RES_ID);
			txtViewHyperlink.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txtViewHyperlink.setPadding(margin, 0, margin, 0);
			txtViewHyperlink.setAutoLinkMask(Linkify.WEB_URLS);
			txtViewHyperlink.setLinksClickable(true);
			txtViewHyperlink.setMovementMethod(LinkMovementMethod.getInstance());
			txtViewHyperlink.setLinkTextColor(Color.BLUE);
			RelativeLayout.LayoutParams paramsViewOldowHyperlinkEvent = new RelativeLayout.LayoutParams(Device.screenWidth, 
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			paramsViewOldowHyperlinkEvent.setMargins(0, margin, 0, margin);
			paramsViewOldowHyperlinkEvent.addRule(RelativeLayout.ALIGN_LEFT);
			paramsViewOldowHyperlinkEvent.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			paramsViewOldowHyperlinkEvent.addRule(RelativeLayout.BELOW, resHyperlinkRealId);
			sLayout.addView(txtViewHyperlink, paramsViewOldowHyperlinkEvent);
		}
		// The image list goes below the link when there is one, else below the last visible text
		// view chosen above.
		addImageList(Util.isMissing((String) event.getExternalUrl().get(SHKPMallUtil.getCurrentLangId(context))) ?  resHyperlinkRealId : HYPERLINK_RES_ID);

		// The image container is always added, even when it has no rows, so the video list can
		// always anchor below EVENT_IMG_LIST_RES_ID.
		addVideoList(EVENT_IMG_LIST_RES_ID);

	}

	/**
	 * Each video row gets its own id counting up from 70000 and sits below the previous row; the
	 * YouTube thumbnail ids count up from 80000 alongside them.
	 */
	private void addVideoList(short showResId){
		final int maxWidth = Device.screenWidth-margin*2;
		int maxHeight = getIntPixel(200);

		int imgPlayResId = 70000;
		int tImageBarResId = 80000;

		RelativeLayout rlayoutBodyEventVideoAdd6 = new RelativeLayout(context);
		rlayoutBodyEventVideoAdd6.setBackgroundColor(Color.WHITE);
		rlayoutBodyEventVideoAdd6.setId(EVENT_VEDIO_LIST_RES_ID);

		// Starting preViewResId1 equal to imgPlayResId marks the first row, which gets no BELOW
		// rule.
		int preViewResId1=imgPlayResId;
		for(EventDetailsMedia eventDetailsVideo : event.getEventDetailsVideoList()){
			final String vedioUrl = eventDetailsVideo.getMedia();
			// Entries without media are skipped before an id is used, so the row ids stay
			// consecutive.
			if(Util.isMissing(vedioUrl)) continue;

			RelativeLayout rlayoutBodyEventVideo1 = new RelativeLayout(this);
			rlayoutBodyEventVideo1.setId(imgPlayResId);
			
			RelativeLayout rLayoutImageBar1 = new RelativeLayout(this);
			rLayoutImageBar1.setId(EVENT_VIDEO_LIST_EVENT_VIDEO_RES_ID);
			try {
				if(!Util.isMissing(vedioUrl)){

					final String youTubeVideoId = SHKPMallUtil.getYoutubeId(vedioUrl);
					Intent getYouTube = SHKPMallUtil.isAppInstalled(context, "com.google.android.youtube");
					// First case: a valid YouTube URL with an extractable id while the YouTube app
					// is installed gives a thumbnail that opens the standalone player.
					if(SHKPMallUtil.isValidYoutubeUrl(vedioUrl) && !Util.isMissing(youTubeVideoId) && getYouTube!=null){

						Bitmap imgPlay = SHKPMallUtil.getBitmap(this, R.drawable.video_play);
						final ImageView imgPlayThumb = new ImageView(context);	
						imgPlayThumb.setImageDrawable(new BitmapDrawable(getResources(), imgPlay));

						imgPlayThumb.setVisibility(View.GONE);
						// Padding of a third of the height on every side puts the play icon in the
						// middle third, for example 200 px on each side when maxHeight is 600 px.
						imgPlayThumb.setPadding(maxHeight/3, maxHeight/3, maxHeight/3, maxHeight/3);

						final YouTubeThumbnailView tImageBarView = new YouTubeThumbnailView(this);//imagebar
						tImageBarView.setId(tImageBarResId);
						// The play overlay stays hidden until the thumbnail view initializes; on
						// failure nothing changes, so the row shows an empty thumbnail with no
						// overlay and no click action.
						tImageBarView.initialize(Common.GOOGLE_API_KEY, new YouTubeThumbnailView.OnInitializedListener() {

							@Override
							public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView,final YouTubeThumbnailLoader youTubeThumbnailLoader) {
								imgPlayThumb.setVisibility(View.VISIBLE);

								final String videoId = youTubeVideoId; 
								youTubeThumbnailLoader.setVideo(videoId);


								youTubeThumbnailView.setOnClickListener(new View.OnClickListener(){
									public void onClick(View v){
										// Starts the video at 100 ms with autoplay on and lightbox
										// mode off.
										Intent it_getYoutubeVideo = YouTubeStandalonePlayer.createVideoIntent((Activity)context, Common.GOOGLE_API_KEY, videoId,100,true,false);
										context.startActivity(it_getYoutubeVideo);

									}
								});
							}
							@Override
							public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {

							}
						});
						
						rLayoutImageBar1.addView(tImageBarView, new RelativeLayout.LayoutParams(maxWidth,maxHeight));
						rLayoutImageBar1.addView(imgPlayThumb, new RelativeLayout.LayoutParams(maxWidth,maxHeight));
					}
					else if(!SHKPMallUtil.isValidFacebookUrl(vedioUrl) && (!SHKPMallUtil.isValidYoutubeUrl(vedioUrl) || Util.isMissing(youTubeVideoId) || getYouTube!=null)){
						// other videos open in an external player
						ImageView thumbBar = new ImageView(context);
						thumbBar.setBackgroundColor(0xFF3D3D3D);
						rLayoutImageBar1.addView(thumbBar, new RelativeLayout.LayoutParams(maxWidth,maxHeight));

						Bitmap btnPlay = SHKPMallUtil.getBitmap(this, R.drawable.video_play);
						ImageView mediaLink = new ImageView(context);
						mediaLink.setImageDrawable(new BitmapDrawable(getResources(), btnPlay));
						mediaLink.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setDataAndType(Uri.parse(vedioUrl),
										"video/*");
								startActivity(intent);
							}
						});
						rLayoutImageBar1.addView(mediaLink, new RelativeLayout.LayoutParams(maxWidth,maxHeight));
					}
					else{
										// Facebook, or YouTube without the app: embedded web player
										VideoEnabledWebView webView = new VideoEnabledWebView(this);
										webView.setBackgroundColor(0xFF3D3D3D);
										// onProgressChanged is overridden with an empty body.
										VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(sv,nonVideoViewLayout)
										{
											public void onProgressChanged(WebView view, int progress){
												
											}
										};
										
										webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback()
										{
											@Override
											public void toggledFullscreen(boolean fullscreen){
												// Entering fullscreen sets the fullscreen and
												// keep-screen-on window flags and dims the system
												// bars; leaving it clears both flags and shows the
												// bars again.
												fullSreenAlready = fullscreen;
												
												if (fullscreen) {
													WindowManager.LayoutParams attrs = getWindow().getAttributes();
													attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
													attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
													getWindow().setAttributes(attrs);
													// SYSTEM_UI_FLAG_LOW_PROFILE and
													// SYSTEM_UI_FLAG_VISIBLE exist only from API 14,
													// hence the version check.
													if (Build.VERSION.SDK_INT >= 14) {
														getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
													}
												} else {
													WindowManager.LayoutParams attrs = getWindow().getAttributes();
													attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
													attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
													getWindow().setAttributes(attrs);
													if (Build.VERSION.SDK_INT >= 14) {
														getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
													}
												}
											
											}
										});
										webView.setWebChromeClient(webChromeClient);

										webView.setWebViewClient(new InternalWebViewClient(this));

										// Registered so destroyWebView can release it when the
										// activity is destroyed.
										listWebView.add(webView);
										rLayoutImageBar1.addView(webView, new RelativeLayout.LayoutParams(maxWidth,maxHeight));
										webView.loadUrl(vedioUrl);


					}

				}

			}catch(Exception e)
			{
				// An error while building one row's media is only logged; the row is still added
				// with whatever views were created before the error.
				Log.d(TAG,e.toString());
			}catch(Throwable t){
				Log.d(TAG,t.toString());
			}
			
			rlayoutBodyEventVideo1.addView(rLayoutImageBar1, new RelativeLayout.LayoutParams(maxWidth,maxHeight));

			RelativeLayout rLayoutLabel1 = new RelativeLayout(this);

			// The caption is read only when the caption list is non-empty, and it is added only
			// when the entry for the current language is present.
			if(eventDetailsVideo.getCaption().size() > 0){

				String captionEventVideo = (String) eventDetailsVideo.getCaption().get(SHKPMallUtil.getCurrentLangId(context));
				if(!Util.isMissing(captionEventVideo)){
					TextView txtViewCaptionEvent2Title = SHKPMallUtil.getTextView(this, captionEventVideo, Common.stdFontSize, 0xFF3D3D3D, Typeface.NORMAL);


					TextView txtViewCaptionEvent2 = txtViewCaptionEvent2Title;
					rLayoutLabel1.addView(txtViewCaptionEvent2, new RelativeLayout.LayoutParams(maxWidth, RelativeLayout.LayoutParams.WRAP_CONTENT));
				}

			}

			RelativeLayout.LayoutParams rlayoutImageBar1Params = new RelativeLayout.LayoutParams(maxWidth,RelativeLayout.LayoutParams.WRAP_CONTENT);
			// The label is placed below the media bar through the id shared by every row's bar;
			// the lookup stays inside this row's layout.
			rlayoutImageBar1Params.addRule(RelativeLayout.BELOW,EVENT_VIDEO_LIST_EVENT_VIDEO_RES_ID);
			rlayoutImageBar1Params.topMargin = padding;
			rlayoutBodyEventVideo1.addView(rLayoutLabel1, rlayoutImageBar1Params);


			RelativeLayout.LayoutParams rlayoutBodyEventVideo1Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Rows after the first sit below the previous row with a margin between them.
			if(imgPlayResId!=preViewResId1){
				rlayoutBodyEventVideo1Params.addRule(RelativeLayout.BELOW,preViewResId1);
				rlayoutBodyEventVideo1Params.topMargin = margin;
			}

			rlayoutBodyEventVideoAdd6.addView(rlayoutBodyEventVideo1, rlayoutBodyEventVideo1Params);

			imgPlayResId++;
			tImageBarResId++;
			// The next row anchors to this row's id.
			preViewResId1 = rlayoutBodyEventVideo1.getId();

		}

		RelativeLayout.LayoutParams rlayoutBodyEventVideoAdd6Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The whole video block sits below showResId, with side and top margins and no bottom
		// margin.
		rlayoutBodyEventVideoAdd6Params.addRule(RelativeLayout.BELOW,showResId);
		rlayoutBodyEventVideoAdd6Params.setMargins(margin, margin, margin, 0);
		sLayout.addView(rlayoutBodyEventVideoAdd6,rlayoutBodyEventVideoAdd6Params);
	}

	/**
	 * All three lists and the layout are recreated on each call to addUI.
	 */
	private RelativeLayout nonVideoViewLayout;
	private List<VideoEnabledWebView> listWebView;
	private List<MyMediaController> mediaControllerList;

	/**
	 * Works like addVideoList, with row ids counting up from 90000; tapping an image opens it in
	 * the zoom view.
	 */
	private void addImageList(short showResId){
		final int maxWidth = Device.screenWidth-margin*2;

		int tImgEvent2Id = 90000;

		RelativeLayout rlayoutBodyImgEvent2_2 = new RelativeLayout(this);
		rlayoutBodyImgEvent2_2.setBackgroundColor(Color.WHITE);
		rlayoutBodyImgEvent2_2.setId(EVENT_IMG_LIST_RES_ID);

		int preViewResId1=tImgEvent2Id;

		for(EventDetailsMedia eventDetailsImage : event.getEventDetailsImageList()){

			final String eventPhoto = eventDetailsImage.getMedia();

			if(Util.isMissing(eventPhoto)) continue;

			RelativeLayout rlayoutBodyImgEvent2R = new RelativeLayout(this);
			rlayoutBodyImgEvent2R.setId(tImgEvent2Id);


			final ImageView tImgEvent2 = new ImageView(this);//imagebar
			tImgEvent2.setId(EVENT_IMG_LIST_EVENT_PHOTO_RES_ID);
			tImgEvent2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openZoomView(eventPhoto);
				}
			});
			RelativeLayout.LayoutParams tImgEvent2Params = new RelativeLayout.LayoutParams(maxWidth,RelativeLayout.LayoutParams.WRAP_CONTENT);
			tImgEvent2Params.setMargins(0, margin, 0, 0);
			rlayoutBodyImgEvent2R.addView(tImgEvent2, tImgEvent2Params);

			// A width-only resize keeps the aspect ratio; failures show the default event
			// drawable.
			CustomPicasso.getInstance(context)
			.load(SHKPMallUtil.checkImageUrl(eventPhoto))
			.placeholder(R.drawable.progress_animation)
			.resize(maxWidth, 0)
			.error(R.drawable.default_event)
			.into(tImgEvent2);

			// The caption goes below the photo through the photo id that every row reuses, looked
			// up inside this row.
			if(eventDetailsImage.getCaption() != null && eventDetailsImage.getCaption().size() > 0){

				String captionEventPhotoList = (String) eventDetailsImage.getCaption().get(SHKPMallUtil.getCurrentLangId(context));
				if(!Util.isMissing(captionEventPhotoList)){
					TextView txtViewCaptionEvent2Title = SHKPMallUtil.getTextView(this, captionEventPhotoList, Common.stdFontSize, 0xFF3D3D3D, Typeface.NORMAL);

					TextView captionEventLabelList = txtViewCaptionEvent2Title;

					RelativeLayout.LayoutParams captionEventLabelListParams = new RelativeLayout.LayoutParams(maxWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
					captionEventLabelListParams.addRule(RelativeLayout.BELOW,EVENT_IMG_LIST_EVENT_PHOTO_RES_ID);
					captionEventLabelListParams.topMargin = padding;
					rlayoutBodyImgEvent2R.addView(captionEventLabelList, captionEventLabelListParams);
				}
			}

			RelativeLayout.LayoutParams rlayoutBodyImgEvent2RParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Only rows after the first get a BELOW rule and a top margin.
			if(tImgEvent2Id!=preViewResId1){
				rlayoutBodyImgEvent2RParams.addRule(RelativeLayout.BELOW,preViewResId1);
				rlayoutBodyImgEvent2RParams.topMargin = margin;
			}

			rlayoutBodyImgEvent2_2.addView(rlayoutBodyImgEvent2R, rlayoutBodyImgEvent2RParams);
			tImgEvent2Id++;
			preViewResId1=rlayoutBodyImgEvent2R.getId();
		}

		RelativeLayout.LayoutParams rlayoutBodyImgEvent2_2Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlayoutBodyImgEvent2_2Params.addRule(RelativeLayout.BELOW,showResId);
		rlayoutBodyImgEvent2_2Params.setMargins(margin, margin, margin, 0);
		sLayout.addView(rlayoutBodyImgEvent2_2,rlayoutBodyImgEvent2_2Params);
	}


	public class MyMediaController extends MediaController{
		private String videoUrl;

		public MyMediaController(Context context) {
			super(context);
		}

		@Override
		public void setAnchorView(View view) {
			super.setAnchorView(view);

			Bitmap imgFullscreen = SHKPMallUtil.getBitmap(EventsDetail.this.context, R.drawable.btn_fullscreen);
			// The button is square, with a side of getProportionHeight applied to 60% of the
			// bitmap's height.
			int requireHeight = SHKPMallUtil.getProportionHeight(imgFullscreen.getHeight() * 0.6f);

			ImageView fullscreen = new ImageView(EventsDetail.this.context);
			fullscreen.setImageBitmap(imgFullscreen);
			fullscreen.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(!Util.isMissing(videoUrl)){
						final String youTubeVideoId = SHKPMallUtil.getYoutubeId(videoUrl);

						if(SHKPMallUtil.isValidYoutubeUrl(videoUrl) && !Util.isMissing(youTubeVideoId) ){
							Intent it_getYoutubeVideoWeb = new Intent(Intent.ACTION_VIEW);
							it_getYoutubeVideoWeb.setData(Uri.parse(videoUrl));
							EventsDetail.this.startActivity(it_getYoutubeVideoWeb);
						}else{
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setDataAndType(Uri.parse(videoUrl), "video/*");
							EventsDetail.this.startActivity(intent);
						}

					}
				}
			});
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(requireHeight, requireHeight);
			// The top and right margins are half the side, for example 40 px for an 80 px button,
			// and RIGHT gravity places the button in the top right corner.
			layoutParams.setMargins(0, (int)(requireHeight * 0.5f), (int)(requireHeight * 0.5f), 0);
			layoutParams.gravity = Gravity.RIGHT;

			addView(fullscreen, layoutParams);
		}

	}

	/**
	 * When playback starts, the view's background is removed and the play overlay it was given is
	 * hidden.
	 */
	public class MyVideoView extends VideoView {
		private ImageView imgPlay;

		public MyVideoView(Context context,final ImageView imgPlay,final String videoUrl) {
			super(context);
			this.imgPlay = imgPlay;
		}

		@Override
		public void start() {
			super.start();
			this.setBackground(null);
			imgPlay.setVisibility(View.GONE);
		}

	}

	private boolean isOpenZoomView = false;
	private ImageZoomView imageZoomView;
	/**
	 * The static imageUrl is set before addView, and isOpenZoomView records the open state for
	 * back().
	 */
	private void openZoomView(String imageUrl){
		imageZoomView = new ImageZoomView(this);
		ImageZoomView.imageUrl = imageUrl;
		imageZoomView.addView(layout);
		isOpenZoomView = true;
	}
	private void closeZoomView(){
		if(imageZoomView != null){
			imageZoomView.closeZoomView();
			isOpenZoomView = false;
		}
	}
	/**
	 * Back is ignored while a web video is fullscreen, closes the zoom view if it is open, and
	 * otherwise falls through to Base.
	 */
	@Override
	public void back() {
		if(fullSreenAlready) return;
		
		if(isOpenZoomView){
			closeZoomView();
		}else{
			super.back();
		}
	}

	/**
	 * On every scroll change it hides any showing controller in mediaControllerList, which addUI
	 * fills.
	 */
	public class MyScrollView extends ScrollView{
		public MyScrollView(Context context) {
			super(context);
		}
		@Override
		protected void onScrollChanged(int l, int t, int oldl, int oldt) {
			super.onScrollChanged(l, t, oldl, oldt);
			for(MyMediaController mediaController : mediaControllerList){
				if(mediaController.isShowing()) mediaController.hide();
			}
		}
	}

	/**
	 * Base's language hook is left empty, so the views keep the language that was current when
	 * addUI ran.
	 */
	@Override
	public void reloadLang() {
		
	}
}
