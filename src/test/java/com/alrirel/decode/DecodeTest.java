/*
 * Tests the Decode component on a screen that logs its events. It checks a text round trip through
 * Encrypt and Decrypt, the effect of SetKey, the "ERROR: " strings that Decrypt returns, and the
 * delivery of TestEvent to a registered handler.
 */
package com.alrirel.decode;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecodeTest {
  LogForm form = Robolectric.buildActivity(LogForm.class).setup().get();
  Decode decode = new Decode(form);

  @Test
  public void roundTripsWithDefaultAndNewKey() {
    String secret = decode.Encrypt("héllo");
    assertEquals("héllo", decode.Decrypt(secret));
    // A five-character key leaves the output unchanged, so encryption stays deterministic and
    // "short" does not replace the default key.
    decode.SetKey("short");
    assertEquals(secret, decode.Encrypt("héllo"));
    // A sixteen-character key does take effect, so the old secret no longer decrypts and Decrypt
    // returns an "ERROR: " string instead of throwing.
    decode.SetKey("0123456789abcdef");
    assertNotEquals(secret, decode.Encrypt("héllo"));
    assertEquals("héllo", decode.Decrypt(decode.Encrypt("héllo")));
    assertTrue(decode.Decrypt(secret).startsWith("ERROR: "));
    assertTrue(decode.Decrypt("not base64!").startsWith("ERROR: "));
  }

  @Test
  public void testEventReachesHandler() {
    // Without this registration the event does not reach LogForm.dispatchEvent, and the events
    // list stays empty.
    EventDispatcher.registerEventForDelegation(form, "Decode1", "TestEvent");
    decode.TestEvent();
    assertEquals(List.of("Decode1.TestEvent"), form.events);
  }
}
