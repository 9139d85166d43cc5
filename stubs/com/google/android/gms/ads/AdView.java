// Stand-in for the ad service's banner (the service is not rebuilt here; see the README): a grey box
// of the banner's size that keeps its request and whether it is paused or destroyed, and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
  public AdRequest request; //Last request loaded
  public boolean paused = false;
  public boolean destroyed = false;
  AdSize size;

  public AdView(Context context) {
    super(context);
    setBackgroundColor(Color.LTGRAY);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float density = getResources().getDisplayMetrics().density;
    setMeasuredDimension(size == null ? 0 : Math.round(size.width * density),
        size == null ? 0 : Math.round(size.height * density));
  }

  /**
   * Ignores the id, while the real AdView needs one set before loadAd.
   */
  public void setAdUnitId(String adUnitId) {
  }

  public void setAdSize(AdSize adSize) {
    size = adSize;
  }

  public void loadAd(AdRequest adRequest) {
    request = adRequest;
  }

  public void resume() {
    paused = false;
  }

  public void pause() {
    paused = true;
  }

  public void destroy() {
    destroyed = true;
  }
}
