package com.bellalia.readquran.offline.data.local;

import l2.c_2;

/**
 * Predicate on a stored bookmark entry for a given page; {@code kind} selects the
 * add (0), remove (1) or toggle (other) matcher.
 */
public final class BookmarkAction implements c_2 {
    public final int kind;
    public final int page;

    public BookmarkAction(int page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // Any kind other than 0 or 1, including negatives, uses the toggle matcher. A non-String
        // argument fails the cast above with ClassCastException.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(BookmarkRepository$addBookmark$2.isPageEntry(this.page, it));
            case 1:
                return Boolean.valueOf(BookmarkRepository$removeBookmark$2.isPageEntry(this.page, it));
            default:
                return Boolean.valueOf(BookmarkRepository$toggleBookmark$2.isPageEntry(this.page, it));
        }
    }
}
