/*
 * Zero-argument click callback that, by kind, either passes a page number to a c_2 or hands a
 * BookmarkSuspendAction to x2.y.u. Kind 0 forwards the BookmarkRowUi page. Kind 1 builds the
 * action from the BookmarksViewModel and that page. Any other kind forwards the start page of a
 * SurahMeta.
 */
package app.compose.lambdas2;

import X1.y;

import androidx.lifecycle.M_2;

import com.bellalia.readquran.offline.domain.model.SurahMeta;

import l2.a_2;
import l2.c_2;

public final class SurahPageCallback implements a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SurahPageCallback(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object argument = this.argument;
        switch (kind) {
            default: {
                final SurahMeta surahMeta = (SurahMeta)argument;
                ((c_2)this.target).invoke(surahMeta.getStartPage());
                return y.a;
            }
            case 1: {
                // For kind 1, argument must be a BookmarkRowUi and target a BookmarksViewModel.
                // The page is read from the row each time invoke runs.
                final int page = ((BookmarkRowUi)argument).page;
                final BookmarksViewModel bookmarksViewModel = (BookmarksViewModel)this.target;
                x2.y.u(M_2.g(bookmarksViewModel), null, null, new BookmarkSuspendAction(bookmarksViewModel, page, null, 0), 3);
                return y.a;
            }
            case 0: {
                final BookmarkRowUi bookmarkRowUi = (BookmarkRowUi)argument;
                final c_2 function1 = (c_2)this.target;
                final int p = bookmarkRowUi.page;
                // Kind 0 passes the row's page to the c_2 and returns y.a, ignoring whatever the
                // c_2 returns.
                function1.invoke(p);
                return y.a;
            }
        }
    }
}
