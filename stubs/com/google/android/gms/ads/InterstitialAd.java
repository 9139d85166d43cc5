// Stand-in for the ad service's interstitial (the service is not rebuilt here; see the README): a
// load completes on the main thread after loadAd has returned, then the listener is called; showing
// it only uses it up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
  AdListener listener;
  boolean loaded = false;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
  }

  public void setAdListener(AdListener adListener) {
    listener = adListener;
  }

  /**
   * Always succeeds here; a real load can fail and call onAdFailedToLoad instead.
   */
  public void loadAd(AdRequest adRequest) {
    loaded = false;
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      public void run() {
        loaded = true;
        if (listener != null) {
          listener.onAdLoaded();
        }
      }
    });
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show() {
    loaded = false;
  }
}
