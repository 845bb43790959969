/*
 * Tests MyReple's asset paths and bitmap loading, in the app and with Form.isRepl set. The first
 * constructor flag matches isRepl and the second picks the REPL assets folder.
 */
package yt.DeepHost.PLYR_Video_Player.Layout;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import com.google.appinventor.components.runtime.Form;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyRepleTest {
  Form form = Robolectric.buildActivity(Form.class).setup().get();

  @After
  public void leaveRepl() {
    // isRepl is static, so it is reset here to keep it from leaking into other tests.
    Form.isRepl = false;
  }

  @Test
  public void pathsInAppAndRepl() {
    MyReple app = new MyReple(false, true, form, form);
    // In the app, images come from the asset URL, while extension_path gives the bare name.
    assertEquals("file:///android_asset/dot.png", app.app_path("dot.png"));
    assertEquals("dot.png", app.extension_path("dot.png"));
    Form.isRepl = true;
    MyReple repl = new MyReple(true, true, form, form);
    // In the REPL, paths point into the assets folder on the sdcard. A false second flag switches
    // to the other folder name.
    assertEquals("file:///mnt/sdcard/AppInventor/assets/dot.png", repl.app_path("dot.png"));
    assertEquals("/mnt/sdcard/AppInventor/assets/dot.png", repl.extension_path("dot.png"));
    assertEquals("/mnt/sdcard/AppInventor/assets/dot.png", repl.extension_path("gone.png"));
    assertEquals("file:///mnt/sdcard/Makeroid/assets/dot.png",
        new MyReple(true, false, form, form).app_path("dot.png"));
  }

  @Test
  public void decodesShippedAssetOrGivesNull() {
    MyReple reple = new MyReple(false, true, form, form);
    // dot.png is a 3 by 2 image shipped as an asset; a missing asset gives null.
    assertEquals(3, reple.app_mode(form, "dot.png").getWidth());
    Bitmap last = reple.extension_mode(form, "dot.png");
    assertEquals(2, last.getHeight());
    assertNull(reple.app_mode(form, "gone.png"));
    Form.isRepl = reple.isRepl = true;
    // With both isRepl flags set, app_mode gives null for dot.png.
    assertNull(reple.app_mode(form, "dot.png"));
    reple.mybitmap = last;
    assertNull(reple.extension_mode(form, "dot.png"));
  }
}
