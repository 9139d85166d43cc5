// Stand-in for the ad service's request (the service is not rebuilt here; see the README).
package com.google.android.gms.ads;

public class AdRequest {
  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
