/*
 * Menu screen that loads banner ads, reads the list of parts from the shared asset in the
 * background, and sends the user to ZendeZo by page number, by part, or by separators stored in
 * the database; it can also open the sura index. Each onStart first waits for any loader still
 * running, then starts a loader thread that assigns DB and refills the static part lists.
 * awaitParts joins that thread, and gotoFasel, the part dialog's show button and the next onStart
 * all call it before touching DB or the lists. btnClick routes each button view, by its id, to a
 * dialog or an activity.
 */
package com.bellalia.readquran.offline;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bellalia.helperclasses.DBAdapter;
import com.bellalia.helperclasses.xmlparsing;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class QuranOption extends Activity {
    /**
     * DB stays null until the first loader thread has run, so use it only after awaitParts.
     */
    public DBAdapter DB;
    AdView adView;
    /**
     * These lists are filled by the background thread started in onStart and read later by the
     * parts dialog. They are rebuilt on every onStart; readers wait for that thread first.
     */
    private static ArrayList<String> arrpartNames, arrpartStart, arrpartEnd;
    /**
     * Holds the most recent loader so that awaitParts can join it; it is null before the first
     * onStart.
     */
    private Thread partsLoader;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.quranoption);
    }

    protected void onStart() {
        super.onStart();
        setUpAds();
        // The asset file is read and parsed off the main thread. DB is also assigned here, not in
        // onCreate. A loader still running from the last onStart is waited for first.
        awaitParts();
        Thread t = new Thread(new Runnable() {
            public void run() {
                // Assigned on the loader thread; the join in awaitParts makes this assignment
                // visible to the main thread.
                DB = new DBAdapter(getApplicationContext());
                // New list objects are assigned rather than cleared, so each start replaces the
                // lists whole.
                arrpartNames = new ArrayList<String>();
                arrpartStart = new ArrayList<String>();
                arrpartEnd = new ArrayList<String>();

                //----- Read Quraan Xml Text File From Asset Folder -----
                AssetManager am = getApplicationContext().getAssets();
                InputStream is = null;
                StringBuilder xmlText = new StringBuilder();
                try {
                    is = am.open("qurantxt.txt");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                BufferedReader input = new BufferedReader(new InputStreamReader(is), 8192);
                String line;
                try {
                    while ((line = input.readLine()) != null) {
                        xmlText.append(line);
                        xmlText.append('\n');
                    }
                    input.close();
                } catch (IOException e) {
                }
                xmlparsing xmlPar = new xmlparsing();
                ArrayList<String> marrItems = new ArrayList<String>();
                // Each item between the part markers gives one name, one start page and one end
                // page, added at the same index in all three lists.
                marrItems = xmlPar.parse2(String.valueOf(xmlText), "<part", "</part>");
                for (int i = 0; i < marrItems.size(); i++) {
                    arrpartNames.add(xmlPar.parse1(String.valueOf(marrItems.get(i)), "<partname>", "</partname>"));
                    arrpartStart.add(xmlPar.parse1(String.valueOf(marrItems.get(i)), "<partstartpage>", "</partstartpage>"));
                    arrpartEnd.add(xmlPar.parse1(String.valueOf(marrItems.get(i)), "<partendpage>", "</partendpage>"));
                }
            }
        });
        t.start();
        // Set on the main thread right after start; awaitParts also runs on the main thread and
        // reads it there.
        partsLoader = t;
    }

    /** Waits for the loader started in onStart, so its lists and DB are complete and seen. */
    private void awaitParts() {
        try {
            // join blocks the calling thread, which here is the UI thread, until parsing ends; a
            // loader that has already finished returns at once.
            if (partsLoader != null) partsLoader.join();
        } catch (InterruptedException e) {
            // The interrupt flag is restored so that callers can still see it, although the lists
            // may then be incomplete.
            Thread.currentThread().interrupt();
        }
    }

    private void setUpAds() {
        // Look up the AdView as a resource and load a request.
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // AppBrain is set up here so the interstitial requested in onBackPressed can use it.
        AppBrain.init(this);
    }

    public void btnClick(View v) {
        // check what button was clicked
        Button clickedButton = (Button) v;

        // Ids not listed in this switch do nothing.
        switch (clickedButton.getId()) {
            case R.id.aboutBtn:
                Intent i = new Intent(QuranOption.this, PromotionActivity.class);
                startActivity(i);
                break;
            case R.id.btnseparate:
                // go to separate view
                gotoFasel();
                break;
            case R.id.btnindex:
                // show index Activity
                Intent inIndexpage = new Intent(v.getContext(), QuranFahres.class);
                startActivityForResult(inIndexpage, 0);
                break;
            case R.id.btnpart:
                callquranParts();
                break;
            case R.id.btnpage:
                callCdZendezo();
                break;
        }
    }

    /* call Quran Pages Dialog */
    public void callCdZendezo() {
        // A new full-screen translucent dialog is built on every call, so no state carries over
        // between openings.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.cdpage);
        dialog.setCancelable(true);

        Button btnUp = (Button) dialog.findViewById(R.id.btnUp);
        btnUp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditText editpage = (EditText) dialog.findViewById(R.id.txtePageNum);
                Button btnUp = (Button) dialog.findViewById(R.id.btnUp);
                Button btnDown = (Button) dialog.findViewById(R.id.btnDown);
                // Empty text is left as it is; otherwise every press adds exactly one.
                if (editpage.getText().length() == 0) return;
                int i = Integer.parseInt(String.valueOf(editpage.getText()));
                i++;
                // Reaching 604 disables Up, so 603 becomes 604 and Up turns off; any other result
                // re-enables both buttons, including a larger value typed by hand.
                if (i == 604) {
                    btnUp.setEnabled(false);
                    btnDown.setEnabled(true);
                    editpage.setText(String.valueOf(i));
                } else {
                    editpage.setText(String.valueOf(i));
                    btnUp.setEnabled(true);
                    btnDown.setEnabled(true);
                }
            }
        });

        Button btnDown = (Button) dialog.findViewById(R.id.btnDown);
        btnDown.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditText editpage = (EditText) dialog.findViewById(R.id.txtePageNum);
                Button btnDown = (Button) dialog.findViewById(R.id.btnDown);
                Button btnUp = (Button) dialog.findViewById(R.id.btnUp);
                if (editpage.getText().length() == 0) return;
                int i = Integer.parseInt(String.valueOf(editpage.getText()));
                i--;
                // Mirrors the Up button: reaching 1 disables Down, so 2 becomes 1 and Down turns
                // off; any other result re-enables both.
                if (i == 1) {
                    btnDown.setEnabled(false);
                    btnUp.setEnabled(true);
                    editpage.setText(String.valueOf(i));
                } else {
                    btnDown.setEnabled(true);
                    btnUp.setEnabled(true);
                    editpage.setText(String.valueOf(i));
                }
            }
        });

        Button btnGo = (Button) dialog.findViewById(R.id.btnGo);
        btnGo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditText editpage = (EditText) dialog.findViewById(R.id.txtePageNum);
                // Only non-empty text whose number lies between 0 and 604 inclusive opens a page;
                // anything else shows the alert instead.
                if (!String.valueOf(editpage.getText()).equals("") && Integer.parseInt(String.valueOf(editpage.getText())) <= 604 && Integer.parseInt(String.valueOf(editpage.getText())) >= 0) {
                    Intent mainIntent = new Intent(QuranOption.this, ZendeZo.class);
                    mainIntent.putExtra("PageNum", String.valueOf(editpage.getText()));
                    QuranOption.this.startActivity(mainIntent);
                    // The dialog closes only after a page has been launched; while the alert is
                    // showing it stays open so the number can be edited.
                    dialog.dismiss();
                } else {
                    AlertDialog alertDialog = new AlertDialog.Builder(QuranOption.this).create();
                    alertDialog.setMessage("ﻻ يوجد فواصل ");
                    alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.cancel();
                        }
                    });
                    alertDialog.show();
                }
            }
        });
        dialog.show();
    }

    public void callquranParts() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.cdpart);
        dialog.setCancelable(true);

        ArrayList<String> arrParts = new ArrayList<String>();
        // The spinner lists 1 to 30, so selected position p (0 to 29) stands for part p+1 and is
        // used directly as the index into arrpartStart.
        for (int i = 1; i < 31; i++) {
            arrParts.add(String.valueOf(i));
        }
        final Spinner items = (Spinner) dialog.findViewById(R.id.spparts);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.sprowparts, arrParts);
        dataAdapter.setDropDownViewResource(R.layout.sprowparts);
        items.setAdapter(dataAdapter);

        Button btnshow = (Button) dialog.findViewById(R.id.btnshow);
        btnshow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //goto next Quran Page
                Intent mainIntent = new Intent(QuranOption.this, ZendeZo.class);
                // Waits for the loader so that arrpartStart is filled before it is indexed.
                awaitParts();
                // As in the index screen, "page" is stripped, so "page22" is sent as "22".
                String strPage = String.valueOf(arrpartStart.get(items.getSelectedItemPosition())).replace("page", "");
                mainIntent.putExtra("PageNum", strPage);
                QuranOption.this.startActivity(mainIntent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void gotoFasel() {
        awaitParts();
        // The database is opened only for this method and closed at its end, after the cursor.
        DB.open();
        Cursor CU_Azkar = DB.getFasel();
        // One ZendeZo is started for each row, so several rows stack several activities and the
        // last row ends up on top. With no rows, an alert is shown instead.
        if (CU_Azkar.getCount() >= 1) {
            if (CU_Azkar.moveToFirst()) {
                do {
                    //goto next Quran Page
                    Intent mainIntent = new Intent(QuranOption.this, ZendeZo.class);
                    // Each row's faselpostion column is passed on as the page number string.
                    mainIntent.putExtra("PageNum", CU_Azkar.getString(CU_Azkar.getColumnIndex("faselpostion")));
                    startActivity(mainIntent);
                } while (CU_Azkar.moveToNext());
            }
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(QuranOption.this).create();
            alertDialog.setMessage("ﻻ يوجد فواصل متاحة");
            alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.cancel();
                }
            });
            alertDialog.show();
        }
        CU_Azkar.close();
        DB.close();
    }

    public void onBackPressed() {
        // The interstitial is requested before finish, and the activity closes whether or not an
        // ad appears.
        AppBrain.getAds().showInterstitial(this);
        finish();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the back key through onBackPressed; returning true marks it handled, so the
        // default key handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // The banner is resumed with the activity and paused in onPause, so it stays inactive
            // while the screen is hidden.
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            // Releases the banner before the activity goes away.
            adView.destroy();
        }
        super.onDestroy();
    }
}
