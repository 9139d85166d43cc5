package com.priralin.commongermanverbs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class MainActivity extends AppCompatActivity {
  public String packageName; //Package name for rate us
  String developerName = "samplestudio"; //Developer name for more apps
  String privacyPolicyUrl = "http://www.samplestudio.example/privacy-policy.html"; //Privacy policy url
  boolean hideBottomAd = false; //Hide bottom container option
  AdManager adManager; //Ad manager for interstitial and banner
  PracticeManager controller; //Controller for main functions

  public void closePractice(View v) {
    controller.closePractice();
  }

  @Override
  public void onBackPressed() {
    // Page 3 is the quiz. Back there asks to leave the quiz and return to the verb list; on any
    // other page it asks to close the app.
    if (controller.page == 3) //Exit dialog
    {
      controller.showExitPracticeDialog();
    } else {
      controller.showExitDialog();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    packageName = getPackageName(); //Get package name
    // The controller is built before the ad manager. While it restores the saved page during
    // construction, activity.adManager is still null, so no interstitial is tried at startup.
    controller = new PracticeManager(this); //Set main controller
    adManager = new AdManager(this, hideBottomAd); //Set ad manager
  }

  @Override
  //Inflate the action menu
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.actionmenu, menu);
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (adManager != null) {
      adManager.destroy(); //AdManager destroy banner on destroy
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    if (item.getItemId() == R.id.rateUs) {
      controller.rateApp(packageName); //Rate Us button
    } else if (item.getItemId() == R.id.moreApps) {
      controller.openDeveloperPage(developerName); //More apps button
    } else if (item.getItemId() == R.id.privacyPolicy) {
      controller.openUrl(privacyPolicyUrl); //Privacy policy button
    } else if (item.getItemId() == R.id.exit) //exit button
    {
      // Same rule as the back button: on the quiz page this returns to the list, otherwise it
      // closes the app.
      if (controller.page == 3) //Exit dialog
      {
        controller.showExitPracticeDialog();
      } else {
        controller.showExitDialog();
      }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();

    if (controller != null) {
      // Persists the page and the counters, so the next launch reopens the table or the practice
      // list.
      controller.saveState(); //Controller saving state on pause
    }

    if (adManager != null) {
      adManager.pause(); //AdManager pause banner on pause
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    if (adManager != null) {
      adManager.resume(); //AdManager resume banner on resume
    }

    if (controller != null) {
      // Runs on every resume, including the one right after onCreate, so each resume counts toward
      // the rating prompt.
      controller.checkRatePrompt(); //Rate us prompt when the times come
    }
  }

  public void showPractice(View v) {
    controller.showPractice(); //Show practice page for the table
  }

  public void showTable(View v) {
    controller.showTable(); //Show table page which shows conjugation
  }
}
