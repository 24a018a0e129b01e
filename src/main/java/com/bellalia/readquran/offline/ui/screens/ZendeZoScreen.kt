/*
 * Shows numbered page images in a right-to-left swipe pager and keeps the pager in step with
 * ImagePagerViewModel. The view model holds a 1-based current page and the pager uses a 0-based
 * index, so every crossing between them adds or subtracts one. Two effects carry changes each way,
 * and each one acts only when the two sides disagree, which stops them from re-triggering each
 * other. Each page's image comes from a resource id the view model supplies, with a text
 * placeholder when it has none.
 */
package com.bellalia.readquran.offline.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.bellalia.readquran.offline.R
import com.bellalia.readquran.offline.ui.components.AppScaffold
import com.bellalia.readquran.offline.ui.page.ImagePagerViewModel

@Composable
fun ZendeZoScreen(navController: NavController) {
    val vm: ImagePagerViewModel = viewModel()
    val total = vm.totalPages
    val currentPage by vm.currentPage.collectAsState()
    val bookmarks by vm.bookmarkPages.collectAsState()
    val isBookmarked = remember(currentPage, bookmarks) { bookmarks.contains(currentPage) }

    // Initial pager index (0-based) derived from the VM's 1-based current page
    val initialPage = (currentPage - 1).coerceIn(0, total - 1)

    // Create pager state with a lambda pageCount so it tracks total without recreating
    val state = rememberPagerState(
        initialPage = initialPage,
        pageCount = { total }
    )

    // Pager -> VM (when the pager page changes)
    LaunchedEffect(state.currentPage) {
        // Turns the 0-based pager index into a page number. If the swipe lands on index 4, next is
        // 5, and goTo runs only when the view model is not already on 5.
        val next = state.currentPage + 1
        if (next != currentPage) vm.goTo(next)
    }

    // VM -> Pager (only when VM changes)
    LaunchedEffect(currentPage) {
        // Clamps the page number into the pager's index range, so page 0 maps to index 0.
        // scrollToPage jumps with no animation and is skipped when the pager is already there.
        val idx = (currentPage - 1).coerceIn(0, total - 1)
        if (state.currentPage != idx) state.scrollToPage(idx)
    }

    AppScaffold(
        stringResource(R.string.page_counter, currentPage, total),
        navController,
        false
    ){ contentPadding ->
        // Pager for swiping pages
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            // With the RTL direction, page 1 sits at the right edge. beyondViewportPageCount = 1
            // also composes one extra page on each side of the visible one.
            HorizontalPager(
                state = state,
                modifier = Modifier.padding(contentPadding),
                beyondViewportPageCount = 1,
                pageSpacing = 8.dp
            ) { pageIdx -> // 0-based
                val pageNum = pageIdx + 1
                val resId = vm.resIdFor(pageNum)
                // Android never assigns 0 as a resource id, so 0 stands for a page with no image.
                if (resId != 0) {
                    Image(
                        painter = painterResource(id = resId),
                        contentDescription = "Mushaf page $pageNum",
                        modifier = Modifier.fillMaxSize()
                    )
                } else {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text("Missing page $pageNum")
                    }
                }
            }
        }
    }
}
