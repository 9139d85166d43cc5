/*
 * Runs MainActivity under Robolectric from a plain main method. main hands the start test to
 * JUnitCore, prints each failure's stack trace to stderr, and exits with 0 only when the run
 * succeeded, 1 otherwise. start takes the activity through its full setup lifecycle and walks the
 * decor view tree with print. It then draws that same tree into a bitmap of the decor view's
 * laid-out size and writes it as PNG. The NATIVE graphics mode makes Robolectric render real
 * pixels, so the picture is not blank.
 */
package com.priralin.commongermanverbs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, not a test: Robolectric plays the host. It starts MainActivity the way Android does,
 * prints the texts that the screen shows, writes a picture of it to target/screen.png, then closes
 * the activity. Run with `mvn -q test-compile exec:exec`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(AppStart.class);
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void start() throws Exception {
    ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
    View screen = host.get().getWindow().getDecorView();
    print(screen);

    Bitmap picture =
        Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(picture));
    // The path is relative to the working directory; if the target folder is missing, the
    // constructor throws and the test fails.
    FileOutputStream out = new FileOutputStream("target/screen.png");
    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    out.close();
    System.out.println("Picture of the screen: target/screen.png");

    host.pause().stop().destroy();
  }

  //Print the text of each shown view, in screen order
  static void print(View view) {
    // A view that is not VISIBLE hides its whole subtree, so returning here skips its children as
    // well.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
