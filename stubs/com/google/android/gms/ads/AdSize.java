// Stand-in for the ad service's banner sizes (the service is not rebuilt here; see the README).
package com.google.android.gms.ads;

public class AdSize {
  public static final AdSize BANNER = new AdSize(320, 50); //Banner size, in dp
  final int width;
  final int height;

  AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
