/*
 * Drives MainActivity through Robolectric the way a user would: it clicks views found by their
 * text, chooses menu items and presses dialog buttons. It then asserts on which page is visible,
 * the controller's fields, the MyApp preferences, the next started intent and the ad stubs' state.
 * Every test calls start first, which sets host and activity, and all other helpers read those
 * fields. Work the activity posts to the main looper runs only when idle drains it, so helpers
 * that click through pages call it after each step. Quiz fields are checked on focus loss, which
 * enter triggers by moving focus to another row's field.
 */
package com.priralin.commongermanverbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * One test a job of the app (see JOBS.md), each through MainActivity as the host starts it, then
 * the rules those jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Text colours the quiz gives a right and a wrong answer; the assertions compare field colours
   * against these exact values.
   */
  static final int GREEN = Color.parseColor("#27AE60");
  static final int RED = Color.parseColor("#ff0000");

  /**
   * Set by start; each start replaces both, so a test can relaunch the activity and keep using the
   * same helpers.
   */
  ActivityController<MainActivity> host;
  MainActivity activity;

  void start() {
    host = Robolectric.buildActivity(MainActivity.class).setup();
    activity = host.get();
  }

  /**
   * Runs every task queued on the main looper, such as the stub interstitial's load callback,
   * which otherwise stays pending.
   */
  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Collects the views whose text contains the given text, ignoring case, and returns the first in
   * tree order; throws IndexOutOfBoundsException when none match.
   */
  View find(String text) {
    ArrayList<View> found = new ArrayList<View>();
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    return found.get(0);
  }

  /**
   * Only VISIBLE counts, so both INVISIBLE and GONE pages give false.
   */
  boolean shown(int id) {
    return activity.findViewById(id).getVisibility() == View.VISIBLE;
  }

  /**
   * Goes to the practice page, then clicks the list row at position with a null view and an id
   * equal to the position; row n opens a quiz of 5 * (n + 1) verbs.
   */
  void openQuiz(int position) {
    find("Practice").performClick();
    idle();
    ((ListView) activity.findViewById(R.id.irregular_list)).performItemClick(null, position, position);
    idle();
  }

  ViewGroup quiz() {
    return activity.findViewById(R.id.irregulartable_edit);
  }

  //The quiz field of a row: column 2 asks for the past tense, column 3 for the perfect
  EditText field(int row) {
    // Each row is taken to hold one EditText: when child 1 is not one, child 2 is cast as the
    // field.
    TableRow tableRow = (TableRow) quiz().getChildAt(row);
    View column2 = tableRow.getChildAt(1);
    return (EditText) (column2 instanceof EditText ? column2 : tableRow.getChildAt(2));
  }

  /**
   * Picks the controller's answer array for the field's column; the tests index it with the
   * field's id, which answerCheckRulesInBothColumns changes to check other verbs.
   */
  String[] answers(EditText field) {
    TableRow row = (TableRow) field.getParent();
    return row.getChildAt(1) == field ? activity.controller.pastTenses
        : activity.controller.pastParticiples;
  }

  /**
   * Focus moves to this field, then to row 1's field if this is row 0's, else to row 0's, so this
   * field loses focus and is checked; needs at least two rows and returns the colour the check
   * left.
   */
  int enter(EditText field, String text) {
    field.requestFocus();
    field.setText(text);
    field(field == field(0) ? 1 : 0).requestFocus();
    return field.getCurrentTextColor();
  }

  /**
   * The most recently shown alert dialog, or null before any; title and press act on it.
   */
  static AlertDialog dialog() {
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  static String title() {
    return shadowOf(dialog()).getTitle().toString();
  }

  /**
   * Clicks a button of the latest dialog, then drains the looper so the handler's posted effects
   * have run before the next assertion.
   */
  static void press(int button) {
    dialog().getButton(button).performClick();
    idle();
  }

  /**
   * Removes and returns the next intent the activity started, or null, so each call sees a newer
   * one.
   */
  Intent started() {
    return shadowOf(activity).getNextStartedActivity();
  }

  /**
   * The private store the activity saves to; the tests read its keys rated, page, rate and ic.
   */
  SharedPreferences prefs() {
    return activity.getSharedPreferences("MyApp", Context.MODE_PRIVATE);
  }

  /**
   * The setup in start already counts as one resume, so start plus resumes(9) makes ten.
   */
  void resumes(int times) {
    for (int i = 0; i < times; i++) {
      host.pause().resume();
    }
  }

  @Test
  public void startShowsTheTablePageUnderTheActionBarAndMenu() {
    start();
    assertEquals("Common German Verbs", activity.getSupportActionBar().getTitle());
    // The action bar is the support Toolbar under appcompat's action_bar id; its menu holds
    // exactly four items, and only page 1 of the three is visible.
    Menu menu = ((Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
    assertEquals(4, menu.size());
    assertEquals("Rate Us", menu.findItem(R.id.rateUs).getTitle());
    assertEquals("More apps", menu.findItem(R.id.moreApps).getTitle());
    assertEquals("Privacy policy", menu.findItem(R.id.privacyPolicy).getTitle());
    assertEquals("Exit", menu.findItem(R.id.exit).getTitle());
    assertTrue(shown(R.id.page1));
    assertFalse(shown(R.id.page2));
    assertFalse(shown(R.id.page3));
  }

  @Test
  public void tableListsTheHundredVerbs() {
    start();
    ViewGroup table = activity.findViewById(R.id.irregulartable);
    assertEquals(100, table.getChildCount());
    // A row's first cell is a group holding the bold infinitive and its translation, followed by
    // the past and the perfect; row 0 has no background while row 1 is tinted.
    TableRow first = (TableRow) table.getChildAt(0);
    TextView infinitive = (TextView) ((ViewGroup) first.getChildAt(0)).getChildAt(0);
    assertEquals("sein", infinitive.getText().toString());
    assertEquals(Typeface.BOLD, infinitive.getTypeface().getStyle());
    assertEquals("to be", ((TextView) ((ViewGroup) first.getChildAt(0)).getChildAt(1)).getText());
    assertEquals("war", ((TextView) first.getChildAt(1)).getText());
    assertEquals("bin gewesen", ((TextView) first.getChildAt(2)).getText());
    assertEquals(null, first.getBackground());
    assertEquals(Color.parseColor("#ECF0F1"),
        ((ColorDrawable) table.getChildAt(1).getBackground()).getColor());
    assertEquals("Perfekt", ((TextView) activity.findViewById(R.id.irregulartable_col3)).getText());
    // Pairs of row and column index, checked against forms in order; the cell text is trimmed
    // before comparing.
    int[][] cells = {{26, 2}, {31, 2}, {46, 1}, {47, 2}};
    String[] forms = {"habe genannt", "habe gebracht", "setzte", "habe bekommen"};
    for (int i = 0; i < cells.length; i++) {
      TableRow row = (TableRow) table.getChildAt(cells[i][0]);
      assertEquals(forms[i], ((TextView) row.getChildAt(cells[i][1])).getText().toString().trim());
    }
  }

  @Test
  public void buttonsSwitchPages() {
    start();
    find("Practice").performClick();
    assertTrue(shown(R.id.page2));
    assertFalse(shown(R.id.page1));
    find("Table").performClick();
    assertTrue(shown(R.id.page1));
    assertFalse(shown(R.id.page2));
  }

  @Test
  public void eachPracticeGroupOpensAQuizOfThatManyDifferentVerbs() {
    start();
    ListView list = activity.findViewById(R.id.irregular_list);
    assertEquals(10, list.getAdapter().getCount());
    // Group n is labelled Verben 5(n + 1); for n = 2 that is Verben 15, whose quiz must have 15
    // rows and 15 different infinitives, the set size ruling out repeats.
    for (int n = 0; n < 10; n++) {
      assertEquals("Verben " + 5 * (n + 1), list.getAdapter().getItem(n));
      openQuiz(n);
      assertTrue(shown(R.id.page3));
      assertFalse(shown(R.id.page2));
      Set<CharSequence> verbs = new HashSet<CharSequence>();
      for (int row = 0; row < quiz().getChildCount(); row++) {
        verbs.add(((TextView) ((ViewGroup) ((ViewGroup) quiz().getChildAt(row)).getChildAt(0))
            .getChildAt(0)).getText());
      }
      assertEquals(5 * (n + 1), quiz().getChildCount());
      assertEquals(5 * (n + 1), verbs.size());
      // Returns to page 2 through the controller directly, skipping the exit dialog that Close or
      // Back would raise.
      activity.controller.showPractice();
    }
  }

  @Test
  public void quizChecksAnAnswerWhenTheFieldLosesFocus() {
    start();
    openQuiz(0);
    EditText field = field(0);
    String answer = answers(field)[field.getId()];
    // The answer is typed upper-cased and padded with spaces, so a green result shows the check
    // ignores case and surrounding spaces.
    assertEquals(GREEN, enter(field, "  " + answer.trim().toUpperCase() + " "));
    // Refocusing a checked field resets its colour to black; then an answer with one extra letter
    // turns red.
    field.requestFocus();
    assertEquals(Color.BLACK, field.getCurrentTextColor());
    assertEquals(RED, enter(field, answer.trim() + "x"));

    InputMethodManager keyboard =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    keyboard.showSoftInput(field, 0);
    // A touch on the quiz table at (1, 1) must hide the soft keyboard that was just shown for the
    // field.
    quiz().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    assertFalse(shadowOf(keyboard).isSoftInputVisible());
  }

  @Test
  public void answerCheckRulesInBothColumns() {
    start();
    // Opens group 9, the 50-verb quiz; the loop below takes the first row whose field sits in the
    // given column.
    openQuiz(9);
    EditText field = null;
    for (int column = 1; column <= 2; column++) {
      field = null;
      for (int row = 0; field == null; row++) {
        if (((TableRow) quiz().getChildAt(row)).getChildAt(column) instanceof EditText) {
          field = field(row);
        }
      }
      // With two variants as the answer, either one matches in any case and with stray spaces,
      // while the whole string or a near miss does not.
      answers(field)[field.getId()] = "Schuf / Schaffte ";
      assertEquals(GREEN, enter(field, "schaffte"));
      // An empty field losing focus keeps the colour it had, green here, rather than turning red.
      field.setText("");
      field.getOnFocusChangeListener().onFocusChange(field, false);
      assertEquals(GREEN, field.getCurrentTextColor());
      assertEquals(GREEN, enter(field, " SCHUF"));
      assertEquals(RED, enter(field, "schuf / schaffte"));
      assertEquals(RED, enter(field, "schaffe"));
      field.requestFocus();
      assertEquals(Color.BLACK, field.getCurrentTextColor());
      // A single answer with a trailing space still matches when typed in lower case.
      answers(field)[field.getId()] = "Gebracht ";
      assertEquals(GREEN, enter(field, "gebracht"));
    }
    //Each variant of a perfect carries its auxiliary, as the table shows it
    int[] verbs = {4, 12, 15, 69};
    String[] variants = {"habe gemußt", "habe gewußt", "bin gestanden", "habe geschafft"};
    for (int i = 0; i < verbs.length; i++) {
      // After the loop, field is from the perfect column, so changing its id points the check at
      // each listed verb's perfect.
      field.setId(verbs[i]);
      assertEquals(GREEN, enter(field, variants[i]));
    }
  }

  @Test
  public void leavingTheQuizAsksFirst() {
    // Close, Back and the Exit item on the quiz page all raise Exit Practice; the negative button
    // keeps the quiz, and the positive one returns to page 2 without finishing the activity.
    start();
    openQuiz(0);
    find("Close").performClick();
    assertEquals("Exit Practice", title());
    press(DialogInterface.BUTTON_NEGATIVE);
    assertTrue(shown(R.id.page3));
    activity.onBackPressed();
    assertEquals("Exit Practice", title());
    press(DialogInterface.BUTTON_POSITIVE);
    assertTrue(shown(R.id.page2));
    assertFalse(shown(R.id.page3));
    assertEquals(2, activity.controller.page);

    openQuiz(1);
    shadowOf(activity).clickMenuItem(R.id.exit);
    assertEquals("Exit Practice", title());
    press(DialogInterface.BUTTON_POSITIVE);
    assertTrue(shown(R.id.page2));
    assertFalse(activity.isFinishing());
  }

  @Test
  public void closingTheAppAsksFirst() {
    // Outside the quiz, Back and the Exit item raise Exit instead, and only its positive button
    // finishes the activity.
    start();
    activity.onBackPressed();
    assertEquals("Exit", title());
    press(DialogInterface.BUTTON_NEGATIVE);
    assertFalse(activity.isFinishing());
    find("Practice").performClick();
    shadowOf(activity).clickMenuItem(R.id.exit);
    assertEquals("Exit", title());
    press(DialogInterface.BUTTON_POSITIVE);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void rateUsMarksTheAppRatedAndOpensItsStorePage() {
    start();
    // Rate Us opens the market details link for the package and records rated both in the
    // controller and in the prefs.
    shadowOf(activity).clickMenuItem(R.id.rateUs);
    assertEquals(Uri.parse("market://details?id=com.priralin.commongermanverbs"), started().getData());
    assertTrue(activity.controller.rated);
    assertTrue(prefs().getBoolean("rated", false));
  }

  @Test
  public void withoutAStoreAppTheWebPageOpens() {
    start();
    Intent web = new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/details?id=com.priralin.commongermanverbs"));
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "browser";
    browser.activityInfo.name = "Browser";
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
    // With activity checking on, starting an intent that nothing resolves throws; only the web
    // address has a resolver here, so the market link fails and the web page starts instead, still
    // marking the app rated.
    shadowOf(activity.getApplication()).checkActivities(true);
    shadowOf(activity).clickMenuItem(R.id.rateUs);
    assertEquals(web.getData(), started().getData());
    assertTrue(prefs().getBoolean("rated", false));
  }

  @Test
  public void moreAppsOpensTheDeveloperPage() {
    start();
    shadowOf(activity).clickMenuItem(R.id.moreApps);
    assertEquals(Uri.parse("market://search?q=pub:samplestudio"), started().getData());
  }

  @Test
  public void privacyPolicyOpensItsAddress() {
    start();
    shadowOf(activity).clickMenuItem(R.id.privacyPolicy);
    assertEquals(Uri.parse("http://www.samplestudio.example/privacy-policy.html"),
        started().getData());
  }

  @Test
  public void eleventhResumeAsksForARating() {
    // start counts as the first resume, so after nine more (ten in all) no dialog is shown, and
    // the eleventh raises Rate Us; its positive button opens the store and marks the app rated.
    start();
    resumes(9);
    assertEquals(0, ShadowDialog.getShownDialogs().size());
    resumes(1);
    assertEquals("Rate Us", title());
    press(DialogInterface.BUTTON_POSITIVE);
    assertEquals(Uri.parse("market://details?id=com.priralin.commongermanverbs"), started().getData());
    assertTrue(activity.controller.rated);
  }

  @Test
  public void ratingPromptCountRestartsAfterLaterAndStopsOnceRated() {
    start();
    // getShownDialogs counts every dialog ever shown: after the negative button, ten more resumes
    // add none and the eleventh adds a second; once rated, thirty resumes add none.
    resumes(10);
    press(DialogInterface.BUTTON_NEGATIVE);
    assertFalse(dialog().isShowing());
    resumes(10);
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    resumes(1);
    assertEquals(2, ShadowDialog.getShownDialogs().size());
    activity.controller.rateApp(activity.packageName);
    resumes(30);
    assertEquals(2, ShadowDialog.getShownDialogs().size());
  }

  @Test
  public void stateIsSavedOnPauseAndTheNextLaunchReopensItsPage() {
    start();
    find("Practice").performClick();
    // Leaving from page 2 saves page 2, one resume and one page change; the relaunch restores the
    // interstitial count and adds its own resume, giving 2.
    host.pause().stop().destroy();
    assertEquals(2, prefs().getInt("page", 0));
    assertEquals(1, prefs().getInt("rate", 0));
    assertEquals(1, prefs().getInt("ic", 0));

    start();
    assertTrue(shown(R.id.page2));
    assertEquals(2, activity.controller.rateCounter);
    assertEquals(1, activity.controller.interstitialCounter);
    openQuiz(0);
    // The quiz is saved as page 3, yet the next launch shows page 2, not the quiz.
    host.pause().stop().destroy();
    assertEquals(3, prefs().getInt("page", 0));

    start();
    assertTrue(shown(R.id.page2));
    assertFalse(shown(R.id.page3));
    find("Table").performClick();
    host.pause().stop().destroy();

    start();
    assertTrue(shown(R.id.page1));
    assertFalse(shown(R.id.page2));
  }

  @Test
  public void bannerFollowsTheActivityAndInterstitialShowsEverySecondPageChange() {
    start();
    // The banner is the first child of the r layout; its stub fields show that it got a request
    // and follows pause, resume and destroy.
    AdView banner = (AdView) ((RelativeLayout) activity.findViewById(R.id.r)).getChildAt(0);
    assertNotNull(banner.request);
    assertFalse(banner.paused);
    host.pause();
    assertTrue(banner.paused);
    host.resume();
    assertFalse(banner.paused);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom).getVisibility());

    assertEquals(0, activity.controller.interstitialCounter);
    // The first page change raises the counter to 1 with an ad loaded; the second shows it, which
    // resets the counter to 0, saves ic as 0 and uses the ad up.
    find("Practice").performClick();
    assertEquals(1, activity.controller.interstitialCounter);
    assertTrue(activity.adManager.interstitial.isLoaded());
    find("Table").performClick();
    assertEquals(0, activity.controller.interstitialCounter);
    assertEquals(0, prefs().getInt("ic", -1));
    assertFalse(activity.adManager.interstitial.isLoaded());

    host.pause().stop().destroy();
    assertTrue(banner.destroyed);

    // hideBottomAd must be set after build and before setup, which runs onCreate, for the bottom
    // area to end up GONE.
    host = Robolectric.buildActivity(MainActivity.class);
    host.get().hideBottomAd = true;
    activity = host.setup().get();
    assertEquals(View.GONE, activity.findViewById(R.id.bottom).getVisibility());
  }

  @Test
  public void interstitialReloadWaitsForTheCallback() {
    start();
    final int[] requests = {0};
    // Counts load requests while keeping the stub's posted load.
    activity.adManager.interstitial = new InterstitialAd(activity) {
      @Override
      public void loadAd(AdRequest adRequest) {
        requests[0]++;
        super.loadAd(adRequest);
      }
    };
    find("Practice").performClick();
    find("Table").performClick();
    // The show on the second change requested one reload; its callback stays queued until idle, so
    // the third change neither requests another load nor shows, and the counter reaches 3.
    assertEquals(1, requests[0]);
    find("Practice").performClick();
    assertEquals(1, requests[0]);
    assertEquals(3, activity.controller.interstitialCounter);
    idle();
    // Once idle has run the callback, the ad is loaded, and the next change shows it and resets
    // the counter.
    find("Table").performClick();
    assertEquals(0, activity.controller.interstitialCounter);
  }
}
