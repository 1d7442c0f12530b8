/*
 * Plain holder for one movie entry read from XML by MovieXmlHandler: English and Chinese names,
 * poster and thumbnail URLs, an update-time string and the cinemas showing it. It has no
 * constructor logic, so every field starts null until the handler calls the setters.
 */
package com.dalnenia.shkmalls.object;

import java.util.List;

public class MovieXml {
    public static final String	TAG = "MovieXml";

    public String movieKey;
    public String movieNameEng;
    public String movieNameChi;
    public String moviePosterUrl;
    public String movieThumbnailUrl;
    public String lastUpdateTime;
    /**
     * MovieXmlHandler sets this only when a closing "cinemas" element is seen, so it stays null
     * for a movie entry that has none.
     */
    public List<Cinema>	cinemaList;

    public String getMovieKey() {
        return movieKey;
    }

    public void setMovieKey(String movieKey) {
        this.movieKey = movieKey;
    }

    public String getMovieNameEng() {
        return movieNameEng;
    }

    public void setMovieNameEng(String movieNameEng) {
        this.movieNameEng = movieNameEng;
    }

    public String getMovieNameChi() {
        return movieNameChi;
    }

    public void setMovieNameChi(String movieNameChi) {
        this.movieNameChi = movieNameChi;
    }

    public String getMoviePosterUrl() {
        return moviePosterUrl;
    }

    public void setMoviePosterUrl(String moviePosterUrl) {
        this.moviePosterUrl = moviePosterUrl;
    }

    public String getMovieThumbnailUrl() {
        return movieThumbnailUrl;
    }

    public void setMovieThumbnailUrl(String movieThumbnailUrl) {
        this.movieThumbnailUrl = movieThumbnailUrl;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public List<Cinema> getCinemaList() {
        return cinemaList;
    }

    public void setCinemaList(List<Cinema> cinemaList) {
        this.cinemaList = cinemaList;
    }
}
