/*
 * SAX callback handler that turns a movie XML feed into MovieXml objects. It appends to a
 * caller-supplied list only the movies that list the wanted cinema code. startElement opens a
 * movie or cinema object and raises a flag for the text element just opened; characters collects
 * that element's text; endElement stores the text in the flagged field and clears the flag. A
 * movie is kept when one of its cinema_code values equals cinemaCode, ignoring case.
 */
package com.dalnenia.shkmalls.object;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MovieXmlHandler extends DefaultHandler {

    public static final String	TAG = "MovieXmlHandler";

    /**
     * Owned by the caller; the handler only appends to it and never clears it, so reusing one list
     * across parses gathers results from all of them.
     */
    private List<MovieXml> movieList;
    private MovieXml movie;
    private List<Cinema>	cinemaList;
    private Cinema cinema;
    private String cinemaCode;
    /**
     * Reset at each movie start and set by a matching cinema_code; read at the movie's end tag to
     * decide whether to keep the movie.
     */
    private boolean inCinema;

    StringBuilder valueStr = new StringBuilder();
    /**
     * One flag per text element, indices 0 to 8 in the order of the branches below. It is
     * allocated in startDocument, so that callback must come before any element.
     */
    private boolean[] tags;
	
	public MovieXmlHandler(List<MovieXml> movieList, String cinemaCode) {
        this.movieList = movieList;
        this.cinemaCode = cinemaCode;
	}

    @Override
    public void startDocument() throws SAXException {
        tags = new boolean[9];
    }
	
	@Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

		Log.d(TAG, "attribute found, qName: " + qName + ", localName: " + localName);

        // Matching uses localName, which SAX fills only when the parser is namespace-aware.
        if ("movie".equals(localName)) {
            movie = new MovieXml();
            cinemaList = new ArrayList<Cinema>();
            inCinema = false;
        }
        if ("movie_key".equals(localName)) {
            tags[0] = true;
        } else if ("movie_name_eng".equals(localName)) {
            tags[1] = true;
        } else if ("movie_name_chi".equals(localName)) {
            tags[2] = true;
        } else if ("movie_poster_url".equals(localName)) {
            tags[3] = true;
        } else if ("movie_thumbnail_url".equals(localName)) {
            tags[4] = true;
        } else if ("last_update_time".equals(localName)) {
            tags[5] = true;
        } else if ("cinema".equals(localName)) {
            cinema = new Cinema();
        } else if ("cinema_code".equals(localName)) {
            tags[6] = true;
        } else if ("cinema_name_chi".equals(localName)) {
            tags[7] = true;
        } else if ("cinema_name_eng".equals(localName)) {
            tags[8] = true;
        }
        // Cleared at every opening tag, so the buffer holds only the text since the last start
        // tag; for a leaf element that is its own content.
        valueStr = new StringBuilder();
    }
	
	@Override
    public void endElement(String uri, String localName, String qName) {

        // Structural end tags are handled first. The flag chain below then finds no flag set,
        // because each flag was already cleared at its own end tag.
        if ("cinema".equals(localName)) {
            cinemaList.add(cinema);
        }
        if ("cinemas".equals(localName)) {
            movie.setCinemaList(cinemaList);
        }
        // Example: with cinemaCode "abc", a movie whose cinemas include cinema_code "ABC" set
        // inCinema earlier and is added here; otherwise it is dropped.
        if ("movie".equals(localName)) {
            if (inCinema) {
                movieList.add(movie);
            }
        }

        String value = new String(valueStr);
        if (tags[0]) {
            Log.d(TAG, "movie_key:" + value);
            movie.setMovieKey(value);
            tags[0] = false;
        } else if (tags[1]) {
            Log.d(TAG, "movie_name_eng:" + value);
            movie.setMovieNameEng(value);
            tags[1] = false;
        } else if (tags[2]) {
            Log.d(TAG, "movie_name_chi:" + value);
            movie.setMovieNameChi(value);
            tags[2] = false;
        } else if (tags[3]) {
            Log.d(TAG, "movie_poster_url:" + value);
            movie.setMoviePosterUrl(value);
            tags[3] = false;
        } else if (tags[4]) {
            Log.d(TAG, "movie_thumbnail_url:" + value);
            movie.setMovieThumbnailUrl(value);
            tags[4] = false;
        } else if (tags[5]) {
            Log.d(TAG, "last_update_time:" + value);
            movie.setLastUpdateTime(value);
            tags[5] = false;
        } else if (tags[6]) {
            Log.d(TAG, "cinema_code:" + value);
            cinema.setCinemaCode(value);
            tags[6] = false;

            // cinemaCode must not be null, since equalsIgnoreCase is called on it.
            if (cinemaCode.equalsIgnoreCase(value)) {
                inCinema = true;
            }
        } else if (tags[7]) {
            Log.d(TAG, "cinema_name_chi:" + value);
            cinema.setCinemaNameChi(value);
            tags[7] = false;
        } else if (tags[8]) {
            Log.d(TAG, "cinema_name_eng:" + value);
            cinema.setCinemaNameEng(value);
            tags[8] = false;
        }

	}
	
	@Override
    public void characters(char[] ch, int start, int length) {
        // A parser may deliver one text node in several calls, so chunks are appended rather than
        // assigned.
        valueStr.append(ch, start, length);
	}
}
