// Stand-in for the AdmobInterstitial extension: no ad service; LoadAd raises AdLoaded, no ad is shown.
package extensions;

import android.os.Handler;
import android.os.Looper;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

public class AdmobInterstitial extends AndroidNonvisibleComponent {
  private String adUnitId = "";

  public AdmobInterstitial(ComponentContainer container) {
    super(container.$form());
  }

  public String AdUnitID() {
    return adUnitId;
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void LoadAd() {
    new Handler(Looper.getMainLooper()).post(this::AdLoaded);
  }

  public void AdLoaded() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  /** No ad is shown: the ad service is not rebuilt. */
  public void ShowAd() {
  }
}
