/*
 * Tests Spreadsheet against a local SheetService started once for the class. Each request raises a
 * generic event, which Screen stores by name, and await polls the main looper until that event
 * arrives. Its arguments are status, message and response. Later tests cover parsing returned text
 * into a table, names that need encoding, an unreachable service and invalid names.
 */
package com.valriren.spreadsheet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sheets.SheetService;

@RunWith(RobolectricTestRunner.class)
public class SpreadsheetTest {
  /**
   * Keeps only the latest arguments of each event name, so two requests raising the same event
   * before an await would lose the first.
   */
  public static class Screen extends Form {
    final Map<String, Object[]> events = new HashMap<>();

    @Override
    public void dispatchGenericEvent(Component c, String event, boolean unhandled, Object[] args) {
      events.put(event, args);
    }
  }

  private static SheetService service;
  private Screen form;
  private Spreadsheet sheet;

  @BeforeClass
  public static void startService() throws Exception {
    // Builds a served folder: "cartoons" links to the shared sample data, and "notes" holds one
    // CSV whose name has spaces and "&" and whose Season cell is empty.
    Path folder = Files.createTempDirectory("sheets");
    Files.createSymbolicLink(folder.resolve("cartoons"), Path.of("stubs/sheets/cartoons").toAbsolutePath());
    Files.createDirectory(folder.resolve("notes"));
    Files.writeString(folder.resolve("notes/Songs & Stories.csv"), "Title,Season,Year\nPilot,,1940\n");
    service = SheetService.start(folder.toFile());
  }

  @AfterClass
  public static void stopService() {
    service.stop();
  }

  @Before
  public void setUp() {
    form = Robolectric.buildActivity(Screen.class).setup().get();
    sheet = new Spreadsheet(form);
    sheet.SheetID("cartoons");
    sheet.SheetName("Cartoons");
  }

