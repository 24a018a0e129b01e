/*
 * Shows a Quran page reader: a full-screen horizontal pager of page images in reversed layout, a
 * centred top app bar, a page info strip and a bottom bar that hides itself. Arguments from the
 * current back-stack entry seed a MushafViewModel, and its 1-based currentPage is kept in step
 * with the 0-based pager index by two effects, one in each direction. Local state runs a snackbar
 * for view-model messages and a three-second hide timer for the bottom bar. The image asset is
 * named after the pager index, so page number n loads file n - 1.
 */
package app.zendezo

import android.app.Application
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import c0.A_2
import coil.request.ImageRequest
import coil.size.Size
import com.bellalia.readquran.offline.R
import com.bellalia.readquran.offline.ReadQApp
import com.bellalia.readquran.offline.core.di.AppContainer
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZendeZoScreen(navController: A_2) {
    // Throws ClassCastException unless the application object is a ReadQApp; its container
    // supplies both repositories passed to the factory.
    val application = LocalContext.current.applicationContext as Application
    val container: AppContainer = (application as ReadQApp).container
    // The cast allows null; every argument below then falls back, pageNo to 1 and the others to
    // null.
    val backStackEntry = navController.b.f.j() as c0.j_2?

    val argPageNo = backStackEntry?.h?.a()?.getInt("pageNo", 1) ?: 1
    // A value of -1 marks an absent optional argument
    val argJuzNo = backStackEntry?.h?.a()?.getInt("juzNo")?.takeIf { it != -1 }
    val argHq = backStackEntry?.h?.a()?.getInt("hq")?.takeIf { it != -1 }
    val argSurahId = backStackEntry?.h?.a()?.getInt("suraId")?.takeIf { it != -1 }

    // The factory is used only when no MushafViewModel exists yet for the current
    // ViewModelStoreOwner, so arguments read in later compositions do not reach an existing view
    // model.
    val viewModel: MushafViewModel = viewModel(
        factory = MushafViewModelFactory(
            application = application,
            mushafRepository = container.mushafRepository,
            bookmarkRepository = container.bookmarkRepository,
            argPageNo = argPageNo,
            argJuzNo = argJuzNo,
            argHq = argHq,
            argSurahId = argSurahId
        )
    )

    // The pager's page count, the clamp below and the range check in the sync effect all use this
    // value.
    val totalPages = viewModel.pages.totalPages
    val currentPage by viewModel.currentPage.collectAsState()
    val bookmarks by viewModel.bookmarkList.collectAsState()

    val metaState by viewModel.uiState.collectAsState()
    val messageState by viewModel.messagesState.collectAsState()

    // The membership test is redone only when the page or the bookmark list changes.
    val isBookmarked = remember(currentPage, bookmarks) {
        bookmarks.contains(currentPage)
    }

    val juzNumber = metaState.juzNumber
    val surahName = metaState.surahName
    val hizbQuarterString = metaState.hizbQuarterString

    var metaIcon by remember { mutableStateOf(false) }
    var isSnackbarShowing by remember { mutableStateOf(false) }
    // It starts as true, so the bottom bar hides 3 seconds after the screen first appears.
    var hideTimer by remember { mutableStateOf(true) }
    var bottomBarVisible by remember { mutableStateOf(true) }

    val snackbarHostState = remember { SnackbarHostState() }

    // The effect restarts whenever the message changes, and an empty string means there is nothing
    // to show. showSnackbar suspends until the snackbar is dismissed or times out, so the view
    // model's message is cleared only then; if the effect is cancelled first, clearMessageState is
    // skipped.
    LaunchedEffect(messageState) {
        if (messageState.isNotEmpty() && !isSnackbarShowing) {
            isSnackbarShowing = true
            try {
                snackbarHostState.showSnackbar(messageState)
                viewModel.clearMessageState()
            } finally {
                // Also reset when a newer message cancels this effect, so later messages are not skipped.
                isSnackbarShowing = false
            }
        }
    }

    // Example: a tap sets hideTimer to true at 0 ms and the bar hides at 3000 ms. Setting
    // hideTimer to false earlier cancels the delay, so the bar stays. Setting it to true again
    // while it is still true does not restart the count, because the key has not changed.
    LaunchedEffect(hideTimer) {
        if (hideTimer) {
            delay(3000)
            bottomBarVisible = false
            hideTimer = false
        }
    }

    // The lambda is remembered, so the same instance is passed below on every recomposition.
    val stopHideTimer = remember { { hideTimer = false } }

    w1.e_2.a(hideTimer, stopHideTimer)

    // Example: page 0 gives index 0, and page 700 with 604 total pages gives index 603. A
    // totalPages of 0 makes the range 0..-1, and coerceIn throws IllegalArgumentException.
    val currentPageIndex = (currentPage - 1)
        .coerceIn(0, totalPages - 1)

    // initialPage is used only when the state is first created; later page changes reach the pager
    // through the effect keyed on currentPage.
    val pagerState = rememberPagerState(initialPage = currentPageIndex) { totalPages }

    // Sends pager moves to the view model: swiping to index 9 reports page 10. The equality guard
    // stops a value that came from the view model from being written back, which would otherwise
    // bounce between the two effects.
    LaunchedEffect(pagerState.currentPage) {
        val page = pagerState.currentPage + 1
        if (page != currentPage) {
            viewModel.setCurrentPage(page)
        }
    }

    // Sends view-model page changes to the pager. Targets outside the pager are ignored, and
    // scrollToPage jumps there without animating.
    LaunchedEffect(currentPage) {
        val targetIndex = currentPage - 1
        if (targetIndex in 0 until totalPages && targetIndex != pagerState.currentPage) {
            pagerState.scrollToPage(targetIndex)
        }
    }

    // Zero insets let the content reach under the system bars; the snackbar host adds its own 16
    // dp padding.
    Scaffold(
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        containerColor = MaterialTheme.colorScheme.background,
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState, modifier = Modifier.padding(16.dp))
        }
    ) {
        // The children stack in order, so the pager is at the bottom and the top bar and bottom
        // bar draw over the page image.
        Box(modifier = Modifier.fillMaxSize()) {
            // reverseLayout places each next index on the opposite side from the default. Each
            // page builds its own ImageRequest at original size with crossfade. A tap on a page
            // shows the bottom bar and arms the hide timer.
            HorizontalPager(
                state = pagerState,
                reverseLayout = true,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(0.dp),
                pageSize = PageSize.Fill,
                pageSpacing = 0.dp
            ) { page ->
                ZoomableZendeZo(
                    imageRequest = ImageRequest.Builder(LocalContext.current)
                        .data("file:///android_asset/hafs/$page.webp")
                        .crossfade(true)
                        .size(Size.ORIGINAL)
                        .build(),
                    onToggleTopBar = { bottomBarVisible = true; hideTimer = true },
                    viewModel = viewModel
                )
            }

            // TopInfo bar:
            TopInfo(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 64.dp,
                    )
                    .align(Alignment.TopCenter),
                juzNumber = juzNumber,
                hizbQuarterString = hizbQuarterString,
                surahName = surahName,
                currentPage = currentPage,
                onMetaClick = metaIcon
            )

            // TopInfo is padded 64 dp from the top, so it sits below this bar instead of under it;
            // the back icon pops the back stack.
            CenterAlignedTopAppBar(
                modifier = Modifier.align(Alignment.TopCenter),
                title = {
                    Text(stringResource(id = R.string.title_screen_mushaf))
                },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_back_icon),
                            contentDescription = "back arrow",
                            tint = MaterialTheme.colorScheme.onPrimary
                        )
                    }
                },
                actions = {
                    IconButton(onClick = {
                        navController.navigate(AppRoute.IndexPage)
                    }) {
                        Icon(
                            painterResource(id = R.drawable.partly_cloudy),
                            contentDescription = "open surah index",
                            tint = MaterialTheme.colorScheme.onPrimary
                        )
                    }
                }
            )

            // The offset lambdas use the bar's full height, so the bar slides in from just below
            // the screen edge and back out there, each time over 300 ms together with a fade.
            AnimatedVisibility(
                visible = bottomBarVisible,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically(animationSpec = tween(300), initialOffsetY = { it }) + fadeIn(tween(300)),
                exit = slideOutVertically(animationSpec = tween(300), targetOffsetY = { it }) + fadeOut(tween(300))
            ) {
                // The bar is sized to its content and clipped to 16 dp rounded corners, so it
                // floats instead of spanning the width.
                BottomAppBar(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(RoundedCornerShape(16.dp)),
                    actions = {
                        IconButton(onClick = {
                            viewModel.toggleBookmark()
                            hideTimer = false
                            bottomBarVisible = true
                        }) {
                            // Toggling a bookmark sets hideTimer to false, which cancels any
                            // pending hide, so the bar stays visible and the tint change can be
                            // seen.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_bookmark_icon),
                                contentDescription = "add bookmark",
                                tint = if (isBookmarked) MaterialTheme.colorScheme.secondary
                                else MaterialTheme.colorScheme.surface
                            )
                        }
                        IconButton(onClick = {
                            navController.navigate(AppRoute.IndexPage)
                        }) {
                            // This button and the next both navigate to AppRoute.IndexPage, as the
                            // top bar action does.
                            Icon(
                                painter = painterResource(id = R.drawable.partly_cloudy),
                                contentDescription = "show suras index",
                                tint = MaterialTheme.colorScheme.surface
                            )
                        }
                        IconButton(onClick = {
                            navController.navigate(AppRoute.IndexPage)
                        }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_list),
                                contentDescription = "show uthman index page",
                                tint = MaterialTheme.colorScheme.surface
                            )
                        }

                        TextButton(onClick = {
                            navController.navigate(AppRoute.ZendeZo)
                        }) {
                            // The label fills the page-number string resource with currentPage.
                            // Tapping it navigates to AppRoute.ZendeZo.
                            Text(
                                text = stringResource(
                                    id = R.string.job_mushaf_page_number,
                                    currentPage.toString()
                                ),
                                color = MaterialTheme.colorScheme.surface
                            )
                        }
                    }
                )
            }
        }
    }
}
