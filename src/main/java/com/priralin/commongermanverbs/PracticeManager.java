package com.priralin.commongermanverbs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Owns the three pages, the persisted counters and the answer checking. Page 1 is the table, 2 the
 * practice list and 3 the quiz.
 */
public class PracticeManager {
  /**
   * AdManager increments this on each page change once ready is true; saved under "ic".
   */
  public int interstitialCounter = 0; //AdManager checks the counter
  public int rateCounter = 0; //Counts app resumes before asking for a rating
  public boolean rated = false; //Checks rating state whether the user has rated the app or not
  /**
   * Set at the end of loadState; until then AdManager ignores page changes.
   */
  public boolean ready = false; //Controller is ready for Ad management to call
  int language = 0; //Language setting
  int page = 1; //1 for table, 2 for practice list, 3 for quiz
  int savedLanguage;
  int verbCount = 5; //Number of verbs in practice; default 5
  InputMethodManager inputMethodManager; //Will use to hide edit box on practice page
  GermanVerbTable data;
  LinearLayout tablePage; //Table page
  LinearLayout quizPage; //Quiz page
  LinearLayout practicePage; //Practice page
  List<String> groupItems; //10 groups of verb counts
  MainActivity activity;
  ArrayAdapter<String> groupAdapter; //Adapter for ListView with group items
  SharedPreferences prefs;
  SharedPreferences.Editor prefsEditor;
  String[] groupLabels =
      new String[] {"Verben 5", "Verben 10", "Verben 15", "Verben 20", "Verben 25", "Verben 30",
          "Verben 35", "Verben 40", "Verben 45", "Verben 50"};
  /**
   * Points at the shared data arrays. Each must be at least as long as infinitives, because rows
   * index all of them with the same position.
   */
  String[] translations; //Temp varibale for table
  String[] pastTenses;   //Temp variable for table
  String[] pastParticiples; //Temp variable for table
  String[] infinitives; //Temp variable for table
  TableLayout irregularTable; //Table view to show
  TableLayout irregularTableEdit; //Table view to practice
  TextView headerFirst; //Header 1 of table
  TextView headerSecond; //Header 2 of table
  TextView headerThird; //Header 3 of table
  ListView verbList; //List view on practice
  ScrollView tableScroll; //Scroll object for table

