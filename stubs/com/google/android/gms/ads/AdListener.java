// Stand-in for the ad service's listener (the service is not rebuilt here; see the README).
package com.google.android.gms.ads;

public abstract class AdListener {
  //Called once a load request has completed
  public void onAdLoaded() {
  }
}
