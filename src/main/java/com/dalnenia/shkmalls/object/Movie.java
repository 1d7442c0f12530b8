/*
 * Holds one film's listing data and its show sessions, built from a JSON object whose keys match
 * the field names. The JSON constructor copies each key that is present and leaves absent ones at
 * Java defaults. It turns the "sessions" array into Session objects bound to this Movie instance.
 * Parsing stops at the first JSONException, so fields read before the failure keep their values
 * and later ones stay unset. The getters and setters give plain access to the public fields, and
 * Session.getTicketUrl picks one of two stored URLs by locale.
 */
package com.dalnenia.shkmalls.object;

import android.util.Log;

import com.syralio.util.LocaleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Movie {
    /**
     * Log tag used by Movie and also by the inner Session class, which refers to this outer
     * constant.
     */
    public static final String	TAG = "Movie";

    public String imageUrl;
    public String genreId;
    /**
     * Filled from the key spelled exactly "genureName"; the key string in the constructor, not the
     * field name, decides what is read.
     */
    public String genureName;
    public String genreNameAlt;
    public String filmId;
    public String title;
    public String titleAlt;
    public String rating;
    public String runTime;
    public String synopsis;
    public String synopsisAlt;
    public String openingDate;
    public String trailerUrl;
    public String directorsList;
    public String directorsListAlt;
    public String actorsList;
    public String actorsListAlt;
    /**
     * Shares its name with the isOnSale() getter, which Java allows because fields and methods
     * have separate namespaces; the matching setter is setOnSale.
     */
    public boolean isOnSale;
    /**
     * Stays 0 when the key is absent, so a missing value and an explicit 0 look the same.
     */
    public int displaySequence;
    public String cinemaId;
    public String cinemaName;
    public String cinemaNameAlt;
    /**
     * The JSON constructor does not fill this, so it stays null until assigned directly or through
     * setMoviePageUrl.
     */
    public String moviePageUrl;
    public String language;
    public String languageAlt;
    /**
     * Null unless the JSON had a "sessions" key; an empty JSON array gives an empty list, not
     * null.
     */
    public List<Session> sessions;

    /**
     * Leaves every reference field null, isOnSale false and displaySequence 0.
     */
    public Movie() {

    }

    /**
     * A null argument gives the same all-default object as the no-argument constructor. Each field
     * is assigned only when its key exists, so a missing key never throws. A present key whose
     * value can't be converted, for example a non-numeric "displaySequence", throws JSONException,
     * and that ends the whole parse at that key.
     */
    public Movie(JSONObject json) {
        if (json != null) {
            try {
                if (json.has("imageUrl")) {
                    imageUrl = json.getString("imageUrl");
                }
                if (json.has("genreId")) {
                    genreId = json.getString("genreId");
                }
                if (json.has("genureName")) {
                    genureName = json.getString("genureName");
                }
                if (json.has("genreNameAlt")) {
                    genreNameAlt = json.getString("genreNameAlt");
                }
                if (json.has("filmId")) {
                    filmId = json.getString("filmId");
                }
                if (json.has("title")) {
                    title = json.getString("title");
                }
                if (json.has("titleAlt")) {
                    titleAlt = json.getString("titleAlt");
                }
                if (json.has("rating")) {
                    rating = json.getString("rating");
                }
                if (json.has("runTime")) {
                    runTime = json.getString("runTime");
                }
                if (json.has("synopsis")) {
                    synopsis = json.getString("synopsis");
                }
                if (json.has("synopsisAlt")) {
                    synopsisAlt = json.getString("synopsisAlt");
                }
                if (json.has("openingDate")) {
                    openingDate = json.getString("openingDate");
                }
                if (json.has("trailerUrl")) {
                    trailerUrl = json.getString("trailerUrl");
                }
                if (json.has("directorsList")) {
                    directorsList = json.getString("directorsList");
                }
                if (json.has("directorsListAlt")) {
                    directorsListAlt = json.getString("directorsListAlt");
                }
                if (json.has("actorsList")) {
                    actorsList = json.getString("actorsList");
                }
                if (json.has("actorsListAlt")) {
                    actorsListAlt = json.getString("actorsListAlt");
                }
                // getBoolean and getInt throw when the value can't be read as that type; the catch
                // below then skips every later key, including "sessions".
                if (json.has("isOnSale")) {
                    isOnSale = json.getBoolean("isOnSale");
                }
                if (json.has("displaySequence")) {
                    displaySequence = json.getInt("displaySequence");
                }
                if (json.has("cinemaId")) {
                    cinemaId = json.getString("cinemaId");
                }
                if (json.has("cinemaName")) {
                    cinemaName = json.getString("cinemaName");
                }
                if (json.has("cinemaNameAlt")) {
                    cinemaNameAlt = json.getString("cinemaNameAlt");
                }
                if (json.has("language")) {
                    language = json.getString("language");
                }
                if (json.has("languageAlt")) {
                    languageAlt = json.getString("languageAlt");
                }

                if (json.has("sessions")) {
                    // getJSONArray throws if "sessions" holds something other than an array, and
                    // sessions then stays null.
                    JSONArray jsonArray = json.getJSONArray("sessions");
                    // The list is assigned before the loop, so if an element fails part-way the
                    // sessions already added stay in it. Example: with three elements where the
                    // second is not an object, sessions ends with one entry.
                    sessions = new ArrayList<Session>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Session is a non-static inner class, so this call binds each session to
                        // this Movie; code outside the class must write movie.new Session(json).
                        // Session catches its own parse errors, so the object it returns is always
                        // added, even if partly filled.
                        Session session = new Session(jsonObject);
                        sessions.add(session);
                    }
                }
            } catch (JSONException e) {
                // The error is logged and swallowed: the caller still gets a Movie, possibly
                // partly filled, with no other sign that parsing failed.
                Log.e(TAG, "JSONException: ", e);
            }
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGenreId() {
        return genreId;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public String getGenureName() {
        return genureName;
    }

    public void setGenureName(String genureName) {
        this.genureName = genureName;
    }

    public String getGenreNameAlt() {
        return genreNameAlt;
    }

    public void setGenreNameAlt(String genreNameAlt) {
        this.genreNameAlt = genreNameAlt;
    }

    public String getFilmId() {
        return filmId;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleAlt() {
        return titleAlt;
    }

    public void setTitleAlt(String titleAlt) {
        this.titleAlt = titleAlt;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getSynopsisAlt() {
        return synopsisAlt;
    }

    public void setSynopsisAlt(String synopsisAlt) {
        this.synopsisAlt = synopsisAlt;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public String getDirectorsList() {
        return directorsList;
    }

    public void setDirectorsList(String directorsList) {
        this.directorsList = directorsList;
    }

    public String getDirectorsListAlt() {
        return directorsListAlt;
    }

    public void setDirectorsListAlt(String directorsListAlt) {
        this.directorsListAlt = directorsListAlt;
    }

    public String getActorsList() {
        return actorsList;
    }

    public void setActorsList(String actorsList) {
        this.actorsList = actorsList;
    }

    public String getActorsListAlt() {
        return actorsListAlt;
    }

    public void setActorsListAlt(String actorsListAlt) {
        this.actorsListAlt = actorsListAlt;
    }

    public boolean isOnSale() {
        return isOnSale;
    }

    public void setOnSale(boolean onSale) {
        isOnSale = onSale;
    }

    public int getDisplaySequence() {
        return displaySequence;
    }

    public void setDisplaySequence(int displaySequence) {
        this.displaySequence = displaySequence;
    }

    public String getCinemaId() {
        return cinemaId;
    }

    public void setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public String getCinemaNameAlt() {
        return cinemaNameAlt;
    }

    public void setCinemaNameAlt(String cinemaNameAlt) {
        this.cinemaNameAlt = cinemaNameAlt;
    }

    public String getMoviePageUrl() {
        return moviePageUrl;
    }

    public void setMoviePageUrl(String moviePageUrl) {
        this.moviePageUrl = moviePageUrl;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageAlt() {
        return languageAlt;
    }

    public void setLanguageAlt(String languageAlt) {
        this.languageAlt = languageAlt;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    /**
     * Stores the given list reference, so later changes to that list show through getSessions.
     */
    public void setSessions(List<Session> sessions) {
        this.sessions = sessions;
    }

    /**
     * Each instance holds a reference to the Movie that created it. Its own cinemaId field shadows
     * Movie.cinemaId inside this class.
     */
    public class Session {
        public String sessionId;
        public String cinemaId;
        public String showTime;
        /**
         * Boxed Double, so an absent "regularPrice" stays null rather than 0.0; callers must check
         * for null before unboxing.
         */
        public Double regularPrice;
        public String movieFormat;
        public String movieFormatAlt;
        public String screenName;
        public String screenNameAlt;
        public String ticketUrlTc;
        public String ticketUrlEn;

        public Session() {

        }

        /**
         * Uses the same present-key pattern as Movie. A JSONException is caught here, so the
         * enclosing Movie loop still adds this Session with whatever fields were read before the
         * failure.
         */
        public Session(JSONObject json) {
            if (json != null) {
                try {
                    if (json.has("sessionId")) {
                        sessionId = json.getString("sessionId");
                    }
                    if (json.has("cinemaId")) {
                        cinemaId = json.getString("cinemaId");
                    }
                    if (json.has("showTime")) {
                        showTime = json.getString("showTime");
                    }
                    if (json.has("regularPrice")) {
                        regularPrice = json.getDouble("regularPrice");
                    }
                    if (json.has("movieFormat")) {
                        movieFormat = json.getString("movieFormat");
                    }
                    if (json.has("movieFormatAlt")) {
                        movieFormatAlt = json.getString("movieFormatAlt");
                    }
                    if (json.has("screenName")) {
                        screenName = json.getString("screenName");
                    }
                    if (json.has("screenNameAlt")) {
                        screenNameAlt = json.getString("screenNameAlt");
                    }
                    if (json.has("ticketUrlTc")) {
                        ticketUrlTc = json.getString("ticketUrlTc");
                    }
                    if (json.has("ticketUrlEn")) {
                        ticketUrlEn = json.getString("ticketUrlEn");
                    }
                } catch (JSONException e) {
                    // Logs under the outer Movie.TAG; the exception object is not passed to the
                    // log.
                    Log.e(TAG, "Session parse error");
                }
            }
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getCinemaId() {
            return cinemaId;
        }

        public void setCinemaId(String cinemaId) {
            this.cinemaId = cinemaId;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public Double getRegularPrice() {
            return regularPrice;
        }

        public void setRegularPrice(Double regularPrice) {
            this.regularPrice = regularPrice;
        }

        public String getMovieFormat() {
            return movieFormat;
        }

        public void setMovieFormat(String movieFormat) {
            this.movieFormat = movieFormat;
        }

        public String getMovieFormatAlt() {
            return movieFormatAlt;
        }

        public void setMovieFormatAlt(String movieFormatAlt) {
            this.movieFormatAlt = movieFormatAlt;
        }

        public String getScreenName() {
            return screenName;
        }

        public void setScreenName(String screenName) {
            this.screenName = screenName;
        }

        public String getScreenNameAlt() {
            return screenNameAlt;
        }

        public void setScreenNameAlt(String screenNameAlt) {
            this.screenNameAlt = screenNameAlt;
        }

        /**
         * Returns ticketUrlTc when LocaleUtil.isZh() is true and ticketUrlEn otherwise. The result
         * is null if the chosen key was absent from the JSON. Neither URL field has a setter, so
         * they are filled by the JSON constructor or by direct field access.
         */
        public String getTicketUrl() {
            return LocaleUtil.isZh() ? ticketUrlTc : ticketUrlEn;
        }
    }
}
