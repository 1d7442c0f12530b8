/*
 * Lists the selected mall's movies as a two-column poster grid. onCreate reports a screen view,
 * picks the movie and listing URLs for the current language and starts GetMovieTask. saveMovieList
 * lays out the list it is given, and tapping a poster opens MovieDetailView with that movie passed
 * as Gson JSON in the "movie" extra. onDestroy cancels the task if it is still held.
 */
package com.dalnenia.shkmalls.movie;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.Gson;
import com.syralio.object.Device;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.main.task.GetMovieTask;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Mall;
import com.dalnenia.shkmalls.object.Movie;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;
import com.squareup.picasso.Callback;

import java.util.List;

public class MovieListView extends Base implements Parcelable {

    /**
     * Handle to the started GetMovieTask, kept so onDestroy can cancel it.
     */
    private AsyncTask getMovieAsyncTask = null;

    public static final String TAG = "MovieListView";

    protected void onCreate(Bundle savedInstanceState) {
        showHome = true;
        titleStr = this.getString(R.string.app_name);
        btnBackClass = LandingPage.class;
        hasTitle = true;
        bmpIconInt = R.drawable.icon_section_movie;
        txtTitleInt = R.string.section_movie;

        super.onCreate(savedInstanceState);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) this
                .getApplication();
        mTracker = application.getDefaultTracker();
        // Dereferences Common.mallSelected, so a mall must be chosen before this screen opens.
        mTracker.setScreenName(Common.mallSelected.getMallName().get(0) + " Movie Main");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        Log.d(TAG, "GA set screenName: " + Common.mallSelected.getMallName().get(0) + " Movie Main");

        addSv(0, 0);

        // Load Data
        Mall mallSelected = Common.mallSelected;
        String movieUrl = "";
        String movieListingUrl = "";
        // Each URL list is indexed by the current language id; a null or empty list leaves that
        // URL as the empty string.
        if (mallSelected.getMovieUrl() != null && mallSelected.getMovieUrl().size() > 0) {
            movieUrl = (String) mallSelected.getMovieUrl().get(SHKPMallUtil.getCurrentLangId(this.context));
        }
        if (mallSelected.getMovieListingPageUrl() != null && mallSelected.getMovieListingPageUrl().size() > 0) {
            movieListingUrl = (String) mallSelected.getMovieListingPageUrl().get(SHKPMallUtil.getCurrentLangId(this.context));
        }
        Log.i(TAG, "movieUrl: " + movieUrl);
        // From Honeycomb on, the task runs on the shared thread pool with the movie URL and the
        // listing URL as its parameters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getMovieAsyncTask = new GetMovieTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{movieUrl, movieListingUrl});
        } else {
            getMovieAsyncTask = new GetMovieTask(this).execute();
        }
    }

    @Override
    public void reloadLang() {
    }

    /**
     * Returns at once for a null or empty list. Otherwise item i goes in column i % 2 at left
     * margin + column * (margin + width), and each even index after 0 starts a row imageHeight +
     * margin lower; e.g. a 1080 screen with margin 30 gives a width of 495 and lefts of 30 and
     * 555.
     */
    public void saveMovieList(List<Movie> movieList) {
        if (movieList == null || movieList.size() == 0) {
            return;
        }

        int imageTop = 0;
        int gridItemWidth = (Device.screenWidth - margin * 3) / 2;
        int imageHeight = SHKPMallUtil.getProportionHeightForFullFinalWidth(422.0F, 300.0F, gridItemWidth);

        for (int i = 0; i < movieList.size(); i++) {
            if (i > 0 && i % 2 == 0) {
                imageTop = imageTop + margin + imageHeight;
            }
            int imageLeft = margin + (i % 2) * (margin + gridItemWidth);

            final Movie currentMovie = movieList.get(i);

            // Get image
            ImageView iv = new ImageView(this);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(gridItemWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlp.setMargins(imageLeft, imageTop, 0, 0);

            sLayout.addView(iv, rlp);
            // Serializes the tapped movie with Gson into the "movie" extra, which MovieDetailView
            // parses back into a Movie.
            iv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(context, MovieDetailView.class);
                    Gson gson = new Gson();
                    intent.putExtra("movie", gson.toJson(currentMovie));
                    MovieListView.this.startActivity(intent);
                }
            });

            // Each poster is resized to exactly the grid cell's width and height, so every cell
            // lines up regardless of the source image size.
            CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(currentMovie.getImageUrl()))
                    .placeholder(R.drawable.progress_animation)
                    .resize(gridItemWidth, imageHeight)
                    .into(iv, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                        }
                    });
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");

        if (getMovieAsyncTask != null) {
            // Cancels with interruption allowed and clears the handle before Base's own teardown.
            getMovieAsyncTask.cancel(true);
            getMovieAsyncTask = null;
        }

        super.onDestroy();
    }

}
