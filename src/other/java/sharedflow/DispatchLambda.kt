/*
 * One function object serves several two-argument lambdas, choosing its body by lambdaIndex on
 * every call. captured holds the single value that body needs. Branch 0 is a fold step that checks
 * an emission context against a collector's context. Branches 1 to 6 are Compose bodies that
 * either draw or skip. Branches 7 and 8 forward to static helpers, and any other index searches
 * text for the first of several strings. Each branch casts captured, p1 and p2, so a mismatched
 * index and capture fails with ClassCastException.
 */
package sharedflow

import android.graphics.RectF
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextInclusionStrategy
import com.bellalia.readquran.offline.data.repository.DonationRepository
import com.bellalia.readquran.offline.domain.model.MushafMeta
import donation.DonationComposables
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine
import app.ui.main.MainComposables
import app.main.QuranNavGraph
import navigation.AppNavigator
import app.zendezo.MushafViewModel

// Shared body for several two-argument lambdas, selected by lambdaIndex.
class DispatchLambda(
    val captured: Any?,
    val lambdaIndex: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (lambdaIndex) {

            // p1 is the running count and p2 the current element, which is compared with the
            // element under the same key in collectContext.
            0 -> {
                val safeCollector = captured as SafeCollector<*>
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val ctxElement = safeCollector.collectContext[key]

                // The emitting Job passes only if climbing through ScopeCoroutine parents reaches
                // the collector's Job. If the collector has no Job, the climb must end at null, so
                // a chain stopping at any non-scope coroutine throws IllegalStateException.
                if (key == Job) {
                    val collectJob = ctxElement as Job?
                    // Walk up through scope coroutines until the collecting job or a non-scope parent is reached
                    var parent: Job? = element as Job
                    while (true) {
                        if (parent == null) break
                        if (parent === collectJob || parent !is ScopeCoroutine<*>) break
                        parent = parent.parentHandle?.parent
                    }
                    if (parent !== collectJob) {
                        error(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $parent, expected child of $collectJob.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job adds one only when the collector also has a Job.
                    collectJob?.let { count++ }
                } else {
                    // Any other element must be the very same instance. Otherwise Int.MIN_VALUE is
                    // returned, and because later steps add at most one per element, the fold
                    // stays negative.
                    if (element !== ctxElement) return Int.MIN_VALUE
                    count++
                }
                count
            }

            1 -> {
                val navController = captured as State<Int>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Branches 1 to 6 share this guard: changed and 3 != 2 is the parameters-changed
                // flag. When shouldExecute returns false, the group is skipped and its earlier
                // output stays.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Reading navController.value during composition ties this body to that state,
                    // so a new value makes it run again.
                    QuranNavGraph(null, navController.value)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val appNavigator = captured as AppNavigator
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The click lambda closes over appNavigator and calls navigateUp on each
                    // press.
                    TextButton(onClick = { appNavigator.navigateUp() }, content = DonationComposables.buttonContent)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val error = captured as DonationRepository.PurchaseStatus.Error
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Shows the message carried by the captured purchase error.
                    Text(text = error.message)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val onDismiss = captured as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // onDismiss is passed through unchanged as the click handler.
                    TextButton(onClick = onDismiss, content = MainComposables.dismissButtonContent)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val snackbarHostState = captured as SnackbarHostState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The host shows whatever snackbar snackbarHostState currently holds.
                    SnackbarHost(hostState = snackbarHostState)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val viewModel = captured as MushafViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // The test is inverted here, so the skip path comes first.
                if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    val repo = viewModel.pages
                    val missingPages = repo.missingPages
                    val currentPage = viewModel.currentPage
                    val currentJuz = viewModel.hizbQuarterStringFor(currentPage.value)
                    val page = currentPage.value
                    // A page outside 1..totalPages skips the search and uses the fixed name, as
                    // page 0 does. So does a page that no surah range contains. A page inside two
                    // ranges takes the first match in MushafMeta.surahs order.
                    val surahText = if (page in 1..repo.totalPages) {
                        MushafMeta.surahs.find { page in it.startPage..it.endPage }?.nameAr ?: "سورة الفاتحة"
                    } else "سورة الفاتحة"

                    // The report is rebuilt on every run of this body, reading the repository and
                    // view model afresh.
                    val diagnosticText = buildString {
                        appendLine("Image Loading Diagnostics:")
                        appendLine("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
                        appendLine("Images initialized: ${repo.isImagesInitialized}")
                        appendLine("Total pages: ${repo.totalPages}")
                        appendLine("Missing pages: ${missingPages.size}")
                        if (missingPages.isNotEmpty()) {
                            appendLine("Missing page numbers: ${missingPages.joinToString()}")
                        }
                        appendLine("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
                        appendLine("Current page: ${currentPage.value}")
                        appendLine("Current Juz: $currentJuz")
                        appendLine("Current Surah: $surahText")
                        // A resource id of 0 counts as having no image.
                        appendLine("Current page has image: ${viewModel.pageImageResId(currentPage.value) != 0}")
                        appendLine("Current page is bookmarked: ${currentPage.value in viewModel.bookmarkList.value}")
                        appendLine("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
                        appendLine("Navigation context:")
                        // Null navigation parameters print as N/A.
                        appendLine("  Requested Juz: ${viewModel.juzNumber ?: "N/A"}")
                        appendLine("  Requested Hizb Quarter: ${viewModel.hizbQuarter ?: "N/A"}")
                        appendLine("  Requested Sura ID: ${viewModel.surahNumber ?: "N/A"}")
                        appendLine("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
                        append(repo.initializationDiagnostics)
                        // Ends the report with a line break after the repository's own diagnostics
                        // text.
                        appendLine()
                    }

                    Text(
                        text = diagnosticText,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            7 -> {
                val snapshotStateObserver = captured as SnapshotStateObserver
                val maybeScoped = p1 as Set<*>
                val snapshot = p2 as Snapshot
                // Forwards the captured observer, the changed set and the snapshot to the static
                // helper a, and returns its result.
                SnapshotStateObserver.a(snapshotStateObserver, maybeScoped, snapshot)
            }

            8 -> {
                val inclusion = captured as TextInclusionStrategy
                val rect = p1 as RectF
                val rect_ = p2 as RectF
                // Same pattern: the captured strategy and both rectangles go to
                // AndroidParagraph.a, and its result is returned.
                AndroidParagraph.a(inclusion, rect, rect_)
            }

            else -> {
                // Searches input from startIndex for the earliest occurrence of any captured
                // string. It returns index to matched length, or null when nothing matches.
                val sequence = captured as List<String>
                val input = p1 as CharSequence
                val startIndex = p2 as Int
                when {
                    // A single string uses plain indexOf; e.g. "ab" in "xab" from 0 gives 1 to 2.
                    sequence.size == 1 -> {
                        val text = sequence.first()
                        val index = input.indexOf(text, startIndex)
                        if (index < 0) null else Pair(index, text)
                    }
                    else -> {
                        // A negative start is clamped to 0. The range includes input.length so
                        // that an empty string can match at the very end.
                        val start = if (startIndex < 0) 0 else startIndex
                        val indices = start..input.length
                        if (input is String) {
                            // Positions are tried left to right, and at each position the strings
                            // are tried in list order. The earliest position wins, and a tie goes
                            // to the earlier entry, not the longest. For "xab", ["a", "ab"] gives
                            // 1 to 1, while ["ab", "a"] gives 1 to 2.
                            indices.firstNotNullOfOrNull { currentIndex ->
                                sequence.find { it.regionMatches(0, input, currentIndex, it.length, ignoreCase = false) }
                                    ?.let { currentIndex to it }
                            }
                        } else {
                            indices.firstNotNullOfOrNull { currentIndex ->
                                sequence.find { it.regionMatches(0, input, currentIndex, it.length, ignoreCase = false) }
                                    ?.let { currentIndex to it }
                            }
                        }
                    }
                }?.let { (index, string) -> index to string.length } as? Any
            }

        }
    }

}
