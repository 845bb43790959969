package com.alrirel.msort;

import android.app.Activity;
import android.content.Context;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Gives 1-based positions of season episodes and movies in a title list, ordered by the numbers
 * found in the titles.
 */
@DesignerComponent(
    version = 1,
    description = "Extract episode or movie positions by season or movie category",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = ""
)
@SimpleObject(external = true)
public class Msort extends AndroidNonvisibleComponent {

    private Activity activity;
    private Context context;

    // Regexes to find season/episode and movie numbers in titles
    private static final Pattern SEASON_PATTERN = Pattern.compile("s(\\d+)e\\d+", Pattern.CASE_INSENSITIVE);
    private static final Pattern MOVIE_PATTERN = Pattern.compile("movie(\\d+)", Pattern.CASE_INSENSITIVE);

    public Msort(ComponentContainer container) {
        super(container.$form());
        this.activity = container.$context();
        this.context = container.$context();
    }

    // Function to extract episodes by season, sorted by episode number
    @SimpleFunction(description = "Get positions of episodes by season, maintaining original order")
    public YailList GetEpisodePositionsBySeason(YailList titles, String season) {
        List<Integer> episodePositions = new ArrayList<>();
        Map<Integer, String> positionToTitleMap = new HashMap<>();

        // Loop through titles and filter by season and store positions
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.getObject(i).toString();
            Matcher matcher = SEASON_PATTERN.matcher(title);
            if (matcher.find()) {
                // Leading zeros are dropped on both sides: "02", "2" and "S2" all become "2". The
                // lookahead keeps a lone "0".
                String seasonNumber = matcher.group(1);
                // Matches "1", "01" or "S1" as GetUniqueSeasons gives it
                if (seasonNumber.replaceFirst("^0+(?=\\d)", "").equals(season.replaceFirst("(?i)^s?0*(?=\\d)", ""))) {
                    // 1-based, matching App Inventor list indexes.
                    episodePositions.add(i + 1);  // Store the original position (1-based index)
                    positionToTitleMap.put(i + 1, title);  // Keep track of the original position for sorting
                }
            }
        }

        // Sort episode positions based on episode number
        Collections.sort(episodePositions, new Comparator<Integer>() {
            @Override
            public int compare(Integer pos1, Integer pos2) {
                // Compare based on episode numbers within the season
                String title1 = positionToTitleMap.get(pos1);
                String title2 = positionToTitleMap.get(pos2);
                // Greedy .* picks the last "e" followed by digits, so "S01E03" gives 3. Every
                // title here passed SEASON_PATTERN, so such a run exists. Runs beyond int range
                // throw NumberFormatException.
                int episode1 = Integer.parseInt(title1.replaceAll("(?i).*e(\\d+).*", "$1"));
                int episode2 = Integer.parseInt(title2.replaceAll("(?i).*e(\\d+).*", "$1"));
                return Integer.compare(episode1, episode2);
            }
        });

        return YailList.makeList(episodePositions);
    }

    // Function to extract movies and get their positions, sorted by movie number
    @SimpleFunction(description = "Get positions of movies in the list, sorted by movie number")
    public YailList GetMoviePositions(YailList titles) {
        List<Integer> moviePositions = new ArrayList<>();
        Map<Integer, String> positionToTitleMap = new HashMap<>();

        // Loop through titles to find movies and store their positions
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.getObject(i).toString();
            Matcher matcher = MOVIE_PATTERN.matcher(title);
            if (matcher.find()) {
                moviePositions.add(i + 1);  // Store the original position (1-based index)
                positionToTitleMap.put(i + 1, title);
            }
        }

        // Sort movie positions based on movie number
        Collections.sort(moviePositions, new Comparator<Integer>() {
            @Override
            public int compare(Integer pos1, Integer pos2) {
                // Compare based on movie numbers
                String title1 = positionToTitleMap.get(pos1);
                String title2 = positionToTitleMap.get(pos2);
                // Same rule as episodes: the last "movie" digit run counts, so "Movie07" gives 7.
                int movie1 = Integer.parseInt(title1.replaceAll("(?i).*movie(\\d+).*", "$1"));
                int movie2 = Integer.parseInt(title2.replaceAll("(?i).*movie(\\d+).*", "$1"));
                return Integer.compare(movie1, movie2);
            }
        });

        // Return a YailList containing the original positions of movies
        return YailList.makeList(moviePositions);
    }

    // Function to extract unique 'S' values from the list of titles
    @SimpleFunction(description = "Extract unique seasons from the list")
    public YailList GetUniqueSeasons(YailList titles) {
        // TreeSet keeps the values sorted by season number and removes duplicates
        Set<String> seasonSet = new TreeSet<>(Comparator.comparingInt(s -> Integer.parseInt(s.substring(1))));

        // Loop through the list and extract unique S values
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.getObject(i).toString();
            Matcher matcher = SEASON_PATTERN.matcher(title);
            if (matcher.find()) {
                String seasonNumber = matcher.group(1);
                seasonSet.add("S" + seasonNumber);  // Store S values uniquely
            }
        }

        // Return unique seasons as a sorted YailList
        return YailList.makeList(seasonSet);
    }

}
