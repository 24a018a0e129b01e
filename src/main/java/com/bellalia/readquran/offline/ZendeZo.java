/*
 * Shows a swipeable, right-to-left pager of 604 page images, starting at the page number passed in
 * the launching intent, and keeps the screen on until the activity is destroyed. Each selected
 * page adds one to today's counter in the progress table through DBAdapter. Tapping a page image
 * stores its number in currentpage and opens an info dialog naming the sora and part for that
 * page, which are parsed from the qurantxt.txt asset. From that dialog the user can jump to
 * another page through a number-picker dialog, or save currentpage as the bookmark, after which a
 * confirmation shows and the activity closes.
 */
package com.bellalia.readquran.offline;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.PowerManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellalia.helperclasses.DBAdapter;
import com.bellalia.helperclasses.xmlparsing;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The six static lists are shared by every instance. onCreate replaces them with empty lists, and
 * the parsing in callCdPageClick and setPageData appends to them, so index i lines up one part or
 * one sora across its three lists.
 */
public class ZendeZo extends Activity {
	/**
	 * Page requested by the launching intent's "PageNum" extra; it only sets the first pager
	 * position.
	 */
	public int pageNum=0;
	/**
	 * Page number of the last tapped image, read by callAddFasel when saving the bookmark; it
	 * stays 0 until a page is tapped.
	 */
	public int currentpage=0;
	public DBAdapter DB;
	public  Dialog dialogPage;
	private static ArrayList<String> arrpartNames;
	private static ArrayList<String> arrpartStart;
	private static ArrayList<String> arrpartEnd;
	private static ArrayList<String> strNames;
	private static ArrayList<String> strStartPage;
	private static ArrayList<String> strEndPage;
	public Dialog dialogFasel;
	public Dialog dialogZendeZo;
	protected PowerManager.WakeLock mWakeLock;
	private List<String> data;
	private ViewPager myViewPager;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zendezo);
		// Get a wake lock to keep the screen on while reading
		PowerManager pm = (PowerManager) this
				.getSystemService(Context.POWER_SERVICE);
		// The dim-screen wake lock is acquired here and released in onDestroy, so the display
		// stays on for the whole reading session.
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
				"My Tag");
		mWakeLock.acquire();
		arrpartNames = new ArrayList<String>();
	    arrpartStart = new ArrayList<String>();
	    arrpartEnd = new ArrayList<String>();
	    strNames = new ArrayList<String>();
	    strStartPage = new ArrayList<String>();
	    strEndPage = new ArrayList<String>();
	    DB = new DBAdapter(this);
		Intent sender = getIntent();
		// The extra is a string, so a missing extra or non-decimal text throws here.
		pageNum = Integer.parseInt(sender.getExtras().getString("PageNum"));
		data = new ArrayList<String>();
        // Fills data with "1" to "604"; the adapter uses only its size, as the page count.
        for (int i = 1; i < 605; i++) {
            data.add(String.valueOf(i));
        }
        myViewPager = (ViewPager) findViewById(R.id.myfivepanelpager);

        myViewPager.setAdapter(new MyViewPagerAdapter());
        myViewPager.setPageMargin(0);

        PageListener pageListener = new PageListener();
        myViewPager.setOnPageChangeListener(pageListener);
        // pages are laid out in reverse order (right-to-left reading)
        myViewPager.setCurrentItem(604-pageNum);
        
	}  //-- onCreate()
	
	private class PageListener extends ViewPager.SimpleOnPageChangeListener {
	 
		@Override
		public void onPageSelected(int position) {
			// Each selected page counts once toward today's progress; pageChanged does not use the
			// position.
			pageChanged(position);
		}
	 
	}
	 
	 
	/**
	 * Opens the database and looks up today's progress rows by day, month and year. It adds one to
	 * the Quran column of every row whose stored date matches today; if none match, it inserts a
	 * row with Quran 1 and the other counters 0. Calendar.MONTH is zero-based, so January is
	 * stored as 0.
	 */
	public void pageChanged(int pos){
		DB.open();
		Date now = new Date(); 
		Calendar cal = Calendar.getInstance();
		cal.setTime (now); 
		int day = cal.get(Calendar.DAY_OF_MONTH);
		int month = cal.get(Calendar.MONTH);
		int year = cal.get(Calendar.YEAR);

		Cursor cur_Table =DB.getTableProgress(String.valueOf(day),String.valueOf(month),String.valueOf(year));
        Boolean checkRow=false;
		int QuranCount=0,PrayingCount=0,MAzkarCount=0,SAzkarCount=0,SaletCount=0,yearCount=0,dayCount=0,monthCount=0,EstgfarCount=0,RowID=0;
		if(cur_Table.getCount() >= 1)
		{
				 if (cur_Table.moveToFirst()) {
				     do {
				    	 // Every column is read as text and parsed, so a non-numeric value throws
				    	 // NumberFormatException.
				    	 QuranCount=Integer.parseInt(cur_Table.getString(cur_Table.getColumnIndex("Quran")));
				    	 PrayingCount=Integer.parseInt(cur_Table.getString(cur_Table.getColumnIndex("Praying")));
				    	 MAzkarCount=Integer.parseInt(cur_Table.getString(cur_Table.getColumnIndex("MAzkar")));
				    	 SAzkarCount=Integer.parseInt(cur_Table.getString(cur_Table.getColumnIndex("SAzkar")));
				    	 SaletCount=Integer.parseInt(cur_Table.getString(cur_Table.getColumnIndex("Salet")));
				    	 yearCount=Integer.parseInt(cur_Table.getString(cur_Table.getColumnIndex("year")));
				    	 dayCount=Integer.parseInt(cur_Table.getString(cur_Table.getColumnIndex("day")));
				    	 monthCount=Integer.parseInt(cur_Table.getString(cur_Table.getColumnIndex("month")));
				    	 EstgfarCount=Integer.parseInt(cur_Table.getString(cur_Table.getColumnIndex("Estgfar")));
				    	 RowID=Integer.parseInt(cur_Table.getString(cur_Table.getColumnIndex("tableProgressID")));

				    	// The date check is repeated here on the parsed values; only rows that
				    	// pass are updated and set checkRow.
				    	if((dayCount==day)&&(monthCount==month)&&(year==yearCount))
						   {
						    QuranCount++;
						    checkRow=true;
						    DB.updatetableProgress(QuranCount, PrayingCount, MAzkarCount, SAzkarCount, SaletCount, yearCount, monthCount, day, EstgfarCount, RowID);
						   }     		    	
				     }
				     while (cur_Table.moveToNext()); 
				 }
		  
		}else{
			// With no rows at all, a fresh row is inserted and checkRow is set, so the second
			// insert below is skipped.
			DB.insertTableProgress("1", "0", "0", "0", "0", "0",String.valueOf(day),String.valueOf(month), String.valueOf(year));
			   checkRow=true;	
		}
		// checkRow is still false here only when rows came back but none matched today's date.
		if (checkRow==false)
		{
			DB.insertTableProgress("1", "0", "0", "0", "0", "0",String.valueOf(day),String.valueOf(month), String.valueOf(year));
		}
		cur_Table.close();
		DB.close();
	}
	
	/**
	 * Builds and shows the full-screen page-info dialog for pageNumbeer. The whole qurantxt.txt
	 * asset is read into one string. xmlparsing then yields part blocks and sora blocks, and their
	 * name, start page and end page are appended to the shared static lists.
	 */
	public void callCdPageClick(int pageNumbeer){
		dialogPage = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen); 
		dialogPage .setContentView( R.layout.cdpageclick);
		dialogPage.setCancelable(true);
	    AssetManager am  = getAssets();
	    InputStream is = null;
	    StringBuilder xmlText=new StringBuilder();
	    try {
	        is = am.open("qurantxt.txt");     
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	    BufferedReader input =  new BufferedReader(new InputStreamReader(is),8192);
	    String line;
	    try {
	        while (( line = input.readLine()) != null)
	        {
	            xmlText.append(line);
	            xmlText.append('\n');
	        }
	        input.close();
	    } catch (IOException e) {
	    }
	     
	    xmlparsing xmlPar = new xmlparsing();
	    ArrayList<String> marrItems = new ArrayList<String>();
	    marrItems = xmlPar.parse2(String.valueOf(xmlText),"<part","</part>");

	    for (int i=0;i<marrItems.size();i++){
	    	arrpartNames.add(xmlPar.parse1(String.valueOf(marrItems.get(i)),"<partname>","</partname>"));
	    	arrpartStart.add(xmlPar.parse1(String.valueOf(marrItems.get(i)),"<partstartpage>","</partstartpage>"));
	    	arrpartEnd.add(xmlPar.parse1(String.valueOf(marrItems.get(i)),"<partendpage>","</partendpage>"));
	    }
	    
		 
	    ArrayList<String> marrItemsSwar = xmlPar.parse2(String.valueOf(xmlText),"<sora","</sora>");
	    
	    String testid = "";
	    for (int i = 0; i < marrItemsSwar.size(); i++) {
	    	String striid = xmlPar.getAttr(marrItemsSwar.get(i), "id");
			if (!testid.equals(striid))
			{
				strNames.add(xmlPar.parse1(marrItemsSwar.get(i), "<name>","</name>"));
				strStartPage.add(xmlPar.parse1(marrItemsSwar.get(i),"<startpage>","</startpage>"));
				strEndPage.add(xmlPar.parse1(marrItemsSwar.get(i), "<endpage>","</endpage>"));
			}
		 }
	    String partName = "",swaraName ="";
		// Page bounds are stored like "page22", and stripping "page" leaves the integer. The first
		// 30 entries are scanned, and the first part whose inclusive range holds the page wins;
		// for example, page 30 matches a part running from page22 to page41.
		for (int i = 0; i < 30; i++) {
			if((pageNumbeer>=Integer.parseInt(arrpartStart.get(i).toString().replace("page","")))&&(pageNumbeer<=Integer.parseInt(arrpartEnd.get(i).toString().replace("page",""))))
			{
				partName = arrpartNames.get(i);
				break;
				
			}
		}
		// The first 114 sora entries are scanned without a break, so when a page lies in two
		// soras' ranges, the later sora's name is the one shown.
		for (int i = 0; i < 114; i++) {
			if((pageNumbeer>=Integer.parseInt(strStartPage.get(i).toString().replace("page","")))&&(pageNumbeer<=Integer.parseInt(strEndPage.get(i).toString().replace("page",""))))
			{
				swaraName = strNames.get(i);
				
			}
		}
		TextView txtvPartName = (TextView) dialogPage .findViewById(R.id.txtvPartName);
		// Shown as "sora - part"; either side stays empty if no range matched.
		txtvPartName.setText(swaraName+" - "+partName);
		TextView txtvPageNumber = (TextView) dialogPage .findViewById(R.id.txtvPageNumber);
		txtvPageNumber.setText("صفحة "+" - "+pageNumbeer);
		// Go-to-page opens the number-picker dialog on top of this one, and the add button saves
		// currentpage as the bookmark.
		Button  btnGoTopage = (Button)  dialogPage .findViewById(R.id.btnGoTopage);
		btnGoTopage.setOnClickListener (new Button.OnClickListener() 
		{	public void onClick(View v) 
		{ 
			callCdZendezo();
		}});
		Button  btnAddFasel = (Button)  dialogPage .findViewById(R.id.btnAddFasel);
		btnAddFasel.setOnClickListener (new Button.OnClickListener() 
		{	public void onClick(View v) 
		{ 
			callAddFasel();
					
		}});
		 dialogPage .show();
	}

	/**
	 * Shows the bookmark-saved confirmation, then closes the activity 500 ms later through a
	 * Handler on the calling thread's looper.
	 */
	public void callCdFaselClick(){
		dialogFasel = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen); 
		dialogFasel .setContentView( R.layout.cdfasel);
		dialogFasel .setCancelable(true); 
		dialogFasel .show();
		new Handler().postDelayed(new Runnable() {
		    public void run() {
		        finish();
		    }
		}, 500);
	}
	
	/**
	 * Number-picker dialog for jumping to a page. Up and down step the value in txtePageNum by one
	 * and disable themselves on reaching 604 and 1, and the down button starts disabled. Empty
	 * text makes both steps do nothing.
	 */
	public void callCdZendezo(){		
		System.gc();
		dialogZendeZo = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen); 
		dialogZendeZo .setContentView( R.layout.cdpage);
		dialogZendeZo .setCancelable(true); 
		
		Button  btnUp = (Button)  dialogZendeZo .findViewById(R.id.btnUp);
		btnUp.setOnClickListener (new Button.OnClickListener() 

		{

			public void onClick(View v) 

			{ 	
			   EditText editpage = (EditText) dialogZendeZo.findViewById(R.id.txtePageNum);
			   Button  btnUp = (Button)  dialogZendeZo .findViewById(R.id.btnUp);
			   Button  btnDown = (Button)  dialogZendeZo .findViewById(R.id.btnDown);
			   if (editpage.getText().length() == 0) return;
			   // For example, 603 becomes 604, which disables up; any other result re-enables both
			   // buttons.
			   int i = Integer.parseInt(String.valueOf(editpage.getText()));
			   i = i+1;
			   if(i==604){
				   btnUp.setEnabled(false);
				   btnDown.setEnabled(true);
				   editpage.setText(String.valueOf(i));
			   }
			   else{
				   editpage.setText(String.valueOf(i));   
				   btnUp.setEnabled(true);
				   btnDown.setEnabled(true);
			   }
			    						
			}

		});
		Button  btnDown = (Button)  dialogZendeZo .findViewById(R.id.btnDown);
		btnDown.setEnabled(false);
		btnDown.setOnClickListener (new Button.OnClickListener() 

		{

			public void onClick(View v) 

			{ 
			   EditText editpage = (EditText) dialogZendeZo .findViewById(R.id.txtePageNum);
			   Button  btnDown = (Button)  dialogZendeZo .findViewById(R.id.btnDown);
			   Button  btnUp = (Button)  dialogZendeZo .findViewById(R.id.btnUp);
			   if (editpage.getText().length() == 0) return;
			   // For example, 2 becomes 1, which disables down; any other result re-enables both
			   // buttons.
			   int i = Integer.parseInt(String.valueOf(editpage.getText()));
			   i = i-1;
			   if (i==1){
				   btnDown.setEnabled(false);
				   btnUp.setEnabled(true);
				   editpage.setText(String.valueOf(i));
			   }
			   else{
				   btnDown.setEnabled(true);
				   btnUp.setEnabled(true);
				   editpage.setText(String.valueOf(i));
			   }
			   
					
			}

		});
		Button  btnGo = (Button)  dialogZendeZo .findViewById(R.id.btnGo);
		btnGo.setOnClickListener (new Button.OnClickListener() 

		{

			public void onClick(View v) 

			{ 
			   EditText editpage = (EditText) dialogZendeZo .findViewById(R.id.txtePageNum);
			   // Accepts 0 to 604 inclusive; the empty check comes first, so parseInt never sees
			   // an empty string.
			   if ((!(String.valueOf(editpage.getText()).equals("")))&&
			      (Integer.parseInt(String.valueOf(editpage.getText()))<=604)&&
			      (Integer.parseInt(String.valueOf(editpage.getText()))>=0))
			      {
					gotoPage(Integer.parseInt(String.valueOf(editpage.getText())));
					// dialogPage is dismissed as well, because this picker is opened from the
					// page-info dialog's button.
					dialogPage .dismiss();
					dialogZendeZo .dismiss();					
			      }
			   else
			   {
				   // A rejected value gets an alert whose single button cancels it.
				   AlertDialog alertDialog = new AlertDialog.Builder(ZendeZo.this).create();
				   alertDialog.setMessage("\u00d8\u00b9\u00d9\ufffd\u00d9\u02c6\u00d8\u00a7 \u00d8\u00b1\u00d9\u201a\u00d9\u2026 \u00d8\u00a7\u00d9\u201e\u00d8\u00b5\u00d9\ufffd\u00d8\u00ad\u00d8\u00a9 \u00d8\u00ba\u00d9\u0160\u00d8\u00b1 \u00d8\u00b5\u00d8\u00ad\u00d9\u0160\u00d8\u00ad.");
				   alertDialog.setButton("\u00d9\u2020\u00d8\u00b9\u00d9\u2026", new DialogInterface.OnClickListener() {
				      public void onClick(DialogInterface dialog, int which) {
				         alertDialog.cancel();
				      }
				   });
				   alertDialog.show();
			   }
			    
			    						
			}

		});
		dialogZendeZo .show();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the activity, and returning true consumes the event; other keys go to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	/**
	 * Saves currentpage as the bookmark. When fasel rows exist, updateFasel runs once per row and
	 * added keeps only the last call's result; with no rows, a new one is inserted. On success,
	 * the page dialog closes and the confirmation is shown, which ends the activity.
	 */
	public void callAddFasel(){		
    	DB.open();
    	boolean added = false;
		
		
		Cursor CU_Azkar =DB.getFasel();
		if(CU_Azkar.getCount() >= 1)
		{
			 if (CU_Azkar.moveToFirst()) {
			     do {
			    	 added = DB.updateFasel(String.valueOf(currentpage));
					}
			         
			      while (CU_Azkar.moveToNext()); 
			   }
			  
		}else{
			  DB.insertFasel(String.valueOf(currentpage));
			  added = true;
		}
			      
	        
			if (added)
			{
				dialogPage.dismiss();
				callCdFaselClick();
			}
        CU_Azkar.close();
        DB.close();
	}
	/**
	 * Installs a fresh adapter so every page view is rebuilt, then moves to the position for
	 * pageNumber; for example, page 10 maps to position 594.
	 */
	public void gotoPage(int pageNumber) {
		myViewPager.setAdapter(new MyViewPagerAdapter());
		myViewPager.setCurrentItem(604-pageNumber);
	}
	
	/**
	 * Creates one ImageView per visible position from a drawable named by its page number, and
	 * removes it from the pager when destroyed; no adapter state is saved or restored.
	 */
	private class MyViewPagerAdapter extends PagerAdapter {
		 
        @Override
        public void destroyItem(View collection, int position, Object object) {
            View view = (View) object;
            ((ViewPager) collection).removeView(view);
        }
 
        @Override
        public void finishUpdate(View arg0) {
        }
 
        @Override
        public int getCount() {
            // Always 604 here, the size of data.
            return data.size();
        }
 
        @Override
        public Object instantiateItem(View context, int position) {
            ImageView iView = new ImageView(getApplicationContext());
            
            String uri="";
            // Position p shows page 604 - p, and the name is zero-padded to three digits: page 7
            // loads drawable/page007, page 45 loads page045, and page 604 loads page604.
            int pos = 604-position;
            if (pos<10){
            	uri = "drawable/page00" + String.valueOf(pos);
            }
            else if((pos>=10)&&(pos<100)){
            	uri = "drawable/page0" + String.valueOf(pos);
            }
            else {
            	uri = "drawable/page" + String.valueOf(pos);
            }
            // getIdentifier finds the drawable by name at run time, and the full bitmap is decoded
            // each time a page view is created.
            int imageResource = getResources().getIdentifier(uri, null, getPackageName());
            iView.setImageBitmap(BitmapFactory.decodeResource(getResources(),imageResource)); 
            // The page number is kept in the tag so the click handler can read it back without
            // knowing the position.
            iView.setTag(pos);
            iView.setOnClickListener (new ImageView.OnClickListener(){
    			public void onClick(View v) 
                { 
            		currentpage  = (Integer) v.getTag();
            		callCdPageClick(currentpage);
                }
            });
            ((ViewPager) context).addView(iView);
            return iView;
        }
 
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity check, since instantiateItem returns the view itself as the key object.
            return view == ((ImageView) object);
        }
 
        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }
 
        @Override
        public Parcelable saveState() {
            // Returning null means the pager keeps no adapter state across recreation.
            return null;
        }
 
        @Override
        public void startUpdate(View arg0) {
        }
		
		
    }
    
    /**
     * Runs the same asset read and the same part and sora parsing as callCdPageClick, appending to
     * the shared lists. It then finds the part and sora names for pageNm and keeps them in local
     * variables. Both loops scan only the first 30 entries, and neither breaks, so the last
     * matching range wins.
     */
    public void setPageData(int pageNm){
		 // read xml
	    AssetManager am  = getAssets();
	    InputStream is = null;
	    StringBuilder xmlText=new StringBuilder();
	    try {
	        is = am.open("qurantxt.txt");     
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	    BufferedReader input =  new BufferedReader(new InputStreamReader(is),8192);
	    String line;
	    try {
	        while (( line = input.readLine()) != null)
	        {
	            xmlText.append(line);
	            xmlText.append('\n');
	        }
	        input.close();
	    } catch (IOException e) {
	    }
	     
	    xmlparsing xmlPar = new xmlparsing();
	    ArrayList<String> marrItems = new ArrayList<String>();
	    marrItems = xmlPar.parse2(String.valueOf(xmlText),"<part","</part>");

	    for (int i=0;i<marrItems.size();i++){
	    	arrpartNames.add(xmlPar.parse1(String.valueOf(marrItems.get(i)),"<partname>","</partname>"));
	    	arrpartStart.add(xmlPar.parse1(String.valueOf(marrItems.get(i)),"<partstartpage>","</partstartpage>"));
	    	arrpartEnd.add(xmlPar.parse1(String.valueOf(marrItems.get(i)),"<partendpage>","</partendpage>"));
	    }
	    
		 
	    ArrayList<String> marrItemsSwar = xmlPar.parse2(String.valueOf(xmlText),"<sora","</sora>");
	    
	    String testid = "";
	    for (int i = 0; i < marrItemsSwar.size(); i++) {
	    	String striid = xmlPar.getAttr(marrItemsSwar.get(i), "id");
			if (!testid.equals(striid))
			{
				strNames.add(xmlPar.parse1(marrItemsSwar.get(i), "<name>","</name>"));
				strStartPage.add(xmlPar.parse1(marrItemsSwar.get(i),"<startpage>","</startpage>"));
				strEndPage.add(xmlPar.parse1(marrItemsSwar.get(i), "<endpage>","</endpage>"));
			}
		 }
	    String partName = "";
		for (int i = 0; i < 30; i++) {
			if((pageNm>=Integer.parseInt(arrpartStart.get(i).toString().replace("page","")))&&(pageNm<=Integer.parseInt(arrpartEnd.get(i).toString().replace("page",""))))
			{
				partName = arrpartNames.get(i);
			}
		}
		String swaraName = "";
		for (int i = 0; i < 30; i++) {
			if((pageNm>=Integer.parseInt(strStartPage.get(i).toString().replace("page","")))&&(pageNm<=Integer.parseInt(strEndPage.get(i).toString().replace("page",""))))
			{
				swaraName = strNames.get(i);
			}
		}
    }
	@Override

	public void onDestroy() {
		// Releases the wake lock taken in onCreate, so the screen can dim and sleep again once the
		// activity is gone.
		mWakeLock.release();
		super.onDestroy();
	}
	
	
	
}
