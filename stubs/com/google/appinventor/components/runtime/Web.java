// Stand-in for App Inventor's Web: Get fetches the Url off the main thread and raises GotText, or TimedOut.
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.AsynchUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Web extends AndroidNonvisibleComponent {
  private String url = "";
  private int timeout;

  public Web(ComponentContainer container) {
    super(container.$form());
  }

  public void Url(String url) {
    this.url = url;
  }

  public void Timeout(int ms) {
    timeout = ms;
  }

  public void Get() {
    final String target = url;
    final int limit = timeout;
    AsynchUtil.runAsynchronously(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
          connection.setConnectTimeout(limit);
          connection.setReadTimeout(limit);
          int code = connection.getResponseCode();
          String type = connection.getContentType();
          InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
          String content = in == null ? "" : read(in);
          form.runOnUiThread(() -> GotText(target, code, type == null ? "" : type, content));
        } finally {
          connection.disconnect();
        }
      } catch (SocketTimeoutException e) {
        form.runOnUiThread(() -> TimedOut(target));
      } catch (IOException e) {
        // A malformed Url also ends here as error 1101, while App Inventor reports it as error
        // 1109.
        form.runOnUiThread(() -> form.dispatchErrorOccurredEvent(this, "Get", 1101,
            "Unable to get a response with the specified URL: " + target + " (" + e + ")"));
      }
    });
  }

  private static String read(InputStream in) throws IOException {
    try (InputStream stream = in) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = stream.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
      }
      return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
  }

  public void GotText(String url, int responseCode, String responseType, String responseContent) {
    EventDispatcher.dispatchEvent(this, "GotText", url, responseCode, responseType, responseContent);
  }

  public void TimedOut(String url) {
    EventDispatcher.dispatchEvent(this, "TimedOut", url);
  }
}