  public PracticeManager(MainActivity mainActivity) {
    activity = mainActivity; //Assign mainActivity object for other functions
    inputMethodManager =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    data = new GermanVerbTable();

    // Only references are kept, so quiz answers are checked directly against the data arrays by
    // data index.
    pastTenses = data.pastTenseForms; //Variable for table(quiz context question)
    pastParticiples = data.perfectForms; //Variable for table(quiz context question)
    infinitives = data.infinitives; //Variable for table(quiz context question)

    tablePage = activity.findViewById(R.id.page1);
    practicePage = activity.findViewById(R.id.page2);
    quizPage = activity.findViewById(R.id.page3);

    irregularTable = activity.findViewById(R.id.irregulartable); //Table show view assing
    irregularTableEdit = activity.findViewById(R.id.irregulartable_edit); //Table practice view assign
    headerFirst = activity.findViewById(R.id.irregulartable_col1); //Single value column
    headerSecond = activity.findViewById(R.id.irregulartable_col2); //Single value column
    headerThird = activity.findViewById(R.id.irregulartable_col3); //Single value column
    verbList = activity.findViewById(R.id.irregular_list); //List view assign
    tableScroll =
        activity.findViewById(R.id.irregulartable_edit_scroll); //Scrollview assign

    //Will use to hide keyboard on practice page
    irregularTableEdit.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        return true;
      }
    });

    //List view set up
    groupItems = new ArrayList<String>(Arrays.asList(groupLabels)); //Set labels to the list view labels
    groupAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, groupItems) //Create adapter
    {
      public View getView(int position, View convertView, ViewGroup parent) //Set attributes
      {
        // Get the Item from ListView
        View view = super.getView(position, convertView, parent);

        // Initialize a TextView for ListView each Item
        TextView tv = view.findViewById(android.R.id.text1);

        // Set the text size 25 DP for ListView each Item
        tv.setPadding(20, 50, 20, 50);
        // The padding above is in raw pixels while the text size is in dp, so item spacing does
        // not scale with screen density but the text does.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);

        // Return the view
        return view;
      }
    };
    verbList.setAdapter(groupAdapter); //Assign adapter

    //ListView on click
    verbList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List position n maps to 5·(n+1) verbs, matching groupLabels: position 0 gives 5,
        // position 9 gives 50.
        if (position == 0) //First group
        {
          fillPractice(5); //Prepare data array for practice with the matched count
        } else if (position == 1) {
          fillPractice(10);
        } else if (position == 2) {
          fillPractice(15);
        } else if (position == 3) {
          fillPractice(20);
        } else if (position == 4) {
          fillPractice(25);
        } else if (position == 5) {
          fillPractice(30);
        } else if (position == 6) {
          fillPractice(35);
        } else if (position == 7) {
          fillPractice(40);
        } else if (position == 8) {
          fillPractice(45);
        } else if (position == 9) {
          fillPractice(50);
        }

        // Opening the quiz also counts toward the interstitial interval.
        showQuizPage(); //Navigate to the QuizPage
      }
    });

    // loadState creates prefsEditor, so saveState must not run before this call.
    loadState(); //Controller configuration set
    fillTable(); //Fill table with data
  }

  //Fill the table of irregulars
  void fillTable() {
    translations = data.englishMeanings;

    // Here the row index equals the data index, so stripes and row ids follow the data order.
    for (int loop = 0; loop < infinitives.length; loop++) {
      // If englishMeanings is empty no row is added. Since clearing happens inside addRow at
      // position 0, the old rows also stay.
      if (translations.length > 0) //New row adding
      {
        addRow(loop, loop, false, false, infinitives[loop], pastTenses[loop], pastParticiples[loop],
            translations[loop]);
      }
    }
  }

  //Fill practice with shuffled data
  void fillPractice(int length) {
    // Scrolls back to the top so a new set starts at its first row.
    tableScroll.scrollTo(0, 0);

    verbCount = length; //Set the number of problems to practice
    translations = data.englishMeanings;

    // The first length entries pick which verbs appear, so shuffledIndices must return at least
    // length indices (50 for the largest group).
    Integer[] numbers = data.shuffledIndices();

    for (int loop = 0; loop < length; loop++) {
      if (translations.length > 0) //New row adding
      {
        // The row position (loop) drives striping and the row id. The data index (numbers[loop])
        // becomes the field id that the focus listeners use to look up the answer.
        addRow(loop, numbers[loop],
            true, //Add up row for practice
            true, //Add up row for practice
            infinitives[numbers[loop]], pastTenses[numbers[loop]], pastParticiples[numbers[loop]],
            translations[numbers[loop]]);
      }
    }
  }

  //Add table row based on params
  void addRow(int position, int index, boolean practiceTable, boolean quiz, String infinitive,
      String pastTense, String perfect, String meaning) {
    // Each fill clears its own table only at position 0, so callers must start at 0 for rows to
    // replace rather than append.
    if (practiceTable) {
      if (position == 0) {
        irregularTableEdit.removeAllViews();
      }
    } else {
      if (position == 0) {
        irregularTable.removeAllViews();
      }
    }

    //Row
    TableRow row = new TableRow(activity); //Create the rows
    TableRow.LayoutParams rowParam =
        new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.WRAP_CONTENT);
    row.setLayoutParams(rowParam);
    row.setPadding(0, 20, 0, 20);
    // Odd rows get a light background so the rows alternate.
    if (position % 2 != 0) {
      row.setBackgroundColor(Color.parseColor("#ECF0F1"));
    }

    row.setId(position);
    //Translation Column
    LinearLayout translationContainer = new LinearLayout(activity);
    translationContainer.setOrientation(LinearLayout.VERTICAL);
    TableRow.LayoutParams translationParam =
        new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
    translationContainer.setLayoutParams(translationParam);
    translationContainer.setGravity(Gravity.CENTER_HORIZONTAL);
    row.addView(translationContainer); //Add translation container to the row

    // The infinitive is shown in bold above its meaning in the first column; the past tense and
    // the perfect fill the next two columns.
    TextView infinitiveText = new TextView(activity);
    infinitiveText.setText(infinitive); //Infinitive text set
    TableRow.LayoutParams infinitiveParam =
        new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
    infinitiveText.setLayoutParams(infinitiveParam);
    infinitiveText.setGravity(Gravity.CENTER_HORIZONTAL);
    infinitiveText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
    infinitiveText.setTypeface(null, Typeface.BOLD);
    translationContainer.addView(infinitiveText);

    TextView translation = new TextView(activity);
    translation.setText(meaning); //Translation text set
    TableRow.LayoutParams translationParam1 =
        new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
    translation.setLayoutParams(translationParam1);
    translation.setGravity(Gravity.CENTER_HORIZONTAL);
    translation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    translationContainer.addView(translation);

    //Past tense column
    TextView col2 = new TextView(activity);
    col2.setText(pastTense); //Past tense text set
    TableRow.LayoutParams col2Param1 =
        new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
    col2.setLayoutParams(col2Param1);
    col2.setGravity(Gravity.CENTER_HORIZONTAL);
    col2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

    //Past perfect column
    TextView col3 = new TextView(activity);
    col3.setText(perfect); //Past perfect text set
    TableRow.LayoutParams col3Param1 =
        new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
    col3.setLayoutParams(col3Param1);
    col3.setGravity(Gravity.CENTER_HORIZONTAL);
    col3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

    //Practice fields
    EditText col2Edit = new EditText(activity);
    col2Edit.setText("");
    TableRow.LayoutParams col2EParam1 =
        new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
    col2Edit.setLayoutParams(col2EParam1);
    col2Edit.setGravity(Gravity.CENTER_HORIZONTAL);
    col2Edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    // setWidth is in pixels; the weight 1.0 params share the remaining row width.
    col2Edit.setWidth(100); //Field width set
    // The id is the data index, not the row position, so pastTenses[v.getId()] below finds this
    // verb's answer.
    col2Edit.setId(index);
    col2Edit.setSingleLine();

    EditText col3Edit = new EditText(activity);
    col3Edit.setText("");
    TableRow.LayoutParams col3EParam1 =
        new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
    col3Edit.setLayoutParams(col3EParam1);
    col3Edit.setGravity(Gravity.CENTER_HORIZONTAL);
    col3Edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    col3Edit.setWidth(100);
    col3Edit.setId(index);
    col3Edit.setSingleLine();

    // Shuffling [1, 2] picks at random, per row, whether the past tense or the participle is
    // asked; the other form is shown as text.
    if (quiz) {
      List<Integer> nums = new ArrayList<Integer>();
      nums.add(1);
      nums.add(2);
      Collections.shuffle(nums);

      // 1 asks for the past tense: field in column 2, participle shown in column 3.
      if (nums.get(0) == 1) {
        row.addView(col2Edit); //Add practice field to the row
        row.addView(col3); //Past perfect text to the row

        col2Edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View v, boolean hasFocus) {
            boolean matched = false;
            EditText ed = (EditText) v; //Get the edit text object from option group's text field

            // The answer is checked only when the field loses focus; regaining focus turns the
            // text black again.
            if (!hasFocus) {
              String answer =
                  ed.getText().toString().trim().toLowerCase(); //Lowercase trimmed user input

              // Empty input keeps the previous color.
              if (!answer.isEmpty()) //If input empty, ignore
              {
                String expected = pastTenses[v.getId()].trim().toLowerCase();

                // A stored form with "/" lists alternatives. Each part is trimmed and any one
                // matches, so "x / y" accepts "x" or "y" but not "x / y" itself.
                if (expected.indexOf("/") > -1) {
                  String[] parts = expected.split("/");

                  for (int loop = 0; loop < parts.length; loop++) {
                    if (answer.equals(parts[loop].trim())) {
                      matched = true;
                      break;
                    }
                  }

                  if (matched) {
                    ed.setTextColor(Color.parseColor("#27AE60"));
                  } else {
                    ed.setTextColor(Color.parseColor("#ff0000"));
                  }
                } else {
                  // Comparison ignores case and surrounding spaces; green marks a match, red a
                  // miss.
                  if (answer.equals(expected)) {
                    ed.setTextColor(Color.parseColor("#27AE60"));
                  } else {
                    ed.setTextColor(Color.parseColor("#ff0000"));
                  }
                }
              }
            } //When focus again, make the color black
            else {
              ed.setTextColor(Color.parseColor("#000000"));
            }
          }
        });
      } else {
        // 2 asks for the participle, with the past tense shown in column 2.
        row.addView(col2);
        row.addView(col3Edit);

        //Check the answer if in group
        col3Edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View v, boolean hasFocus) {
            boolean matched = false;
            EditText ed = (EditText) v; //Get the edit text object from option group's text field

            if (!hasFocus) {
              String answer =
                  ed.getText().toString().trim().toLowerCase(); //Lowercase trimmed user input

              if (!answer.isEmpty()) //If input empty, ignore
              {
                // Same rules as the past tense check, using pastParticiples.
                String expected = pastParticiples[v.getId()].trim().toLowerCase();

                if (expected.indexOf("/") > -1) {
                  String[] parts = expected.split("/");

                  for (int loop = 0; loop < parts.length; loop++) {
                    if (answer.equals(parts[loop].trim())) {
                      matched = true;
                      break;
                    }
                  }

                  if (matched) {
                    ed.setTextColor(Color.parseColor("#27AE60"));
                  } else {
                    ed.setTextColor(Color.parseColor("#ff0000"));
                  }
                } else {
                  if (answer.equals(expected)) {
                    ed.setTextColor(Color.parseColor("#27AE60"));
                  } else {
                    ed.setTextColor(Color.parseColor("#ff0000"));
                  }
                }
              }
            } //When focus again, make the color black
            else {
              ed.setTextColor(Color.parseColor("#000000"));
            }
          }
        });
      }

      // Quiz rows go to the practice table, other rows to the display table.
      irregularTableEdit.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
          TableLayout.LayoutParams.WRAP_CONTENT));
    } else {
      row.addView(col2); //Add past tense to table
      row.addView(col3); //Add past perfect to table
      irregularTable.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
          TableLayout.LayoutParams.WRAP_CONTENT));
    }
  }

  public void rateApp(String packageName) {
    try {
      // rated is set and saved before the store opens, so the prompt stops even if neither intent
      // starts.
      rated = true;
      saveState();

      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))); //Go to play store and specified app's page
    } catch (Exception e) {
      try {
        rated = true;
        saveState();

        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://play.google.com/store/apps/details?id="
                + packageName))); //If above action failed, open web page for the app
      } catch (Exception e2) {
      }
    }
  }

  //Open developer page
  public void openDeveloperPage(String developerName) {
    try {
      // Same fallback as rateApp: the store app first, then the web page.
      activity.startActivity(
          new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + developerName))); //Go to play store and developer's apps
    } catch (Exception e) {
      try {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://play.google.com/store/apps/developer?id="
                + developerName))); //If above action failed, open web page for the developer
      } catch (Exception e2) {
      }
    }
  }

  //Display table on table page
  void showTablePage() {
    if (activity.adManager != null) {
      activity.adManager.showInterstitial(); //Start interstitial
    }

    page = 1;
    quizPage.setVisibility(View.GONE);
    practicePage.setVisibility(View.GONE);
    tablePage.setVisibility(View.VISIBLE);
  }

  //Practice page showing
  void showPracticePage() {
    if (activity.adManager != null) {
      activity.adManager.showInterstitial(); //Start interstitial
    }

    page = 2;
    tablePage.setVisibility(View.GONE);
    quizPage.setVisibility(View.GONE);
    practicePage.setVisibility(View.VISIBLE);
  }

  //Hyperlink for web link
  public void openUrl(String url) {
    // Failure to open the link is ignored.
    try {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } catch (Exception e) {
    }
  }

  //Ask before closing the practice
  public void closePractice() {
    showExitPracticeDialog();
  }

  //Quiz page showing
  void showQuizPage() {
    if (activity.adManager != null) {
      activity.adManager.showInterstitial(); //Start interstitial
    }

    page = 3;
    // Only the list is hidden: the quiz is reached from the list, where the table page is already
    // hidden.
    practicePage.setVisibility(View.GONE);
    quizPage.setVisibility(View.VISIBLE);
  }

  //Savestate method
  void saveState() {
    // Keys must match loadState. commit writes synchronously, so the values are stored before
    // onPause returns.
    prefsEditor.putInt("ic", interstitialCounter); //Interstitial counter set
    prefsEditor.putInt("lng", language); //Language variable set
    prefsEditor.putInt("page", page); //Page selection save
    prefsEditor.putInt("rate", rateCounter); //Rate counter save
    prefsEditor.putBoolean("rated", rated); //Boolean state for rated state
    prefsEditor.commit(); //Data commit on file
  }

  //Loadstate method
  void loadState() {
    prefs = activity.getApplicationContext()
        .getSharedPreferences(
            "MyApp", Context.MODE_PRIVATE); //Set shared preference file for the application
    // saveState reuses this single editor.
    prefsEditor = prefs.edit(); //Prepare data for saving
    // Current field values serve as defaults, so a first launch keeps page 1 and zero counters.
    interstitialCounter = prefs.getInt("ic", interstitialCounter); //Load counter, keep current if not exist
    language = prefs.getInt("lng", language); //Load language variable, keep current if not exist
    page = prefs.getInt("page", page); //Load page, keep current if not exist
    rateCounter = prefs.getInt("rate", rateCounter); //Rate counter load, keep current if not exist
    rated = prefs.getBoolean("rated", rated); //Rated boolean state load, keep current if not exist

    savedLanguage = language; //Remember loaded language

    // Only page 1 reopens the table; a saved 2 or 3 opens the practice list, because quiz rows are
    // not saved.
    if (page == 1) //If user last selected table page then continue. other way, practice page
    {
      showTable(); //Show table page
    } else {
      showPractice(); //Show practice page
    }

    // Set last, so the page switch above is not counted by AdManager.
    ready = true; //Controller completed initial configuration
  }

  public void checkRatePrompt() {
    rateCounter += 1;

    // For example, the 11th counted resume shows the dialog and restarts the count at 0. Once
    // rated is true, this method never shows it again.
    if (!rated && rateCounter > 10) //Ask for a rating after more than 10 resumes
    {
      rateCounter = 0;
      saveState();
      showRateDialog();
    }
  }

  //Rate dialog
  public void showRateDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity); //Alert dialog
    builder.setTitle("Rate Us");
    // Not cancelable, so a button must be pressed. Later leaves rated false, so the count starts
    // over.
    builder.setMessage("We appreciate your feedback.\nThank you for supporting us.")
        .setCancelable(false)
        .setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            rateApp(activity.packageName); //If clicked on yes, then call rateApp function
          }
        })
        .setNegativeButton("Later", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dialog.cancel(); //If clicked on later, close the dialog
          }
        });

    AlertDialog rateDialog = builder.create(); //Alter creation
    rateDialog.show(); //Alert showing
  }

  //Handles exit dialog
  public void showExitDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity); //Alert dialog
    builder.setTitle("Exit");
    // Not cancelable, so only Yes closes the activity.
    builder.setMessage("Are you sure?")
        .setCancelable(false)
        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            activity.finish(); //If clicked on yes, finish the app
          }
        })
        .setNegativeButton("No", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
          }
        });

    AlertDialog alertDialog = builder.create(); //Alter creation
    alertDialog.show();
  }

  //Handles practice exit
  public void showExitPracticeDialog() {
    //Action for practice exit
    AlertDialog.Builder builder = new AlertDialog.Builder(activity); //Alert dialog
    builder.setTitle("Exit Practice");
    builder.setMessage("Are you sure?")
        .setCancelable(false)
        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            // Hides the keyboard opened by a quiz field before returning to the list, which also
            // counts toward the interstitial interval.
            inputMethodManager.hideSoftInputFromWindow(irregularTableEdit.getWindowToken(), 0); //Hide
            page = 2; //When hide the keyboard, return back to the practice page
            showPracticePage();
          }
        })
        .setNegativeButton("No", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
          }
        });

    AlertDialog alertDialog = builder.create(); //Alert creation
    alertDialog.show();
  }

  public void showPractice() {
    showPracticePage(); //When practice button clicked, show the practice page
  }

  public void showTable() {
    showTablePage(); //When table button clicked, show the table
  }
}
