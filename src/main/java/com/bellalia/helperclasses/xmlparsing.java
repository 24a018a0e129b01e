/*
 * Pulls fields out of the tagged Quran text with plain indexOf searches instead of an XML parser.
 * parse2 cuts the text into pieces between two markers. parse1 takes one field from a piece, and
 * getAttr reads an attribute by running parse1 on the piece's text before its first '>'. No state
 * is kept, so calls can come in any order.
 */
package com.bellalia.helperclasses;

import java.util.ArrayList;

/**
 * Reads the tagged text of the Quran data file (assets/qurantxt.txt) by plain string search.
 */
public class xmlparsing
{
	/**
	 * Every piece of text between a start marker and the first end marker after it, scanning on
	 * after each end marker, so a start marker inside a piece (such as "<part" in "<partname>")
	 * starts no piece of its own. The markers are left out of the pieces.
	 */
	public ArrayList<String> parse2(String text, String startMarker, String endMarker)
	{
		ArrayList<String> items = new ArrayList<String>();
		int start = text.indexOf(startMarker);
		while (start != -1)
		{
			// The end search starts after the whole start marker, so an end marker can never
			// overlap the start marker it closes.
			int end = text.indexOf(endMarker, start + startMarker.length());
			// A start marker with no end marker after it is dropped, and the scan stops there.
			if (end == -1) break;
			items.add(text.substring(start + startMarker.length(), end));
			start = text.indexOf(startMarker, end + endMarker.length());
		}
		return items;
	}

	/**
	 * The text inside the first open ... close of a piece, or "" when there is none.
	 */
	public String parse1(String piece, String open, String close)
	{
		int start = piece.indexOf(open);
		if (start == -1) return "";
		start += open.length();
		int end = piece.indexOf(close, start);
		// An open marker with no close after it gives "", as in parse1("<a>1", "<a>", "</a>").
		return end == -1 ? "" : piece.substring(start, end);
	}

	/**
	 * The value of name="..." in the piece's opening tag (its text before the first '>'), or "".
	 */
	public String getAttr(String piece, String name)
	{
		int tagEnd = piece.indexOf('>');
		// For " x=\"1\"><name id=\"2\">" only " x=\"1\"" is searched, so asking for id gives "".
		return parse1(tagEnd == -1 ? piece : piece.substring(0, tagEnd), name + "=\"", "\"");
	}
}
