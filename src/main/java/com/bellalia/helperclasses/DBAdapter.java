/*
 * Keeps reminder times, counts and statuses, contacts, favourites and per-day progress counts in
 * one SQLite database of fourteen tables, each with an autoincrement integer key and only text
 * columns besides it. The nested DatabaseHelper creates every table the first time the file is
 * opened and reruns the same statements on upgrade. Callers build a DBAdapter, call open() to
 * obtain the writable handle kept in db, then use the insert, query, update and delete methods,
 * each of which acts on one table and returns a row ID, a Cursor or a success flag; close()
 * releases the connection.
 */
package com.bellalia.helperclasses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database adapter for the app's settings, reminders and progress tables
 */
public class DBAdapter
{
	/**
	 * The name of the database
	 */
	private static final String DATABASE_NAME = "fasting_day";
	
	/**
	 * The version of the database
	 */
	private static final int DATABASE_VERSION = 3;
	
	/**
	 * The create statement for the database; will be used to create tables in
	 * the database.
	 */
	private static final String 
	
	CREATE_TABLE_zekr = "create table if not exists Zekr (zekrID integer primary key autoincrement, "
			+ "zekrtext text not null,zekrcount text not null);";
	/**
	 * Every non-key column is declared text, so hours, minutes, counts and statuses are stored as
	 * strings and callers parse them back; "if not exists" lets these statements run again on
	 * upgrade without failing on tables that are already there.
	 */
	private static final String CREATE_TABLE_contact = "create table if not exists contact (contactID integer primary key autoincrement, "
			+ "contactname text not null,contactphone text not null,hour text not null,minute text not null);";
	private static final String CREATE_TABLE_quran = "create table if not exists quran (quranID integer primary key autoincrement, "
			+ "count text not null,hour text not null,minute text not null,status text not null);";
	private static final String CREATE_TABLE_seb7a = "create table if not exists seb7a (seb7aID integer primary key autoincrement, "
			+ "tasbe7count text not null,est4farcount text not null,tw7eedcount text not null,hour1 text not null,"
			+ "minute1 text not null,status1 text not null,hour2 text not null,minute2 text not null,status2 text not null,hour text not null,minute text not null,"
			+ "status text not null);";
	/**
	 * This table's key is also named zekrID, but it numbers rows of the azkar table; nothing in
	 * this class links it to the Zekr table.
	 */
	private static final String CREATE_TABLE_azkar_setting = "create table if not exists azkar (zekrID integer primary key autoincrement, "
			+ "hour text not null,hour1 text not null,minute text not null,minute1 text not null,status text not null,status1 text not null);";
	
	private static final String CREATE_TABLE_Quam = "create table if not exists Quamsetting (QuamsettingID integer primary key autoincrement, "
			+ "hour text not null,minute text not null,status text not null);";
            
	private static final String CREATE_TABLE_StartRamdan = "create table if not exists RamdanSetting (RamdanSettingID integer primary key autoincrement, "
			+ "day text not null,month text not null,year text not null);";
            
	private static final String CREATE_TABLE_ra7em_setting = "create table if not exists ra7em (ra7emID integer primary key autoincrement, "
			+ "hour text not null,minute text not null,status text not null);";
	
	private static final String CREATE_TABLE_quranfasel = "create table if not exists QuranFasel (QuranFaselID integer primary key autoincrement, "
			+ "faselpostion text not null);";

	private static final String CREATE_TABLE_azkar_salaSetting = "create table if not exists salaSetting (salaSettingID integer primary key autoincrement, "
			+ "status text not null);";
	/**
	 * tableSetting and tableProgress share the Quran, Praying, MAzkar, SAzkar, Salet and Estgfar
	 * columns; tableSetting adds Quam, while tableProgress adds day, month and year so that each
	 * row is tied to a date.
	 */
	private static final String CREATE_TABLE_tableSetting = "create table if not exists tableSetting (tableSettingID integer primary key autoincrement, "
			+ "Quran text not null,Praying text not null,MAzkar text not null,SAzkar text not null,Salet text not null,Quam text not null,Estgfar text not null);";
	
        private static final String CREATE_TABLE_Favr = "create table if not exists favro (favroID integer primary key autoincrement, "
			+ "favroTitle text not null,favroItem text not null);";
            
