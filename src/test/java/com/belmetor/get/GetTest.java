/*
 * Checks that ReturnAt gives "@" for any non-empty text and "" for empty or null input.
 */
package com.belmetor.get;

import static org.junit.Assert.assertEquals;

import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetTest {
  @Test
  public void returnsAtOnlyForText() {
    Get get = new Get(Robolectric.buildActivity(Form.class).setup().get());
    assertEquals("@", get.ReturnAt("x"));
    assertEquals("", get.ReturnAt(""));
    // A null argument gives "" rather than an exception.
    assertEquals("", get.ReturnAt(null));
  }
}