  /**
   * Polls up to 500 times at 10 ms, about 5 s, idling the main looper so that posted results are
   * dispatched. It returns null if the event never comes. Removing the entry makes a later await
   * for the same event wait for a fresh one.
   */
  private Object[] await(String event) throws InterruptedException {
    for (int i = 0; i < 500 && !form.events.containsKey(event); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return form.events.remove(event);
  }

  private void check(String event, Object response) throws InterruptedException {
    assertArrayEquals(new Object[] {200, "Success", response}, await(event));
  }

  @Test
  public void getSheet() throws Exception {
    sheet.SheetName("Categories");
    sheet.GetSheet();
    // GotSheet delivers the whole sheet as JSON text, header row included.
    check("GotSheet", "[[\"Label\"],[\"Adventure\"],[\"Animals\"],[\"Funny\"]]");
  }

  @Test
  public void getTitle() throws Exception {
    sheet.GetTitle();
    // GotTitle gives the header row as a list, not as text.
    check("GotTitle", List.of("ID", "Title", "Category"));
  }

  @Test
  public void getRow() throws Exception {
    sheet.GetRow(3);
    // Row 1 is the header, so row 3 is the second data row.
    check("GotRow", List.of("https://video.example/watch/2", "Moon Kittens", "Animals"));
  }

  @Test
  public void getRange() throws Exception {
    sheet.SheetName("App");
    sheet.GetRange("A", "2");
    check("GotRange", "[[\"Version\"],[\"2\"]]");
  }

  @Test
  public void getColumns() throws Exception {
    sheet.SheetName("App");
    // Columns come back in the order asked for, B before A, not in sheet order.
    sheet.GetColumns("B, A");
    check("GotColumns", "[[\"Link\",\"Version\"],[\"https://video.example/app/cartoon.apk\",\"2\"]]");
  }

  @Test
  public void getCell() throws Exception {
    // Row 2 is the first data row, under the header.
    sheet.GetCell("B", 2);
    check("GotCell", "The Paper Boat");
  }

  @Test
  public void applyFilter() throws Exception {
    sheet.ApplyFilter("B", "C = 'Funny'", "B", 1);
    check("FilterResult", "[[\"Title\"],[\"Hiccup Parade\"]]");
  }

  @Test
  public void getSearch() throws Exception {
    sheet.GetSearch("B", "C = 'Animals'");
    check("SearchResult", "[[\"Title\"],[\"Moon Kittens\"],[\"The Sleepy Bear\"]]");
  }

  @Test
  public void findText() throws Exception {
    sheet.SheetName("Categories");
    sheet.FindText("A", "un");
    check("TextResult", "[[\"Label\"],[\"Funny\"]]");
  }

  @Test
  public void runQuery() throws Exception {
    sheet.RunQuery("SELECT B, C WHERE C != 'Adventure' AND B > 'N' ORDER BY B DESC LIMIT 2");
    check("QueryResult", "[[\"Title\",\"Category\"],[\"The Sleepy Bear\",\"Animals\"],[\"Robot Picnic\",\"Funny\"]]");
  }

  /**
   * The GotColumns response text is fed to ParseCSV. From then on the X methods count data rows
   * from 1 and leave the header out: 7 rows, with row 2 being Moon Kittens.
   */
  @Test
  public void parseCsvAndReadTable() throws Exception {
    sheet.GetColumns("B, C");
    Spreadsheet table = new Spreadsheet(form);
    table.ParseCSV((String) await("GotColumns")[2]);
    assertEquals(7, table.XLength());
    assertEquals(List.of("Adventure", "Animals", "Funny", "Adventure", "Animals", "Funny", "Adventure"),
        table.XColumn("Category"));
    assertEquals("Robot Picnic", table.XCell("Title", 3));
    assertEquals(List.of("Moon Kittens", "Animals"), table.XRow(2));
    // XRows returns the header plus each row containing the text, joined by ", ".
    assertEquals("[[\"Title\",\"Category\"], [\"The Sleepy Bear\",\"Animals\"]]", table.XRows("Bear"));
    assertEquals(6, table.XRowIndex("Title", "Hiccup Parade"));
    assertEquals(List.of("Island of Kites", "Adventure"), table.XRowSearch("Title", "Island of Kites"));
    assertEquals("Animals", table.XCellSearch("Title", "Moon Kittens", "Category"));
    // A column name that is not in the header gives an empty list, "", index 0, an empty row, or
    // the text "null" from XCellSearch. A missing row value gives the same.
    assertEquals(List.of(), table.XColumn("Year"));
    assertEquals("", table.XCell("Year", 1));
    assertEquals(0, table.XRowIndex("Year", "2"));
    assertEquals(List.of(), table.XRowSearch("Year", "2"));
    assertEquals("null", table.XCellSearch("Title", "Moon Kittens", "Year"));
    assertEquals(List.of(), table.XRowSearch("Title", "Nobody"));
    assertEquals("null", table.XCellSearch("Title", "Nobody", "Category"));
  }

  @Test
  public void encodedNameAndEmptyCellInPlace() throws Exception {
    // The sheet name must be encoded in the request, and the empty Season cell must stay in place
    // rather than shift Year left.
    sheet.SheetID("notes");
    sheet.SheetName("Songs & Stories");
    sheet.GetSheet();
    check("GotSheet", "[[\"Title\",\"Season\",\"Year\"],[\"Pilot\",\"\",\"1940\"]]");
    sheet.GetRow(2);
    check("GotRow", List.of("Pilot", "", "1940"));
  }

  @Test
  public void unreachableServiceStillRaisesTheEvent() throws Exception {
    String address = System.getProperty("sheets.service");
    int closedPort;
    // Binding port 0 and closing the socket at once yields a port on which nothing listens, so the
    // connection is refused.
    try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      closedPort = closed.getLocalPort();
    }
    System.setProperty("sheets.service", "http://127.0.0.1:" + closedPort);
    try {
      sheet.GetSheet();
      Object[] args = await("GotSheet");
      // Even without a response, GotSheet fires with status 0 and an empty "[[]]" result.
      assertEquals(List.of(0, "[[]]"), List.of(args[0], args[2]));
    } finally {
      // Restored in finally so that the later tests reach the real service.
      System.setProperty("sheets.service", address);
    }
  }

  @Test
  public void blankNamesThrowAndUnknownSheetGives400() throws Exception {
    // Blank names are refused when set, before any request is made.
    assertThrows(RuntimeException.class, () -> sheet.SheetID(""));
    assertThrows(RuntimeException.class, () -> sheet.SheetName(""));
    sheet.SheetID("cartoons");
    sheet.SheetName("Films");
    sheet.GetSheet();
    // A sheet name the service lacks comes back as status 400 with this message, not as an
    // exception.
    assertArrayEquals(new Object[] {400, "Invalid API Key or Sheet Name", "[[]]"}, await("GotSheet"));
  }
}