        private static final String CREATE_TABLE_tableProgress = "create table if not exists tableProgress (tableProgressID integer primary key autoincrement, "
			+ "Quran text not null,Praying text not null,MAzkar text not null,SAzkar text not null,Salet text not null,day text not null,month text not null,year text not null,"
    +"Estgfar text not null);";
        private static final String CREATE_TABLE_users = "create table if not exists users (userID integer primary key autoincrement, "
			+ "username text not null,password text not null);";
	/**
	 * Standard tag for identifying log messages
	 */
	private static final String TAG = "DBAdapter";
	
	/**
	 * Context of application who uses us.
	 */
	private final Context context;
	
	/**
	 * Owns the database file; it is created in the constructor, but nothing is opened until open()
	 * runs.
	 */
	private DatabaseHelper DBHelper;
	/**
	 * Stays null until open() assigns it, and every data method dereferences it, so calling any of
	 * them first throws a NullPointerException.
	 */
	private SQLiteDatabase db;
	
	/**
	 * Constructor
	 * 
	 * @param ctx
	 *            the context of the application using us
	 */
	public DBAdapter(Context ctx)
	{
		this.context = ctx;
		// Building the helper does not touch the disk; the file is only created or upgraded on the
		// first getWritableDatabase call.
		DBHelper = new DatabaseHelper(context);
	}
	
	/**
	 * Open the database connection.
	 * 
	 * @return a reference to ourselves
	 * @throws SQLException
	 */
	public DBAdapter open() throws SQLException
	{
		// On first use this creates the file and runs onCreate, or runs onUpgrade when the stored
		// version is below DATABASE_VERSION; an exception is thrown if the database cannot be
		// opened for writing.
		db = DBHelper.getWritableDatabase();
		return this;
	}
	
	/**
	 * Close the database connection.
	 */
	public void close()
	{
		// The db field keeps pointing at the closed database, so open() has to be called again
		// before any other method is used.
		DBHelper.close();
	}
	
