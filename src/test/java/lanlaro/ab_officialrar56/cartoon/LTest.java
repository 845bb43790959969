/*
 * Drives the app screen L through Robolectric. A fresh sheet service serving stubs/sheets starts
 * for each test, and StartApp starts the app and reads back its screen as text. The tests click
 * views, menu items and dialog buttons, idle the main looper so the posted work runs, and then
 * compare the status label, the visible cards and chips, the started intents, and the dialogs. The
 * last tests call the form's Scheme procedures directly, and repeat one session with Form.isRepl
 * set.
 */
package lanlaro.ab_officialrar56.cartoon;

import static lanlaro.ab_officialrar56.cartoon.StartApp.screen;
import static lanlaro.ab_officialrar56.cartoon.StartApp.start;
import static lanlaro.ab_officialrar56.cartoon.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.ScrollView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

import extensions.AdmobInterstitial;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import sheets.SheetService;

@RunWith(RobolectricTestRunner.class)
public class LTest {
  private SheetService sheets;

  @Before
  public void serve() throws Exception {
    sheets = SheetService.start(new File("stubs/sheets"));
  }

  @After
  public void stop() {
    sheets.stop();
    // One test sets Form.isRepl to true, and the value is static, so it is reset here to keep it
    // from reaching the next test.
    Form.isRepl = false;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** An app on the device that views https links. */
  private static void viewer(L a) throws Exception {
    // Registers an activity for https ACTION_VIEW intents, so that resolveActivity finds a handler
    // and the intent is started instead of reported as ActivityError.
    ComponentName player = new ComponentName("com.example.player", "com.example.player.Play");
    ShadowPackageManager pm = shadowOf(a.getPackageManager());
    pm.addActivityIfNotPresent(player);
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataScheme("https");
    pm.addIntentFilterForActivity(player, filter);
  }

  private static void click(AlertDialog dialog, int button) {
    // Idles the looper after the click, because the dialog's handler posts its work.
    dialog.getButton(button).performClick();
    idle();
  }

  @Test
  public void startShowsTheSheets() {
    L a = start();
    assertEquals(34, a.getApplicationInfo().targetSdkVersion);
    // At start, four of the seven cartoons show, "More" is visible, and the update dialog offers
    // two buttons.
    assertEquals("title: Cartoon\nstatus: 7 cartoons\nchips: [Adventure] [Animals] [Funny]\n"
        + "cards: [The Paper Boat] [Moon Kittens] [Robot Picnic] [Island of Kites]\nMore shows: true\n"
        + "dialog: Update / A new version is available [Update] [Later]", screen(a));
  }

  @Test
  public void cardClickViewsItsCartoonOrReportsActivityError() throws Exception {
    L a = start();
    // No viewer is registered yet, so the click ends in ActivityError, whose message the app shows
    // in Label7.
    a.MaterialCard2.getView().performClick();
    assertTrue(a.Label7.Text(), a.Label7.Text().startsWith("No activity found to handle Intent { act=android.intent.action.VIEW"));
    viewer(a);
    a.MaterialCard2.getView().performClick();
    Intent view = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("https://video.example/watch/2", view.getDataString());
  }

  @Test
  public void chipShowsOnlyItsCategory() {
    L a = start();
    // Label3 is the Adventure chip; its three cartoons all fit, so "More" hides.
    a.Label3.getView().performClick();
    assertTrue(screen(a).contains("\ncards: [The Paper Boat] [Island of Kites] [Treasure Under the Bridge]\nMore shows: false"));
  }

  @Test
  public void scrollToBottomAndMoreShowTheNextPage() {
    // Both ways of asking for more, scrolling to the bottom and clicking "More", must show the
    // same second page.
    for (boolean scroll : new boolean[] {true, false}) {
      L a = start();
      if (scroll) {
        ScrollView view = (ScrollView) a.VerticalScrollArrangement1.getView();
        view.scrollTo(0, view.getChildAt(0).getHeight());
        // Robolectric draws no frames: dispatch the scroll change that the next frame would
        ReflectionHelpers.callInstanceMethod(view.getViewTreeObserver(), "dispatchOnScrollChanged");
      } else {
        a.VerticalArrangement2.getView().performClick();
      }
      assertTrue(screen(a).contains("\ncards: [The Sleepy Bear] [Hiccup Parade] [Treasure Under the Bridge]\nMore shows: false"));
    }
  }

  @Test
  public void menuRefreshReloadsAndExitFinishes() {
    L a = start();
    // Label1 opens the popup menu. Item 0 reloads: the status reads "Loading" at once, and the
    // wait ends only after the count returns and a new update dialog replaces the old one.
    a.Label1.getView().performClick();
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
    assertEquals("Loading", a.Label7.Text());
    waitFor(() -> a.Label7.Text().equals("7 cartoons") && ShadowAlertDialog.getLatestAlertDialog() != update);
    // Item 1 only asks for confirmation; the activity finishes only after the positive button is
    // clicked.
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
    AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Exit the app?", shadowOf(exit).getMessage());
    assertFalse(a.isFinishing());
    click(exit, AlertDialog.BUTTON_POSITIVE);
    assertTrue(a.isFinishing());
  }

  @Test
  public void timeOutOffersRetryWhoseTimerLoadsTheSheets() throws Exception {
    L a = start();
    String service = System.getProperty("sheets.service");
    // The socket accepts connections but never answers, so Get times out after 200 ms and the app
    // shows its "No internet connection" dialog.
    try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      System.setProperty("sheets.service", "http://127.0.0.1:" + silent.getLocalPort());
      a.Web1.Timeout(200);
      a.Web1.Get();
      waitFor(() -> "No internet connection".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    } finally {
      // The real address comes back before Retry is clicked, so the timer's reload reaches the
      // service.
      System.setProperty("sheets.service", service);
    }
    // Overwriting the status makes the final wait prove that a new load happened rather than see
    // the old text.
    a.Label7.Text("offline");
    click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
    // Retry only starts the CHECK timer. Three seconds of looper time let it fire; it disables
    // itself and loads the sheets.
    assertTrue(a.CHECK.TimerEnabled());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertFalse(a.CHECK.TimerEnabled());
    waitFor(() -> a.Label7.Text().equals("7 cartoons"));
  }

  @Test
  public void updateOpensTheLink() throws Exception {
    L a = start();
    viewer(a);
    click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
    // The update dialog's positive button views the link taken from the App sheet.
    assertEquals("https://video.example/app/cartoon.apk", shadowOf(a).getNextStartedActivity().getDataString());
  }

  @Test
  public void adUnitReachesLoadAdAndAdLoaded() {
    List<String> loaded = new ArrayList<>();
    HandlesEventDispatching probe = new HandlesEventDispatching() {
      @Override
      public boolean dispatchEvent(Component component, String name, String event, Object[] args) {
        return loaded.add(((AdmobInterstitial) component).AdUnitID());
      }

      @Override
      public void dispatchGenericEvent(Component component, String event, boolean notHandled, Object[] args) {
      }
    };
    // Registered before start, so that the ad component's AdLoaded event reaches the probe, which
    // records the unit ID set from the sheet.
    EventDispatcher.registerEventForDelegation(probe, "AdmobInterstitial1", "AdLoaded");
    start();
    waitFor(() -> !loaded.isEmpty());
    assertEquals(List.of("ca-app-pub-0000000000000000/1111111111"), loaded);
  }

  @Test
  public void errorOccurredReachesTheStatusLine() {
    L a = start();
    a.Web1.Url("nowhere");
    a.Web1.Get();
    // A URL without a scheme fails, and the error text ends up in the status line.
    waitFor(() -> a.Label7.Text().startsWith("Unable to get a response with the specified URL: nowhere"));
  }

  @Test
  public void frameRunsMembersByNameAndRefusesWrongTypes() throws Throwable {
    L a = start();
    // The form keeps its procedures in a Scheme environment: component names map to components,
    // and "Component$Event" maps to event handlers.
    ModuleMethod lookup = (ModuleMethod) a.lookupInFormEnvironment(Symbol.valueOf("lookup-in-form-environment"));
    assertSame(a.Web1, lookup.apply1(Symbol.valueOf("Web1")));
    // An unknown name gives FALSE, not an exception.
    assertEquals(Boolean.FALSE, lookup.apply1(Symbol.valueOf("Web2")));
    ((ModuleMethod) lookup.apply1(Symbol.valueOf("ActivityStarter1$ActivityError"))).apply1("boom");
    assertEquals("boom", a.Label7.Text());
    ModuleMethod dispatch = (ModuleMethod) lookup.apply1(Symbol.valueOf("dispatchEvent"));
    // dispatchEvent runs the handler and returns TRUE only when the component given is the one
    // registered under that name. A different component gives FALSE and leaves the label
    // unchanged.
    assertEquals(Boolean.TRUE, dispatch.apply4(a.ActivityStarter1, "ActivityStarter1", "ActivityError", new Object[] {"again"}));
    assertEquals("again", a.Label7.Text());
    assertEquals(Boolean.FALSE, dispatch.apply4(a.Web1, "ActivityStarter1", "ActivityError", new Object[] {"not me"}));
    assertEquals("again", a.Label7.Text());
    // With no arguments the handler does not run; an "Error" dialog appears instead.
    assertEquals(Boolean.TRUE, dispatch.apply4(a.ActivityStarter1, "ActivityStarter1", "ActivityError", new Object[0]));
    assertEquals("Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    // Passing a List where the argument array goes throws WrongType naming argument 4. A string
    // instead of a Symbol to lookup names argument 1.
    assertEquals(4, assertThrows(WrongType.class, () -> dispatch.apply4(a.Web1, "Web1", "TimedOut", List.of("x"))).number);
    assertEquals(1, assertThrows(WrongType.class, () -> lookup.apply1("Web1")).number);
    L b = Robolectric.buildActivity(L.class).get();
    // The static onCreate procedure acts on b, which was built but not set up, and gives it its
    // title.
    L.onCreate.apply1(new Bundle());
    assertEquals("Cartoon", b.Title());
  }

  /** The screen at the start, then after More, the second chip and the first card. */
  private static String session() {
    // Returns the start screen and then the screen after More, the second chip and the first card,
    // so that one comparison covers all of these steps.
    L a = start();
    String start = screen(a);
    a.VerticalArrangement2.getView().performClick();
    a.HorizontalArrangement4.getView().performClick();
    a.MaterialCard1.getView().performClick();
    return start + "\n" + screen(a);
  }

  @Test
  public void replCopiesGiveTheSameScreen() {
    String app = session();
    // With isRepl true the form takes its other start-up path, and the same clicks must still give
    // identical screens.
    Form.isRepl = true;
    assertEquals(app, session());
  }
}
