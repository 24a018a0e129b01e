/*
 * Implements a two-argument composable body whose work is picked by kind, with captureB and
 * captureC holding the values each branch casts to its own types. Every branch treats p0 as the
 * Composer and p1 as the changed-flags integer. It first decides whether the group can be skipped;
 * if not, it runs its work between trace events that are recorded only while tracing is on. Kind 0
 * draws an icon button with a remembered click action, and kinds 1, 2 and every other value pass
 * the composer to composable code reached through the captures.
 */
package app.compose.lambdas2

import a.a_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The captures are untyped, so a kind paired with captures of the wrong types fails with
 * ClassCastException only when invoke runs, not at construction.
 */
class ComposeContentLambda(
    val kind: Int,
    val captureB: Any?,
    val captureC: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p0 as Composer
                val intValue = (p1 as Number).toInt()
                val c = captureC as Bookmark
                val b = captureB as BookmarksViewModel
                // shouldExecute is told something may have changed unless the low two bits of the
                // flags equal 2. For example, intValue 2 gives false and lets a skipping composer
                // keep its earlier output, while 3 or 0 gives true and the body runs.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            261194913, intValue, -1,
                            "com.example.readquran.offline.presentation.bookmarks.BookmarksScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookmarksScreen.kt:80)"
                        )
                    }
                    // Both captures are checked, so the remembered click action is rebuilt when
                    // either the view model instance or the bookmark changes; otherwise the same
                    // action object is handed to IconButton on every recomposition.
                    val changed = composer.changedInstance(b) or composer.changed(c)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been written, so the first
                    // composition always creates and stores the action.
                    if (changed || onClick === Composer.Empty) {
                        onClick = BookmarkClickAction(1, b, c)
                        composer.updateRememberedValue(onClick)
                    }
                    IconButtonKt.IconButton(
                        onClick as Function0<*>, null, false, null, null, null, BookmarkIcons.iconContent,
                        composer, 1572864, 62
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p0 as Composer
                val intValue = (p1 as Number).toInt()
                // Here the skip test is written inline: only flags whose low two bits equal 2,
                // together with a skipping composer, bypass the body. For example, 6 skips and 7
                // runs.
                if ((intValue and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -497631156, intValue, -1,
                            "androidx.navigation.compose.DialogHost.<anonymous>.<anonymous>.<anonymous> (DialogHost.kt:66)"
                        )
                    }
                    (captureB as d0.m_2).g.invoke(captureC as c0.j_2, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            2 -> {
                val composer = p0 as Composer
                val intValue = (p1 as Number).toInt()
                if ((intValue and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1808964477, intValue, -1,
                            "androidx.navigation.compose.LocalOwnersProvider.<anonymous> (NavBackStackEntryProvider.kt:55)"
                        )
                    }
                    a_2.c(captureB as SaveableStateHolder, captureC as Function2<*, *, *>, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> {
                // This branch handles every kind other than 0, 1 and 2, with captureB as the entry
                // and captureC as the AnimatedContentScope.
                val composer = p0 as Composer
                val intValue = (p1 as Number).toInt()
                val entry = captureB as c0.j_2
                if ((intValue and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1263531443, intValue, -1,
                            "androidx.navigation.compose.NavHost.<anonymous>.<anonymous> (NavHost.kt:719)"
                        )
                    }
                    // The entry's b member must be a d0.h_2, otherwise the cast throws before
                    // anything is composed.
                    val destination: c0.v = entry.b
                    (destination as d0.h_2).f.invoke(captureC as AnimatedContentScope, entry, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
    }
}
