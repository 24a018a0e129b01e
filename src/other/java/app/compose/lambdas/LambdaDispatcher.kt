// ThreadState and its fields are internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.l

import callbacks.DismissCallbackLambda
import com.bellalia.readquran.offline.ReadQApp
import com.bellalia.readquran.offline.domain.usecase.ObserveLastPageUseCase
import content.ContentLambdas
import donation.DonationSingletons
import effects.LanguageEffect
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState
import theme.AppTheme

// Several two-argument lambda bodies in one class; kind selects which one runs.
class LambdaDispatcher(val kind: Int) : (Any?, Any?) -> Any? {
  /**
   * Each branch casts first and second to the types it needs, so a mismatch throws
   * ClassCastException; any kind outside 0 to 28, negative ones included, falls to the final
   * branch.
   */
  override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
    // Uses equals, so two distinct objects that are equal give true.
    0 -> first == second
    // Throws if first is null or not an Int; for example, 4 gives 5.
    1 -> (first as Int) + 1
    // Counting step for a fold over a coroutine context. An Int count becomes count + 1, but a
    // count of 0 yields the element itself. A non-Int first, such as an element returned earlier,
    // counts as 1, so it becomes 2.
    2 -> if (second is ThreadContextElement<*>) {
      (first as? Int ?: 1).let { c -> if (c == 0) second else c + 1 }
    } else {
      // Entries that are not thread context elements leave the accumulator unchanged.
      first
    }
    // Keeps first if it is non-null, otherwise second if it is an element, otherwise null; a
    // non-null first that is not a ThreadContextElement throws on the cast.
    3 -> (first as ThreadContextElement<*>?) ?: (second as? ThreadContextElement<*>)
    // Installs each thread context element into the shared state and records what it replaced,
    // returning the same state object so the next step receives it.
    4 -> (first as ThreadState).also { state ->
      if (second is ThreadContextElement<*>) {
        // updateThreadContext applies the element to the current thread and returns the prior
        // value, which is kept so it can be restored later.
        val value = second.updateThreadContext(state.context)
        val index = state.i
        state.values[index] = value
        // The old value and its element share one slot, and i advances once per element; more
        // elements than the arrays hold would throw an index exception.
        state.i = index + 1
        @Suppress("UNCHECKED_CAST")
        state.elements[index] = second as ThreadContextElement<Any?>
      }
    }
    // Composable kinds receive the Composer as first and the change flags as second.
    5 -> runComposable(first, second) {
      val context = LocalContext.current
      // Throws if the application object is not ReadQApp.
      val container = (context.applicationContext as ReadQApp).container
      val themeRepository = container.themeRepository
      val languageRepository = container.languageRepository
      // remember keeps one use case instance across recompositions instead of building a new one
      // each pass.
      val observeLastPage = remember { ObserveLastPageUseCase(container.bookmarkRepository) }
      // The initial values are used until each flow emits its first item.
      val lastPage = observeLastPage.invoke().collectAsState(initial = 1)
      val theme = themeRepository.currentTheme.collectAsState(initial = "system")
      val systemInDarkTheme = isSystemInDarkTheme()
      // Only "light" and "dark" force a mode; "system" or any other stored value follows the
      // device setting.
      val darkTheme = when (theme.value) {
        "light" -> false
        "dark" -> true
        else -> systemInDarkTheme
      }
      val language = languageRepository.currentLanguage.collectAsState(initial = "system")
      // Keyed on the language State and the context, so a new effect object is built only when
      // either changes.
      val languageEffect = remember(language, context) { LanguageEffect(context, language, null) }
      // The effect restarts whenever the collected language value changes.
      LaunchedEffect(language.value, languageEffect)
      AppTheme(
        darkTheme,
        rememberComposableLambda(833409169, true, ContentLambdas(lastPage, 1)) as @Composable () -> Unit
      )
    }
    // Kinds 6 to 16 each draw a single icon, text or button whose label comes from a string
    // resource.
    6 -> runComposable(first, second) {
      Icon(
        imageVector = Icons.Outlined.Delete,
        contentDescription = stringResource(2131361820)
      )
    }
    7 -> runComposable(first, second) { Text(text = stringResource(2131361860)) }
    8 -> runComposable(first, second) { Text(text = stringResource(2131361859)) }
    9 -> runComposable(first, second) {
      Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(2131361817)
      )
    }
    10 -> runComposable(first, second) { Text(text = stringResource(2131362028)) }
    11 -> runComposable(first, second) { Text(text = stringResource(2131361855)) }
    12 -> runComposable(first, second) {
      TextButton(
        onClick = remember { DismissCallbackLambda(4) },
        content = DonationSingletons.textButtonContent,
      )
    }
    13 -> runComposable(first, second) { Text(text = stringResource(2131361857)) }
    14 -> runComposable(first, second) { Text(
      text = stringResource(2131361798),
      style = MaterialTheme.typography.headlineSmall,
    ) }
    15 -> runComposable(first, second) { Text(text = stringResource(2131361846)) }
    16 -> runComposable(first, second) {
      Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(2131361817)
      )
    }
    // The remaining kinds forward to static helpers, casting first to SaverScope and second to the
    // state type named; other types throw ClassCastException.
    17 -> LazyListState.c(first as SaverScope, second as LazyListState)
    18 -> LazyListState.Companion.c(first as SaverScope, second as LazyListState)
    19 -> LazyListState.Companion.a(first as SaverScope, second as LazyListState)
    // Unlike its neighbours, this helper takes a span scope and an Int rather than a SaverScope
    // and a state.
    20 -> LazyGridIntervalContent.e(first as LazyGridItemSpanScope, second as Int)
    21 -> LazyGridState.b(first as SaverScope, second as LazyGridState)
    22 -> LazyGridState.Companion.b(first as SaverScope, second as LazyGridState)
    23 -> LazyGridState.Companion.a(first as SaverScope, second as LazyGridState)
    24 -> LazyStaggeredGridState.a(first as SaverScope, second as LazyStaggeredGridState)
    25 -> SelectionRegistrarImpl.a(first as SaverScope, second as SelectionRegistrarImpl)
    26 -> CarouselPagerState.f(first as SaverScope, second as CarouselPagerState)
    27 -> CarouselState.c(first as SaverScope, second as CarouselState)
    28 -> PullToRefreshStateImpl.a(first as SaverScope, second as PullToRefreshStateImpl)
    else -> l(first as SaverScope, second as AnnotatedString)
  }
}

// Runs a composable body with the composer and change flags handed to invoke.
@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Any?, changed: Any?, body: @Composable () -> Unit): Unit =
  (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
