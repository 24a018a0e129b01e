/*
 * Shows a list of the Quran's suras read from a bundled asset, and opens the reading screen at the
 * start page of the sura that is tapped. onCreate reads the whole asset into one string and splits
 * it into sora blocks with xmlparsing. It then fills the static lists of names, verse counts and
 * page ranges, adding one entry for each run of items with equal ids. The inner adapter binds
 * names and verse counts to rows and rebuilds the strList position markers it uses for row
 * backgrounds. The click listener reads strStartPage at the same position as the tapped row.
 */
package com.bellalia.readquran.offline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellalia.helperclasses.xmlparsing;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

/*--------------------------------------------------------------
  fahres Quran 
----------------------------------------------------------------*/
public class QuranFahres extends Activity
{
  /**
   * Parallel lists: index n in strNames, strayat, strStartPage and strEndPage describes the same
   * sura, and list row n shows it. They are static and are replaced each time onCreate runs.
   */
  private static ArrayList<String> strNames, strayat, strList, strStartPage, strEndPage;
  private static ArrayList<String> strId;
  public static ArrayList<HashMap<String, String>> arrquraan = new ArrayList<HashMap<String, String>>();
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.quranfahres);
    
    // Fresh lists on each onCreate, so a recreated activity does not append to entries left by an
    // earlier one.
    strNames = new ArrayList<String>();
    strayat = new ArrayList<String>();
    strList = new ArrayList<String>();
    strStartPage = new ArrayList<String>();
    strEndPage = new ArrayList<String>();
    strId = new ArrayList<String>();  

    //----- Read Quraan Xml Text File From Asset Folder -----
    AssetManager am = getAssets(); InputStream is = null;
    StringBuilder xmlText = new StringBuilder();
    try { is = am.open("qurantxt.txt"); } catch (IOException e) { e.printStackTrace(); }
    BufferedReader input = new BufferedReader(new InputStreamReader(is), 8192);
    String line; 
    // readLine strips line endings, so a newline is appended back after each line; a read error
    // ends reading silently, keeping whatever text was already gathered.
    try { while (( line = input.readLine()) != null) { xmlText.append(line); xmlText.append('\n'); } input.close(); } catch (IOException e) { }
    xmlparsing xmlPar = new xmlparsing();
    ArrayList<String> marrItems = new ArrayList<String>();
    // The full asset text goes to parse2 with the sora start and end markers, and each returned
    // item is then read as one sura.
    marrItems = xmlPar.parse2(String.valueOf(xmlText),"<sora", "</sora>");
    // testid holds the previous item's id attribute, so only the first of consecutive items
    // sharing an id is added; for ids 1, 1, 2 two entries are added.
    String testid ="";
    for (int i = 0 ; i < marrItems.size() ; i++){
      String striid = xmlPar.getAttr(marrItems.get(i), "id") ;
      if(!testid.equals(striid))
      {
        // These markers are rebuilt anyway when the adapter constructor clears strList.
        if(i == 0) strList.add("first");
        else if(i == marrItems.size() -1) strList.add("last");
        else strList.add("false");
        strNames.add(xmlPar.parse1(marrItems.get(i),"<name>", "</name>"));
        strayat.add(xmlPar.parse1(marrItems.get(i),"<numberofayat>", "</numberofayat>"));
        strStartPage.add(xmlPar.parse1(marrItems.get(i),"<startpage>", "</startpage>"));
        strEndPage.add(xmlPar.parse1(marrItems.get(i),"<endpage>", "</endpage>"));
        
      }
      testid = striid;
    }
    
    ListView All_items_List = (ListView) findViewById(R.id.lstdo3aa);
    // The adapter gets the same strNames list object, so row positions match the strStartPage
    // indexes used on click.
    All_items_List.setAdapter(new MyCustomBaseAdapter(this, strNames, strayat));
    All_items_List.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      public void onItemClick(AdapterView<?> parent, View view, int position,
          long id)
      {
        //goto next Quran Page
        Intent mainIntent =new Intent(QuranFahres.this, ZendeZo.class);
        // Removes the text "page" from the stored start page, so an entry such as "page12" is sent
        // as "12".
        String strPage = String.valueOf( strStartPage.get(position)).replace("page", "");
        mainIntent.putExtra("PageNum", strPage);
        mainIntent.putExtra("PageName", "F");
        QuranFahres.this.startActivity(mainIntent);
      }
    });
  }

  /**
   * Shows one row per name with its verse count, and picks a top, middle or bottom background by
   * position.
   */
  public class MyCustomBaseAdapter extends BaseAdapter
  {
    ArrayList<String> search = new ArrayList<String>();  ArrayList<String> ArrAyat = new ArrayList<String>();
    private LayoutInflater mInflater;

    public MyCustomBaseAdapter(Context context, ArrayList<String> results, ArrayList<String> Ayat)
    {
      search = results;  ArrAyat = Ayat;
      mInflater = LayoutInflater.from(context);
      // strList is cleared and rebuilt from the number of names, giving exactly one marker per row
      // for getView to index by position; three names give first, false, last, and a single name
      // gives only first.
      strList.clear();
      for(int i = 0 ; i <search.size();i++){
        if(i == 0) strList.add("first");
        else if(i == search.size() -1) strList.add("last");
        else strList.add("false");
      }
    }
    public int getCount() { return search.size(); }
    public Object getItem(int position)  { return search.get(position); }
    public long getItemId(int position)  { return position; }

    public View getView(int position, View convertView, ViewGroup parent)
    {
      // A ViewHolder keeps references to children views to avoid unneccessary calls
      // to findViewById() on each row.
      ViewHolder holder;
      // When convertView is not null, we can reuse it directly, there is no need
      // to re-inflate it. We only inflate a new View when the view supplied by ListView is null.
      if (convertView == null)
      {
        // The background set while inflating applies only to a new row, because a recycled view
        // may last have been shown at another position; the strList check below resets it for
        // every row.
        convertView = mInflater.inflate(R.layout.quran_fehres_row, null);
        // Creates a ViewHolder and store references to the child views we want to bind data to.
        holder = new ViewHolder();
        holder.txtname = (TextView) convertView.findViewById(R.id.text1);
        holder.txtnum = (TextView) convertView.findViewById(R.id.text2);
        holder.rlMain = (RelativeLayout) convertView.findViewById(R.id.rlMain);
        convertView.setTag(holder);
        //if row id Equals zero
        if(position == 0) {
          holder.rlMain.setBackgroundResource(R.drawable.text1);
        } else {
          if(position == search.size() -1) {
            holder.rlMain.setBackgroundResource(R.drawable.texttab3);
          } else {
            // row id between 1 > rows count-1
            holder.rlMain.setBackgroundResource(R.drawable.texttab2);
          }
        }
      } else {
        // Get the ViewHolder back to get fast access to the TextViews.
        holder = (ViewHolder) convertView.getTag();
      }
      // Check lists
      
      if(strList.get(position) ==  "false"){
        // The marker for this position decides the background on every call, for fresh and reused
        // rows alike.
        holder.rlMain.setBackgroundResource(R.drawable.texttab2);
      } else if(strList.get(position) ==  "first"){
        holder.rlMain.setBackgroundResource(R.drawable.text1);
      } else if(strList.get(position) ==  "last"){
        holder.rlMain.setBackgroundResource(R.drawable.texttab3);
      }
      
      // Bind the data efficiently with the holder.
      holder.txtname.setText(search.get(position));
      // ArrAyat is indexed by the same position as search, since the onCreate loop adds to both
      // together.
      holder.txtnum.setText(ArrAyat.get(position));
      return convertView;
    }
  }

  /**
   * Holds one row's child views, stored as the row's tag so that a reused row skips the
   * findViewById lookups.
   */
  static class ViewHolder {
    TextView txtname;
    TextView txtnum;
    RelativeLayout rlMain;
  }
}
