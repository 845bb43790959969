/*
 * Helpers that start L and describe its screen as text. The run test prints that text against the
 * sample sheets. start waits with waitFor until every sheet answer has arrived, and screen lists
 * what is visible: title, status, chips, cards, "More" and any open dialog with its buttons.
 * global reads the form's global variables by symbol name.
 */
package lanlaro.ab_officialrar56.cartoon;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.google.appinventor.components.runtime.Label;

import extensions.MaterialCard;

import gnu.mapping.Symbol;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sheets.SheetService;

/** Starts the app against the sheet service serving stubs/sheets and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void run() throws Exception {
    SheetService sheets = SheetService.start(new File("stubs/sheets"));
    try {
      System.out.println(screen(start()));
    } finally {
      sheets.stop();
    }
  }

  /** Starts L and waits until every sheet has answered: lists, link, ad unit and a new dialog. */
  static L start() {
    // The dialog showing before start is remembered, so the wait can tell when the app shows a new
    // one.
    AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
    L a = Robolectric.buildActivity(L.class).setup().get();
    // Each condition comes from a different answer: the cartoon count, the ad unit, the update
    // link, the dialog, and the three lists. The app counts as loaded only when all of them hold.
    waitFor(() -> a.Label7.Text().endsWith(" cartoons") && !a.AdmobInterstitial1.AdUnitID().isEmpty()
        && !"".equals(global(a, "g$link")) && ShadowAlertDialog.getLatestAlertDialog() != before
        && List.of("g$ids", "g$cats", "g$labels").stream().noneMatch(n -> ((List<?>) global(a, n)).isEmpty()));
    return a;
  }

  static Object global(L a, String name) {
    return a.globalVarEnvironment.get(Symbol.valueOf(name));
  }

  static void waitFor(BooleanSupplier done) {
    // Polls up to 500 times at 20 ms, about 10 s, idling the looper each time. The final assert
    // turns a timeout into a failure instead of letting the test go on.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(done.getAsBoolean());
  }

  static boolean shows(View view) {
    return view.getVisibility() == View.VISIBLE;
  }

  /** The title, the status line, the visible chips and cards, "More" and the dialog on screen. */
  static String screen(L a) {
    StringBuilder s = new StringBuilder("title: " + a.getTitle() + "\nstatus: " + a.Label7.Text() + "\nchips:");
    for (Label chip : new Label[] {a.Label3, a.Label4, a.Label5}) {
      // Visibility is checked on the chip's parent, so the parent's visibility decides whether the
      // chip counts as shown.
      if (shows((View) chip.getView().getParent())) {
        s.append(" [").append(chip.Text()).append(']');
      }
    }
    s.append("\ncards:");
    for (MaterialCard card : new MaterialCard[] {a.MaterialCard1, a.MaterialCard2, a.MaterialCard3, a.MaterialCard4}) {
      if (shows(card.getView())) {
        s.append(" [").append(card.Text()).append(']');
      }
    }
    s.append("\nMore shows: ").append(shows(a.VerticalArrangement2.getView()));
    AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
    if (d != null && d.isShowing()) {
      s.append("\ndialog: ").append(shadowOf(d).getTitle()).append(" / ").append(shadowOf(d).getMessage());
      // The button constants are -1, -2 and -3, so counting down lists positive, negative, then
      // neutral.
      for (int button = AlertDialog.BUTTON_POSITIVE; button >= AlertDialog.BUTTON_NEUTRAL; button--) {
        if (shows(d.getButton(button))) {
          s.append(" [").append(d.getButton(button).getText()).append(']');
        }
      }
    }
    return s.toString();
  }
}
