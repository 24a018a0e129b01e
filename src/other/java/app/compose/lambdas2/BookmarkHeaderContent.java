/*
 * Composable body that renders one line of bookmark text from a BookmarkRowUi. Kind 0 shows the
 * surah name, then a localized juz label and the juz number. Any other kind shows a localized page
 * label, the page number and the short date-time. Both branches read the changed mask through
 * Number and skip when the low two bits say no input changed.
 */
package app.compose.lambdas2;

import X1.y;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bellalia.readquran.offline.R;

import l2.e_2;

public final class BookmarkHeaderContent implements e_2 {
    public final int kind;
    public final BookmarkRowUi state;

    public BookmarkHeaderContent(final BookmarkRowUi state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final BookmarkRowUi state = this.state;
        switch (kind) {
            default: {
                final Composer composer = (Composer)o;
                // Going through Number rather than a direct Integer cast accepts any boxed numeric
                // value as the mask.
                final int n = ((Number)o2).intValue();
                if (!composer.shouldExecute((n & 0x3) != 2, n & 0x1)) {
                    composer.skipToGroupEnd();
                }
                else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1234880353, n, -1, "com.exampledev.readquran.offline.presentation.bookmarks.BookmarksScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookmarksScreen.kt:78)");
                    }
                    // The label is looked up from resources on each composition, so it follows the
                    // current locale.
                    final String stringResource = StringResources_androidKt.stringResource(R.string.page, composer, 0);
                    // The text is built as label, space, page, space, bullet, space,
                    // shortDateTime; for page 12 it reads the label, then 12, then the bullet and
                    // the date-time text. The default mask 262142 sets bits 1 to 17, so every
                    // argument after the text takes Text's default.
                    TextKt.Text_Nvy7gAk(stringResource + " " + state.page + " • " + state.shortDateTime, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return y.a;
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                final int n3 = ((Number)o2).intValue();
                if (!composer2.shouldExecute((n3 & 0x3) != 2, n3 & 0x1)) {
                    composer2.skipToGroupEnd();
                }
                else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1331509604, n3, -1, "com.exampledev.readquran.offline.presentation.bookmarks.BookmarksScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookmarksScreen.kt:77)");
                    }
                    // The juz label is looked up inline and followed by a space and the number.
                    // For juz 30 the line reads surahName, a bullet, the label, then 30. The masks
                    // match the other branch.
                    TextKt.Text_Nvy7gAk(state.surahName + " • " + StringResources_androidKt.stringResource(R.string.juz_short, composer2, 0) + " " + state.juz, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return y.a;
            }
        }
    }
}
