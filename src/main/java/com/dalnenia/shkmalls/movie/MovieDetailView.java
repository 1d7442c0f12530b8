/*
 * Shows one movie's details and ticket sessions. onCreate decodes the movie from the JSON "movie"
 * extra and reports a screen view to analytics. It then adds a title and a two-column table of the
 * fields that are present to sLayout. The synopsis, director and cast rows are built hidden and
 * kept in fields so that the detail toggle made in drawSlideLayout can show or hide them together.
 * drawSlideLayout then stacks the toggle, a ticketing header, a session spinner, a buy button and
 * the poster below the table. The spinner writes the chosen index into selectedSessionIdx, and the
 * buy button reads that index to open the session's ticket link.
 */
package com.dalnenia.shkmalls.movie;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.syralio.object.Device;
import com.syralio.util.LocaleUtil;
import com.syralio.util.Util;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.AnalyticsApplication;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.Movie;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds everything in code on Base's scroll content layout sLayout and uses Base's margin,
 * padding, context and mTracker, so those must be ready once super.onCreate returns.
 */
public class MovieDetailView extends Base {

    public enum CinemaType {
        CINEMA_NONE, CINEMA_UA, CINEMA_BROADWAY, CINEMA_MCL;
    }

    /**
     * Fixed view ids let RelativeLayout rules place later views under earlier ones: the table goes
     * BELOW the title id, and the slide block goes BELOW the table id.
     */
    private static final short MOVIE_TITLE_RES_ID = 10000;
    private static final short MOVIE_TABLE_RES_ID = 10001;
    private static final short MOVIE_LENGTH_TITLE_RES_ID = 10002;
    private static final short SESSION_SPINNER_RES_ID = 10003;

    /**
     * Optional rows that start GONE and are toggled together by the detail button; each stays null
     * when its text is missing, so the toggle checks for null first.
     */
    private TableRow trSynopsis;
    private TableRow trCast;
    private TableRow trDirector;
    /**
     * Whether the optional rows are shown; it starts false to match their initial GONE state.
     */
    private boolean expanded = false;
    /**
     * Position in movie.getSessions() of the spinner's current choice, read by the buy button; it
     * starts at 0, which is also the spinner's first item.
     */
    private int selectedSessionIdx;

    public static final String TAG = "MovieDetailView";

    /**
     * Sets Base's header options (back button, no title text, movie icon) before super.onCreate,
     * then builds the page only when a movie could be decoded; otherwise it returns with just what
     * Base created.
     */
    protected void onCreate(Bundle savedInstanceState) {
        showBack = true;
        titleStr = this.getString(R.string.app_name);
        btnBackClass = null;
        hasTitle = false;
        bmpIconInt = R.drawable.icon_section_movie;

        super.onCreate(savedInstanceState);

        Movie movie = null;
        // The extra holds the movie as JSON, produced by Gson in MovieListView; a missing extra or
        // a JSONException ends onCreate early with nothing added.
        String json = getIntent().getStringExtra("movie");
        if (!Util.isMissing(json)) {
            try {
                JSONObject jsonObj = new JSONObject(json);
                movie = new Movie(jsonObj);
            } catch (JSONException e) {
                Log.e(TAG, "movie json error");
                return;
            }
        }
        if (movie == null) {
            return;
        }

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) this
                .getApplication();
        mTracker = application.getDefaultTracker();

        addSv(0, 0);

        // Make title
        TextView tv = SHKPMallUtil.getTextView(this, LocaleUtil.isZh() ? movie.getTitle() : movie.getTitleAlt(),
                Common.stdlFontSize, -12763843, 0);
        // The id gives the table a target for its BELOW rule; the text above is getTitle in a
        // Chinese locale and getTitleAlt otherwise, the same choice made later for language,
        // synopsis, directors and cast.
        tv.setId(MOVIE_TITLE_RES_ID);
        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        tv.setPadding(margin, margin, margin, 0);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        sLayout.addView(tv, rlp);

        // The screen name always uses the first mall name and the alternate title, so it reads the
        // same in every locale; Common.mallSelected must be set before this activity starts.
        mTracker.setScreenName(Common.mallSelected.getMallName().get(0) + " " + movie.getTitleAlt() + " Details");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        Log.d(TAG, "GA set screenName: " + Common.mallSelected.getMallName().get(0) + " " + movie.getTitleAlt() + " Details");

