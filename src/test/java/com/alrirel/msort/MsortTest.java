/*
 * Checks how Msort reads "SxEy" and "movieN" titles. Every result is a 1-based position in the
 * given list.
 */
package com.alrirel.msort;

import static org.junit.Assert.assertEquals;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsortTest {
  @Test
  public void positionsInEpisodeAndMovieOrder() {
    Msort msort = new Msort(Robolectric.buildActivity(Form.class).setup().get());
    YailList titles = YailList.makeList(
        List.of("Show S1E10", "Movie2", "Show s2e1", "Show s1e2", "movie1", "s1e3"));
    // The match ignores case and sorts by episode as a number, so s1e2 (4) and s1e3 (6) come
    // before S1E10 (1).
    assertEquals(List.of(4, 6, 1), msort.GetEpisodePositionsBySeason(titles, "1"));
    // Movies come in number order whatever their case: movie1 is position 5 and Movie2 is position
    // 2.
    assertEquals(List.of(5, 2), msort.GetMoviePositions(titles));
    // Each season appears once, in upper case, even though "s2e1" is written in lower case.
    assertEquals(List.of("S1", "S2"), msort.GetUniqueSeasons(titles));
  }
}
