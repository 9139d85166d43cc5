package com.priralin.commongermanverbs;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds one banner added to layout R.id.r and one interstitial. Interstitial timing is counted in
 * the controller, so it survives restarts.
 */
public class AdManager {
  String bannerUnitId = "YOUR_BANNER_AD_UNIT_ID"; //Banner unit id
  String interstitialUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"; //Interstitial unit id
  AdView banner; //Banner container
  MainActivity activity; //Instance of the MainActivity
  boolean interstitialReady = false; //Interstitial state check
  InterstitialAd interstitial; //Interstitial container

  //Ad Manager constructor sets up banner footer and interstitial ad
  public AdManager(MainActivity mainActivity, boolean hideBottomAd) {
    activity = mainActivity;

    // Each ad is set up in its own try block, so a failure with the banner still lets the
    // interstitial be created.
    try {
      banner = new AdView(mainActivity); //Set banner footer
      banner.setAdUnitId(bannerUnitId);
      banner.setAdSize(AdSize.BANNER);

      RelativeLayout layout = mainActivity.findViewById(R.id.r);
      layout.addView(banner);

      banner.loadAd(buildAdRequest()); //Build banner request for footer
    } catch (Exception e) {
    }

    try {
      interstitial = new InterstitialAd(mainActivity); //Set interstitial for middle ad
      interstitial.setAdUnitId(interstitialUnitId);

      interstitial.loadAd(buildAdRequest()); //Build interstitial request

      interstitial.setAdListener(new AdListener() //Ad listener sets interstitialReady = true
      {
        @Override
        public void onAdLoaded() //Ad listener callback
        {
          // Marks that a callback arrived since the last request; later reloads wait for it.
          interstitialReady = true;
        }
      });
    } catch (Exception e) {
    }

    // This runs outside the try blocks, so R.id.bottom must exist in the layout whenever
    // hideBottomAd is true.
    if (hideBottomAd) //Hide the bottom container if requested
    {
      HorizontalScrollView bottom = mainActivity
          .findViewById(R.id.bottom); //Slide bottom container
      bottom.setVisibility(View.GONE);
    }
  }

  private AdRequest buildAdRequest() {
    return new AdRequest.Builder().build(); //Create the ad request
  }

  public boolean showInterstitial() {
    boolean showed = false;

    if (activity.controller != null) //Check if the controller reference was assigned to the MainActivity
    {
      // Until loadState finishes, calls do not count toward the interval.
      if (!activity.controller.ready) {
        return showed;
      }

      activity.controller.interstitialCounter++; //Interstitial counter add one
    }

    if (interstitial == null) //Create interstitial and ad request if it wasn't created before
    {
      interstitial = new InterstitialAd(activity);
      interstitial.setAdUnitId(interstitialUnitId);
      interstitial.setAdListener(new AdListener() {
        @Override
        public void onAdLoaded() {
          interstitialReady = true;
        }
      });

      interstitial.loadAd(buildAdRequest());
      interstitialReady = false;
    }

    // At 2 or more every call retries. The counter returns to 0 and is saved only when
    // interstitial.isLoaded() is true, e.g. counts 1, 2 (not loaded), 3 (loaded) then 0.
    if (activity.controller.interstitialCounter >= 2) //Show after every second call
    {
      if (interstitial.isLoaded()) //If interstitial ready, show
      {
        activity.controller.interstitialCounter = 0; //Interstitial counter reset to zero
        activity.controller.saveState();

        interstitial.show();
        showed = true;
      } else //If it isn't ready to show, prepare ad request
      {
        try {
          // A new request goes out only once the listener has fired since the last one. The flag
          // is cleared so the next reload again waits for a callback.
          if (interstitialReady) //If not ready, check and load ad.
          {
            interstitial.loadAd(buildAdRequest());
            interstitialReady = false;
          }
        } catch (Exception e) {
        }
      }
    }

    return showed;
  }

  public void pause() {
    if (banner != null) {
      try {
        banner.pause();
      } catch (Exception e) {
      }
    }
  }

  public void resume() {
    if (banner != null) {
      try {
        banner.resume();
      } catch (Exception e) {
      }
    }
  }

  public void destroy() {
    if (banner != null) {
      try {
        banner.destroy();
      } catch (Exception e) {
      }
    }
  }
}
