/*
 * Factory that builds a BookmarksViewModel backed by a new BookmarkRepository over the stored
 * Context. It ignores the requested class and always returns that view model type. The
 * two-argument b delegates to a without using its d_2 argument.
 */
package app.compose.lambdas2;

import android.content.Context;

import androidx.lifecycle.T_2;
import androidx.lifecycle.V_2;

import com.bellalia.readquran.offline.data.local.BookmarkRepository;

import Z.d_2;

public final class BookmarkViewModelFactory implements V_2 {
    public final Context context;

    public BookmarkViewModelFactory(final Context context) {
        this.context = context;
    }

    @Override
    public final T_2 a(final Class clazz) {
        final Context context = this.context;
        final BookmarkRepository bookmarkRepository = new BookmarkRepository(context);
        // Each call creates a fresh repository, and the same Context is given to both the
        // repository and the view model.
        return new BookmarksViewModel(bookmarkRepository, context);
    }

    @Override
    public final T_2 b(final Class clazz, final d_2 obj) {
        return a(clazz);
    }
}
