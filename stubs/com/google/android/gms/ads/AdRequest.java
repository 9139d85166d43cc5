// Stand-in for the ad service's request (the service is not rebuilt here; see the README).
package com.google.android.gms.ads;

public class AdRequest {
  public static class Builder {
    //Build the request
    public AdRequest a() {
      return new AdRequest();
    }
  }
}