        // Make table of movie
        int titleWidth = (int) ((Device.screenWidth - margin * 2) * 0.3F + 0.5);
        // The table's inner width (screen minus both margins) is split 30/70 between label and
        // value, rounded by adding 0.5 before truncating; e.g. a 1080 screen with margin 30 gives
        // 1020, so 306 for labels and 714 for values.
        int contentWidth = (int) ((Device.screenWidth - margin * 2) * 0.7F + 0.5);
        TableLayout tl = new TableLayout(this);
        tl.setId(MOVIE_TABLE_RES_ID);
        // Each row puts its single cell in column 0; making that column shrinkable lets
        // TableLayout narrow the cell when its fixed width does not fit the table.
        tl.setColumnShrinkable(0, true);
        tl.setBackgroundColor(Color.WHITE);
        // Kept aside until every row is built, then used when the finished table is added to
        // sLayout under the title.
        rlp = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.BELOW, MOVIE_TITLE_RES_ID);
        rlp.setMargins(margin, margin, margin, margin);
        // Opening Date
        if (!Util.isMissing(movie.getOpeningDate())) {
            // Every detail row follows one pattern: a RelativeLayout with a grey label of
            // titleWidth pinned left and a darker value of contentWidth pinned right, wrapped in a
            // TableRow; a row is added only when its value is present, so the order of these
            // blocks is the display order.
            TableRow tr = new TableRow(this);
            RelativeLayout tempRl = new RelativeLayout(this);

            tv = SHKPMallUtil.getTextView(this, this.getString(R.string.movie_date_title), Common.stdFontSize,
                    -8355712, Color.TRANSPARENT);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            RelativeLayout.LayoutParams tempRlp = new RelativeLayout.LayoutParams(titleWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tempRlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            tempRl.addView(tv, tempRlp);

            String openingDate = movie.getOpeningDate();
            // The opening date may carry a time after a "T"; only the text before the first T is
            // shown, and a value with no T is shown whole.
            int tIndex = openingDate.indexOf("T");
            String openingDateStr = tIndex > -1 ? openingDate.substring(0, tIndex) : openingDate;
            tv = SHKPMallUtil.getTextView(this, openingDateStr, Common.stdFontSize, -12763843, Color.TRANSPARENT);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tempRlp = new RelativeLayout.LayoutParams(contentWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tempRlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tempRl.addView(tv, tempRlp);

            tr.addView(tempRl, new TableRow.LayoutParams(Device.screenWidth - margin * 2, RelativeLayout.LayoutParams.WRAP_CONTENT));
            tl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
        }
        // Rating
        if (!Util.isMissing(movie.getRating())) {
            TableRow tr = new TableRow(this);
            RelativeLayout tempRl = new RelativeLayout(this);

            tv = SHKPMallUtil.getTextView(this, this.getString(R.string.movie_class_title), Common.stdFontSize,
                    -8355712, Color.TRANSPARENT);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            RelativeLayout.LayoutParams tempRlp = new RelativeLayout.LayoutParams(titleWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tempRlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            tempRl.addView(tv, tempRlp);

            tv = SHKPMallUtil.getTextView(this, movie.getRating(), Common.stdFontSize, -12763843, Color.TRANSPARENT);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tempRlp = new RelativeLayout.LayoutParams(contentWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tempRlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tempRl.addView(tv, tempRlp);

            TableRow.LayoutParams tempTrlp = new TableRow.LayoutParams(Device.screenWidth - margin * 2, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Only the rating cell is set to span two columns; the other rows leave the default
            // single column.
            tempTrlp.span = 2;
            tr.addView(tempRl, tempTrlp);
            tl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
        }
        // Language
        String language = LocaleUtil.isZh() ? movie.getLanguage() : movie.getLanguageAlt();
        // Language, like the other text fields below, uses the primary value in a Chinese locale
        // and the alternate value otherwise, and the row is skipped when that chosen value is
        // missing.
        if (!Util.isMissing(language)) {
            TableRow tr = new TableRow(this);
            RelativeLayout tempRl = new RelativeLayout(this);

            tv = SHKPMallUtil.getTextView(this, this.getString(R.string.movie_lang_title), Common.stdFontSize,
                    -8355712, Color.TRANSPARENT);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            RelativeLayout.LayoutParams tempRlp = new RelativeLayout.LayoutParams(titleWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tempRlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            tempRl.addView(tv, tempRlp);

            tv = SHKPMallUtil.getTextView(this, language, Common.stdFontSize, -12763843, Color.TRANSPARENT);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tempRlp = new RelativeLayout.LayoutParams(contentWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tempRlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tempRl.addView(tv, tempRlp);

            tr.addView(tempRl, new TableRow.LayoutParams(Device.screenWidth - margin * 2, RelativeLayout.LayoutParams.WRAP_CONTENT));
            tl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
        }
        // Runtime
        if (!Util.isMissing(movie.getRunTime())) {
            // The runtime is shown as the stored value, a space and the localized movie_minute
            // text, e.g. 120 becomes "120 " followed by that unit.
            TableRow tr = new TableRow(this);
            tr.setId(MOVIE_LENGTH_TITLE_RES_ID);
            RelativeLayout tempRl = new RelativeLayout(this);

            tv = SHKPMallUtil.getTextView(this, this.getString(R.string.movie_length_title), Common.stdFontSize,
                    -8355712, Color.TRANSPARENT);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            RelativeLayout.LayoutParams tempRlp = new RelativeLayout.LayoutParams(titleWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tempRlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            tempRl.addView(tv, tempRlp);

            tv = SHKPMallUtil.getTextView(this, movie.getRunTime() + " " + this.getString(R.string.movie_minute),
                    Common.stdFontSize, -12763843, Color.TRANSPARENT);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tempRlp = new RelativeLayout.LayoutParams(contentWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tempRlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tempRl.addView(tv, tempRlp);

            tr.addView(tempRl, new TableRow.LayoutParams(Device.screenWidth - margin * 2, RelativeLayout.LayoutParams.WRAP_CONTENT));
            tl.addView(tr, new TableLayout.LayoutParams(Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
        }
        // Synopsis
        String synopsis = LocaleUtil.isZh() ? movie.getSynopsis() : movie.getSynopsisAlt();
        if (!Util.isMissing(synopsis)) {
            // Stored in a field rather than a local so that the detail button can reach it after
            // onCreate returns.
            trSynopsis = new TableRow(this);
            RelativeLayout tempRl = new RelativeLayout(this);

            tv = SHKPMallUtil.getTextView(this, this.getString(R.string.movie_synopsis_title), Common.stdFontSize,
                    -8355712, Color.TRANSPARENT);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            RelativeLayout.LayoutParams tempRlp = new RelativeLayout.LayoutParams(titleWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tempRlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            tempRl.addView(tv, tempRlp);

            tv = SHKPMallUtil.getTextView(this, synopsis, Common.stdFontSize, -12763843, Color.TRANSPARENT);
            // The synopsis value is aligned to the top, while the other values are centred
            // vertically.
            tv.setGravity(Gravity.START | Gravity.TOP);
            tempRlp = new RelativeLayout.LayoutParams(contentWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tempRlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tempRl.addView(tv, tempRlp);

            TableRow.LayoutParams tempTrlp = new TableRow.LayoutParams(Device.screenWidth - margin * 2, RelativeLayout.LayoutParams.WRAP_CONTENT);
            trSynopsis.addView(tempRl, tempTrlp);
            tl.addView(trSynopsis, new TableLayout.LayoutParams(Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
            // The row is added and then set to GONE, so it takes no space until the detail button
            // expands it together with the director and cast rows.
            trSynopsis.setVisibility(View.GONE);
        }
        // Directors
        String directors = LocaleUtil.isZh() ? movie.getDirectorsList() : movie.getDirectorsListAlt();
        if (!Util.isMissing(directors)) {
            // Stored in a field for the toggle, and hidden after being added, like the synopsis
            // row.
            trDirector = new TableRow(this);
            RelativeLayout tempRl = new RelativeLayout(this);

            tv = SHKPMallUtil.getTextView(this, this.getString(R.string.movie_director_title), Common.stdFontSize,
                    -8355712, Color.TRANSPARENT);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            RelativeLayout.LayoutParams tempRlp = new RelativeLayout.LayoutParams(titleWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tempRlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            tempRl.addView(tv, tempRlp);

            tv = SHKPMallUtil.getTextView(this, directors, Common.stdFontSize, -12763843, Color.TRANSPARENT);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tempRlp = new RelativeLayout.LayoutParams(contentWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tempRlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tempRl.addView(tv, tempRlp);

            TableRow.LayoutParams tempTrlp = new TableRow.LayoutParams(Device.screenWidth - margin * 2,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            trDirector.addView(tempRl, tempTrlp);
            tl.addView(trDirector, new TableLayout.LayoutParams(Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
            trDirector.setVisibility(View.GONE);
        }
        // Cast
        String cast = LocaleUtil.isZh() ? movie.getActorsList() : movie.getActorsListAlt();
        if (!Util.isMissing(cast)) {
            // Stored in a field for the toggle, and hidden after being added, like the synopsis
            // row.
            trCast = new TableRow(this);
            RelativeLayout tempRl = new RelativeLayout(this);

            tv = SHKPMallUtil.getTextView(this, this.getString(R.string.movie_cast_title), Common.stdFontSize,
                    -8355712, Color.TRANSPARENT);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            RelativeLayout.LayoutParams tempRlp = new RelativeLayout.LayoutParams(titleWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tempRlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            tempRl.addView(tv, tempRlp);

            tv = SHKPMallUtil.getTextView(this, cast, Common.stdFontSize, -12763843, Color.TRANSPARENT);
            tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tempRlp = new RelativeLayout.LayoutParams(contentWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tempRlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tempRl.addView(tv, tempRlp);

            TableRow.LayoutParams tempTrlp = new TableRow.LayoutParams(Device.screenWidth - margin * 2,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            trCast.addView(tempRl, tempTrlp);
            tl.addView(trCast, new TableLayout.LayoutParams(Device.screenWidth, TableLayout.LayoutParams.WRAP_CONTENT));
            trCast.setVisibility(View.GONE);
        }

        // The table joins sLayout only after all rows exist, placed below the title by rlp with
        // margins on every side.
        sLayout.addView(tl, rlp);

        // Draw slide layout
        drawSlideLayout(movie);
    }

    /**
     * Stacks the children of a white block using a running slideTop: each child gets topMargin =
     * slideTop, and slideTop then grows by margin + buttonHeight. E.g. with margin 30 and
     * buttonHeight 120, the toggle sits at 30, the header at 180, the spinner at 330, the buy
     * button at 480 and the image at 630, or at 480 when there is no buy button. The block itself
     * is anchored below the table.
     */
    private void drawSlideLayout(final Movie movie) {
        int slideTop = margin;
        this.getIntPixel(80);
        int buttonHeight = this.getIntPixel(40);
        RelativeLayout slideRl = new RelativeLayout(this);
        slideRl.setBackgroundColor(Color.WHITE);

        TextView tv;

        // Make detail button
        final TextView detailBtn = SHKPMallUtil.getDarkRoundCornerTextView(this, this.getString(R.string.movie_detail),
                Common.stdFontSize, -12763843, Color.TRANSPARENT);
        // Each tap flips expanded, swaps the label between movie_detail and movie_hide, and sets
        // all three optional rows to VISIBLE or GONE together, skipping any row that was never
        // built.
        detailBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                expanded = !expanded;
                detailBtn.setText(MovieDetailView.this.getString(expanded ? R.string.movie_hide : R.string.movie_detail));
                if (trSynopsis != null) {
                    trSynopsis.setVisibility(expanded ? View.VISIBLE : View.GONE);
                }
                if (trDirector != null) {
                    trDirector.setVisibility(expanded ? View.VISIBLE : View.GONE);
                }
                if (trCast != null) {
                    trCast.setVisibility(expanded ? View.VISIBLE : View.GONE);
                }
            }
        });
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.topMargin = slideTop;
        rlp.leftMargin = margin;
        slideRl.addView(detailBtn, rlp);
        slideTop += margin + buttonHeight;

        // Make ticketing title
        tv = SHKPMallUtil.getTextView(this, this.getString(R.string.movie_ticketing_title), Common.stdFontSize, Color.WHITE, 0);
        // A full-width header bar exactly buttonHeight tall, with white text on the dark fill and
        // a left padding of margin.
        tv.setBackgroundColor(-12763843);
        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        tv.setPadding(margin, 0, 0, 0);
        rlp = new RelativeLayout.LayoutParams(Device.screenWidth, buttonHeight);
        rlp.topMargin = slideTop;
        slideRl.addView(tv, rlp);
        slideTop += margin + buttonHeight;

        // Make session spinner
        Spinner spinner = new Spinner(context);
        spinner.setId(SESSION_SPINNER_RES_ID);
        // Show times are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and reformatted as weekday,
        // month, day and 24-hour time; both formatters use the default locale.
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdfOutput = new SimpleDateFormat("EEE, MMM d, HH:mm");
        Date theDate;
        List<String> sessionStr = new ArrayList<String>();
        List<Movie.Session> sessionList = movie.getSessions();
        for (Movie.Session session : sessionList) {
            try {
                theDate = sdfInput.parse(session.getShowTime());
                // A label is the formatted time, the screen name and the price in hundredths
                // divided by 100 with one decimal place, plus the movie format in parentheses when
                // there is one; e.g. a price of 8500 with format 3D ends in "$85.0 (3D)".
                sessionStr.add(sdfOutput.format(theDate) + " " + session.getScreenName() + " $" +
                        String.format("%.1f", (session.getRegularPrice() / 100.)) +
                        (Util.isMissing(session.getMovieFormat()) ? "" : " (" + session.getMovieFormat() + ")"));
            } catch (ParseException e) {
                e.printStackTrace();
                // An unparsable show time is listed as its raw text, so each session still has
                // one label in order.
                sessionStr.add(session.getShowTime() + " " + session.getScreenName());
            }
        }
        // With no sessions the spinner shows a single placeholder instead of an empty list; no buy
        // button is added in that case, so the placeholder's index is never used to look up a
        // session.
        if (sessionStr.size() == 0) {
            sessionStr.add("---");
        }
        // The closed spinner fills the spinner_text view inside spinner_item, and the open list
        // uses spinner_dropdown_item.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(context, R.layout.spinner_item, R.id.spinner_text, sessionStr);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setBackgroundColor(-1118482);
        spinner.setPadding(padding, 0, padding * 2, 0);
        spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Positions line up one to one with sessions, because exactly one label is added
                // per session, in session order.
                selectedSessionIdx = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d(TAG, "spinner selected item: onNothingSelected");
            }
        });
        // The spinner spans the screen minus both margins and is exactly buttonHeight tall.
        rlp = new RelativeLayout.LayoutParams(Device.screenWidth - margin * 2, buttonHeight);
        rlp.topMargin = slideTop;
        rlp.leftMargin = margin;
        slideRl.addView(spinner, rlp);
        slideTop += margin + buttonHeight;

        // Make buy ticket button
        if (sessionList != null && sessionList.size() > 0) {
            tv = SHKPMallUtil.getDarkRoundCornerTextView(this, this.getString(R.string.movie_buy), Common.stdFontSize,
                    -12763843, Color.TRANSPARENT);
            tv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Looks up the session at the spinner's position. Only when the mall's
                    // getCinamaType is positive and the session has a ticket URL does it show the
                    // external-browser prompt and send a Redirect/Cinema event; otherwise the tap
                    // does nothing.
                    Movie.Session selectedSession = movie.getSessions().get(selectedSessionIdx);
                    int cinemaType = Common.mallSelected.getCinamaType();
                    String ticketUrl = selectedSession.getTicketUrl();
                    if (cinemaType > 0 && !Util.isMissing(ticketUrl)) {
                        SHKPMallUtil.alertGoToExternalBrowser(context, ticketUrl);
                        mTracker.send(new HitBuilders.EventBuilder().setCategory("Redirect").setAction("Cinema")
                                .setLabel(Common.mallSelected.getMallName().get(0) + " to Cinema Website").build());
                    }
                }
            });
            rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlp.topMargin = slideTop;
            rlp.leftMargin = margin;
            slideRl.addView(tv, rlp);
            slideTop += margin + buttonHeight;
        }

        // Get image
        ImageView iv = new ImageView(this);
        // The poster spans the full screen width; passing 0 as the height to Picasso's resize
        // keeps the image's aspect ratio, so the height follows the width.
        int finalWidth = Device.screenWidth;
        rlp = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.topMargin = slideTop;
        slideRl.addView(iv, rlp);

        CustomPicasso.getInstance(this).load(SHKPMallUtil.checkImageUrl(movie.getImageUrl()))
                .placeholder(R.drawable.progress_animation)
                .resize(finalWidth, 0)
                .into(iv);

        // Anchoring the block to the table's id keeps it directly below the table, whichever rows
        // were added.
        rlp = new RelativeLayout.LayoutParams(Device.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.BELOW, MOVIE_TABLE_RES_ID);

        sLayout.addView(slideRl, rlp);
    }

    /**
     * Text that depends on the locale is chosen only once in onCreate, and this override leaves
     * the built views unchanged.
     */
    @Override
    public void reloadLang() {
    }

}
