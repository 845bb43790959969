// Stand-in for the AdmobCore extension: no ad SDK; Initialize raises SdkInitialized, no ad is served.
package extensions;

import android.os.Handler;
import android.os.Looper;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

public class AdmobCore extends AndroidNonvisibleComponent {
  public AdmobCore(ComponentContainer container) {
    super(container.$form());
  }

  public void Initialize() {
    new Handler(Looper.getMainLooper()).post(this::SdkInitialized);
  }

  public void SdkInitialized() {
    EventDispatcher.dispatchEvent(this, "SdkInitialized");
  }
}
