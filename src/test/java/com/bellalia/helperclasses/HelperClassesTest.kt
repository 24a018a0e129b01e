/*
 * Checks the helper classes against the shipped data and a Robolectric database. The data file is
 * parsed into its 30 parts and 114 surahs and compared field by field with MushafMeta. Unmatched
 * markers must give empty results. DBAdapter must keep fasel as a single row, write progress rows
 * by row id and date, and upgrade a version-one database without losing rows.
 */
package com.bellalia.helperclasses

import android.database.sqlite.SQLiteDatabase
import com.bellalia.readquran.offline.domain.MushafMeta
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HelperClassesTest {
    private val xml = xmlparsing()

    @Test
    fun theShippedQuranTextParsesIntoItsPartsAndSurahs() {
        // The path is relative to the working directory, so the test must run from the module
        // root.
        val text = File("src/main/assets/qurantxt.txt").readText()
        // "<part" also starts "<partname>": each part must still be one piece.
        val parts = xml.parse2(text, "<part", "</part>")
        assertEquals(30, parts.size)
        // The third part starts on page 42; the juz screens in the other tests open at the same
        // page.
        assertEquals("page42", xml.parse1(parts[2], "<partstartpage>", "</partstartpage>"))
        val surahs = xml.parse2(text, "<sora", "</sora>")
        assertEquals(114, surahs.size)
        // The file's surahs come in the same order as MushafMeta.surahs, so index i pairs each
        // piece with its metadata.
        surahs.forEachIndexed { i, piece ->
            val meta = MushafMeta.surahs[i]
            // The piece begins just after "<sora", so its text before '>' is the opening tag that
            // holds id.
            assertEquals("${meta.id}", xml.getAttr(piece, "id"))
            assertEquals(meta.nameAr, xml.parse1(piece, "<name>", "</name>"))
            assertEquals("${meta.ayahCount}", xml.parse1(piece, "<numberofayat>", "</numberofayat>"))
            assertEquals("page${meta.startPage}", xml.parse1(piece, "<startpage>", "</startpage>"))
            assertEquals("page${meta.endPage}", xml.parse1(piece, "<endpage>", "</endpage>"))
        }
    }

    @Test
    fun parsingWithoutAMatchGivesEmptyResultsNotNull() {
        assertTrue(xml.parse2("<a>1</a><b>", "<b>", "</b>").isEmpty())
        assertEquals("", xml.parse1("<a>1</a>", "<b>", "</b>"))
        assertEquals("", xml.parse1("<a>1", "<a>", "</a>"))
        // Only the opening tag is searched for the attribute.
        assertEquals("", xml.getAttr(" x=\"1\"><name id=\"2\">", "id"))
    }

    @Test
    fun faselIsOneRowThatUpdateFaselRewrites() {
        val db = DBAdapter(RuntimeEnvironment.getApplication()).open()
        // With no row stored yet, the update touches nothing and returns false.
        assertFalse(db.updateFasel("5"))
        db.insertFasel("5")
        // The update rewrites the one stored row in place instead of adding a second.
        assertTrue(db.updateFasel("9"))
        val rows = db.fasel
        assertEquals(1, rows.count)
        rows.moveToFirst()
        assertEquals("9", rows.getString(rows.getColumnIndexOrThrow("faselpostion")))
    }

    @Test
    fun progressRowsAreWrittenByRowIdWithTheirDate() {
        val db = DBAdapter(RuntimeEnvironment.getApplication()).open()
        db.insertTableProgress("5", "0", "0", "0", "0", "0", "15", "11", "2026")
        val id = db.insertTableProgress("1", "0", "0", "0", "0", "0", "16", "11", "2026")
        // This call takes the date as year, month, day, while insertTableProgress and
        // getTableProgress take day, month, year. It sets Quran to 2 on the second row.
        assertTrue(db.updatetableProgress(2, 0, 0, 0, 0, 2026, 11, 16, 0, id.toInt()))
        // No row has id+1, so the update reports false.
        assertFalse(db.updatetableProgress(2, 0, 0, 0, 0, 2026, 11, 16, 0, id.toInt() + 1))
        // Only the row dated 16/11/2026 matches; the row from the 15th is left out.
        val rows = db.getTableProgress("16", "11", "2026")
        assertEquals(1, rows.count)
        rows.moveToFirst()
        assertEquals(listOf("2", "16", "11", "2026"), listOf("Quran", "day", "month", "year").map { rows.getString(rows.getColumnIndexOrThrow(it)) })
    }

    @Test
    fun aVersionOneDatabaseUpgradesKeepingItsRowsAndGainsTheUsersTable() {
        val app = RuntimeEnvironment.getApplication()
        // A database named fasting_day is made by hand before DBAdapter opens it. The databases
        // folder may not exist yet, hence mkdirs.
        val old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("fasting_day").apply { parentFile!!.mkdirs() }, null)
        old.execSQL("create table QuranFasel (QuranFaselID integer primary key autoincrement, faselpostion text not null);")
        old.execSQL("insert into QuranFasel (faselpostion) values ('12')")
        // Version 1 makes DBAdapter's open run its upgrade path on this file.
        old.version = 1
        old.close()
        val db = DBAdapter(app).open()
        assertEquals(1, db.fasel.count)
        // The upgrade adds an empty users table, so update and delete match no row and return
        // false.
        assertFalse(db.updateusers(1, "name", "word"))
        assertFalse(db.Deleteuser("1"))
    }
}