	/**
	 * Add a new set of values to the database.
	 * 
	 * @param Status
	 *            status value
	 * @param hour
	 *            hour value
	 * @param minute
	 *            minute value
	 * 
	 * @return the row ID of the inserted row
	 */
        public long inserQuam(String Status,String hour,
			String minute) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("hour", hour);
		initialValues.put("minute", minute);
		initialValues.put("status", Status);
		// insert returns the new row's ID, or -1 if the insert fails; passing null for any
		// argument breaks a not null column and gives -1 instead of throwing.
		return db.insert("Quamsetting", null, initialValues);
	}
        
         public long insertStartRamdan(String day,String month,
			String year) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("day", day);
		initialValues.put("month", month);
		initialValues.put("year", year);
		return db.insert("RamdanSetting", null, initialValues);
	}
         
	public long inserSalaSetting(String Status)
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put("status", Status);
		// A null nullColumnHack is acceptable here because the values are never empty.
		return db.insert("salaSetting",null , initialValues);
	}
	public long insertra7em(String hour,String minute,String ststus)
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put("hour", hour);
		initialValues.put("minute", minute);
		initialValues.put("status", ststus);
		return db.insert("ra7em", null, initialValues);
	}
	public long insertazkar(String hour,String minute,String ststus,String hour1,String minute1,String ststus1)
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put("hour", hour);
		initialValues.put("minute", minute);
		initialValues.put("status", ststus);
		initialValues.put("hour1", hour1);
		initialValues.put("minute1", minute1);
		initialValues.put("status1", ststus1);
		return db.insert("azkar", null, initialValues);
	}
	/**
	 * Arguments are matched by position: seb7acount goes to tasbe7count, taw7eedcount to
	 * tw7eedcount, and the three hour, minute, status groups fill the unsuffixed, 1 and 2 columns
	 * in that order.
	 */
	public long insertsebha(String seb7acount,String est4farcount,
									  String taw7eedcount,String hour,
									  String minute,String ststus,
									  String hour1,String minute1,String ststus1,
									  String hour2,String minute2,String ststus2)
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put("tasbe7count", seb7acount);
		initialValues.put("est4farcount", est4farcount);
		initialValues.put("tw7eedcount", taw7eedcount);
		initialValues.put("hour", hour);
		initialValues.put("minute", minute);
		initialValues.put("status", ststus);
		initialValues.put("hour1", hour1);
		initialValues.put("minute1", minute1);
		initialValues.put("status1", ststus1);
		initialValues.put("hour2", hour2);
		initialValues.put("minute2", minute2);
		initialValues.put("status2", ststus2);
		return db.insert("seb7a", null, initialValues);
	}
	public long insertquran(String count,String hour,String minute,String ststus)
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put("count", count);
		initialValues.put("hour", hour);
		initialValues.put("minute", minute);
		initialValues.put("status", ststus);
		return db.insert("quran", null, initialValues);
	}
	/**
	 * Add a new set of values to the database.
	 * 
	 * @param zekrtext
	 *            text of the zekr
	 * @param zekrcount
	 *            count of the zekr
	 * 
	 * @return the row ID of the inserted row
	 */
	public long insertzekr(String zekrtext,String zekrcount)
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put("zekrtext", zekrtext);
		initialValues.put("zekrcount", zekrcount);
		return db.insert("Zekr", null, initialValues);
	}
	public long insertcontact(String name,String phone,
			String hour,String minute)
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put("contactname", name);
		initialValues.put("contactphone", phone);
		initialValues.put("hour", hour);
		initialValues.put("minute", minute);
		return db.insert("contact", null, initialValues);
	}
	public long insertFasel(String faselPostion)
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put("faselpostion", faselPostion);
		return db.insert("QuranFasel", null, initialValues);
	}
        
        public long insertFavor(String favroTitle,String favroItem)
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put("favroTitle", favroTitle);
		initialValues.put("favroItem", favroItem);
		return db.insert("favro", null, initialValues);
	}
        
        /**
         * Nothing here checks for an existing row with the same day, month and year, so a second
         * call for one date adds another row, and getTableProgress then returns both.
         */
        public long insertTableProgress(String Quran,String Praying,
			String MAzkar, String SAzkar,String Salet,String Estgfar,
                        String day,String month,String year)
	 {
		ContentValues initialValues = new ContentValues();
		initialValues.put("Quran", Quran);
		initialValues.put("Praying", Praying);
		initialValues.put("MAzkar", MAzkar);
		initialValues.put("SAzkar", SAzkar);
		initialValues.put("Salet", Salet);
		initialValues.put("Estgfar", Estgfar);
                initialValues.put("day", day);
		initialValues.put("month", month);
		initialValues.put("year", year);
		return db.insert("tableProgress", null, initialValues);
	}
	public long insertTableSetting(String Quran,String Praying,
			String MAzkar, String SAzkar,String Salet,
			String Quam,String Estgfar)
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put("Quran", Quran);
		initialValues.put("Praying", Praying);
		initialValues.put("MAzkar", MAzkar);
		initialValues.put("SAzkar", SAzkar);
		initialValues.put("Salet", Salet);
		initialValues.put("Quam", Quam);
		initialValues.put("Estgfar", Estgfar);
		return db.insert("tableSetting", null, initialValues);
	}
	/**
	 * Returns every row in insert order; the caller owns the Cursor and must close it. Column
	 * indices follow the projection: 0 is tableSettingID, 1 is Quran, and 7 is Estgfar.
	 */
	public Cursor getTableSetting()
	{
		Cursor c = db.query("tableSetting", new String[] {"tableSettingID",
						"Quran","Praying",
						"MAzkar","SAzkar","Salet","Quam","Estgfar"},
						null, null, null, null,
						null);
		return c;
	}
        
        public Cursor getTableProgress(String day,String month,String Year)
	{
		Cursor c = db.query("tableProgress", new String[] {"tableProgressID",
						"Quran","Praying",
						"MAzkar","SAzkar","Salet","day","month","year","Estgfar"},
						"day=? and month=? and year=?", new String[] {day, month, Year}, null, null,
						null);
		return c;
	}
	public Cursor getFasel()
	{
		Cursor c = db.query("QuranFasel", new String[] {"QuranFaselID",
						"faselpostion"},
						null, null, null, null,
						null);
		return c;
	}
	public Cursor getAllzekr()
	{
		Cursor c = db.query("Zekr", new String[] {"zekrID",
						"zekrtext","zekrcount"},
						null, null, null, null,
						null);
		return c;
	}
	public Cursor getAllQuam()
	{
		Cursor c = db.query("Quamsetting", new String[] {"QuamsettingID",
						"hour","minute","status"},
						null, null, null, null,
						null);
		return c;
	}
        
         public Cursor getAllStartRamdan()
	{
		Cursor c = db.query("RamdanSetting", new String[] {"RamdanSettingID",
						"day","month","year"},
						null, null, null, null,
						null);
		return c;
	}
	public Cursor getAzkarSetting()
	{
		// The projection order differs from insertazkar's: index 3 is hour1 and index 5 is status,
		// so reading by index has to follow this list and not the insert order.
		Cursor c = db.query("azkar", new String[] {"zekrID","hour",
				"minute","hour1",
				"minute1","status","status1"},
				null, null, null, null,
				null);
		return c;
	}
	public Cursor getSebhaSetting()
	{
		// Indices run from 0 (seb7aID) through 3 (tw7eedcount), then three hour, minute, status
		// groups: unsuffixed at 4 to 6, 1 at 7 to 9, and 2 at 10 to 12.
		Cursor c = db.query("seb7a", new String[] {"seb7aID","tasbe7count",
					"est4farcount",
					"tw7eedcount","hour","minute","status","hour1","minute1","status1",
					"hour2","minute2","status2"},
					null, null, null, null,
					null);
		return c;
	}
	public Cursor getQuranSetting()
	{
		// Like the other getters, this has no selection, so all rows come back, and an empty table
		// gives a Cursor with zero rows rather than null.
		Cursor c = db.query("quran", new String[] {"quranID","count",
				"hour","minute","status"},null, null, null, null,null);
		return c;
	}
	public Cursor getSalaSetting()
	{
		Cursor c = db.query("salaSetting", new String[] {"salaSettingID",
						"status"},
						null, null, null, null,
						null);
		return c;
	}
	public Cursor getSaletRahemSetting()
	{
		Cursor c = db.query("ra7em", new String[] {"ra7emID",
						"hour","minute","status"},
						null, null, null, null,
						null);
		return c;
	}
	public Cursor getAllcontacts()
	{
		Cursor c = db.query("contact", new String[] {"contactID",
						"contactname","contactphone","hour","minute"},
						null, null, null, null,
						null);
		return c;
	}
        
        public Cursor getAllFavor()
	{
		Cursor c = db.query("favro", new String[] {"favroID",
						"favroTitle","favroItem"},
						null, null, null, null,
						null);
		return c;
	}
        
    public Boolean Deletecontact(String contactid)
	{
	    	       
		// The ID is bound as an argument, not concatenated into the clause; the result is true
		// only if at least one row was removed, so an ID that matches nothing gives false.
		return db.delete("contact","contactID=?", new String[] {String.valueOf(contactid)}) > 0;

	}
        
        public Boolean DeleteFavor(String favorID)
	{
	    	       
		return db.delete("favro","favroID=?", new String[] {String.valueOf(favorID)}) > 0;

	}
        
      public Boolean DeleteEdafa(String Edafaid)
	{
	    	       
		return db.delete("Zekr","zekrID=?", new String[] {String.valueOf(Edafaid)}) > 0;

	}
	
	/**
	 * Update a Quam setting row
	 * 
	 * @param rowId id of row to be updated
	 * @param hour hour to store
	 * @param minute minute to store
	 * @param status status to store
	 * @return true if updated, false otherwise
	 */
	public boolean updateQuam(long rowId,
			String hour, String minute,String status)
	{
		ContentValues args = new ContentValues();
		args.put("hour", hour);
		args.put("minute", minute);
		args.put("status", status);
		// The long rowId is appended as digits, so rowId 2 produces the clause "QuamsettingID=2".
		// The result is false when no row has that ID, and this never inserts a row.
		return db.update("Quamsetting", args, "QuamsettingID="
				+ rowId, null) > 0;
	}
        
        /**
         * Same pattern as updateQuam: a missing RamdanSettingID leaves the table unchanged and
         * returns false.
         */
        public boolean updateRamdan(long rowId,
			String day, String month,String year)
	{
		ContentValues args = new ContentValues();
		args.put("day", day);
		args.put("month", month);
		args.put("year", year);
		return db.update("RamdanSetting", args, "RamdanSettingID="
				+ rowId, null) > 0;
	}
        
        	public boolean updateusers(long rowId,
			String username, String password)
	{
		ContentValues args = new ContentValues();
		args.put("username", username);
		args.put("password", password);
		return db.update("users", args, "userID="
				+ rowId, null) > 0;
	}
	/**
	 * Always targets row 1, which exists only after the first insertra7em into a fresh table,
	 * since autoincrement starts at 1. status is left as it is; updatera7emF below also overwrites
	 * it.
	 */
	public boolean updatera7em(String hour, String minute)
	{
		ContentValues args = new ContentValues();
		args.put("hour", hour);
		args.put("minute", minute);
		return db.update("ra7em", args, "ra7emID=1", null) > 0;
	}
	public boolean updatera7emF(String hour, String minute,String Status)
	{
		ContentValues args = new ContentValues();
		args.put("hour", hour);
		args.put("minute", minute);
		args.put("status", Status);
		return db.update("ra7em", args, "ra7emID=1", null) > 0;
	}
	/**
	 * Like updatera7em, this is fixed to row 1 and returns false while QuranFasel is still empty,
	 * so insertFasel has to run once first.
	 */
	public boolean updateFasel(String faselPostion)
	{
		ContentValues args = new ContentValues();
		args.put("faselpostion", faselPostion);
		return db.update("QuranFasel", args, "QuranFaselID=1", null) > 0;
	}
	/**
	 * Updates only row 1, so the first row inserted by insertTableSetting is the one that
	 * getTableSetting callers should read.
	 */
	public boolean updatetableSetting(String Quran,String Praying,
			String MAzkar, String SAzkar,String Salet,
			String Quam,String Estgfar)
	{
		ContentValues args = new ContentValues();
		args.put("Quran", Quran);
		args.put("Praying", Praying);
		args.put("MAzkar", MAzkar);
		args.put("SAzkar", SAzkar);
		args.put("Salet", Salet);
		args.put("Quam", Quam);
		args.put("Estgfar", Estgfar);
		return db.update("tableSetting", args, "tableSettingID=1", null) > 0;
	}
	/**
	 * Argument order here is year, month, then day, unlike insertTableProgress's day, month, year,
	 * so callers have to follow this signature. Each int is turned into decimal text by
	 * concatenation: quranCount 3 is stored as "3".
	 */
	public boolean updatetableProgress(int quranCount,int prayingCount,
			int mAzkarCount, int sAzkarCount,
                        int saletCount,
			int yearCount, int monthCount, int day,
                        int estgfarCount, int rowID)
	{
		ContentValues args = new ContentValues();
		// Every column is rewritten, so any count the caller does not want changed must be passed
		// again with its current value.
		args.put("Quran", quranCount+"");
		args.put("Praying", prayingCount+"");
		args.put("MAzkar", mAzkarCount+"");
		args.put("SAzkar", sAzkarCount+"");
		args.put("Salet", saletCount+"");
                args.put("Estgfar", estgfarCount+"");
                args.put("day", day+"");
		args.put("month", monthCount+"");
		args.put("year", yearCount+"");
		return db.update("tableProgress", args, "tableProgressID="
				+ rowID, null) > 0;
	}
        
        /**
         * The userid is bound as text against the integer key; SQLite's type affinity still
         * matches "4" to userID 4, and a non-numeric string matches nothing and returns false.
         */
        public Boolean Deleteuser(String userid)
	{
	    	       
		return db.delete("users","userID=?", new String[] {String.valueOf(userid)}) > 0;

	}
	
	/**
	 * This class helps open, create, and upgrade the database file.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper
	{
		/**
		 * A null factory means the default cursor implementation is used, and the name and version
		 * constants decide which file is opened and when onUpgrade runs.
		 */
		DatabaseHelper(Context context)
		{
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}
		
		@Override
		public void onCreate(SQLiteDatabase db)
		{
			// Runs only when no database file exists yet. None of the tables reference each other,
			// so the order of these statements does not matter.
			db.execSQL(CREATE_TABLE_zekr);
			db.execSQL(CREATE_TABLE_contact);
			db.execSQL(CREATE_TABLE_quran);
			db.execSQL(CREATE_TABLE_seb7a);
			db.execSQL(CREATE_TABLE_azkar_setting);	
			db.execSQL(CREATE_TABLE_ra7em_setting);	
			db.execSQL(CREATE_TABLE_quranfasel);	
			db.execSQL(CREATE_TABLE_azkar_salaSetting);	
			db.execSQL(CREATE_TABLE_tableSetting);
			db.execSQL(CREATE_TABLE_Favr);
                        db.execSQL(CREATE_TABLE_tableProgress);
                        db.execSQL(CREATE_TABLE_Quam);
                        db.execSQL(CREATE_TABLE_StartRamdan);
                        db.execSQL(CREATE_TABLE_users);
		}
		
		/**
		 * SQLiteOpenHelper calls this when the stored version is below DATABASE_VERSION. It reruns
		 * the same create statements used for a fresh install, which skip the tables that already
		 * exist.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion,
				int newVersion)
		{
			
			// Because every statement uses "if not exists", tables that are new in the schema get
			// created, but a column added to an existing table's statement never reaches a
			// database that was upgraded from an older version.
			onCreate(db);
		}
	}
}
