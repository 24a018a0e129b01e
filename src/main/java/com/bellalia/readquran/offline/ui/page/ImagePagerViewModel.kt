/*
 * Backs a paged image reader. It picks a start page from the saved navigation arguments, seeds the
 * repository with it, and exposes the current page and the bookmarked pages as state flows. All
 * navigation runs through goTo, which clamps the page, stores it and records it as last read.
 * Bookmark actions use whatever currentPage holds when they are called.
 */
package com.bellalia.readquran.offline.ui.page

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.bellalia.readquran.offline.data.repository.MushafRepository
import com.bellalia.readquran.offline.domain.usecase.BookmarkManagerUseCase
import com.bellalia.readquran.offline.domain.usecase.ResolveInitialReaderPageUseCase
import com.bellalia.readquran.offline.domain.usecase.UpdateLastPageUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ImagePagerViewModel(app: Application, state: SavedStateHandle) : AndroidViewModel(app) {

    private val pages = MushafRepository(app)
    private val updateLast = UpdateLastPageUseCase(app)
    private val bm = BookmarkManagerUseCase(app)

    // Start page from the navigation arguments: explicit page, juz, hizb quarter or sura.
    private val initial = ResolveInitialReaderPageUseCase(
        state["pageNo"],
        state["juzNo"],
        state["hq"],
        state["suraId"]
    )

    /**
     * Runs before currentPage is built below, so the repository already holds the start page when
     * that flow is created.
     */
    init { pages.setCurrentPage(initial) }

    val totalPages: Int get() = pages.totalPages
    fun resIdFor(page: Int): Int = pages.resIdFor(page)

    /**
     * Uses initial as the starting value, so the page is valid before the repository emits
     * anything.
     */
    val currentPage: StateFlow<Int> = pages.currentPage()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), initial)

    val bookmarkPages: StateFlow<List<Int>> =
        bm.bookmarks.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    fun goTo(p: Int): Job =
        viewModelScope.launch {
            // With 10 pages, goTo(11) lands on 10 and goTo(0) lands on 1.
            val page = p.coerceIn(1, totalPages)
            pages.setCurrentPage(page)
            updateLast(page)
        }

    /**
     * On the last page this clamps back to the same page.
     */
    fun next(): Job = goTo(currentPage.value + 1)
    fun prev(): Job = goTo(currentPage.value - 1)

    fun toggleBookmark(): Job =
        viewModelScope.launch { bm.toggle(currentPage.value) }

    fun addBookmarkHere(): Job =
        viewModelScope.launch { bm.add(currentPage.value) }

    fun removeBookmarkHere(): Job =
        viewModelScope.launch { bm.remove(currentPage.value) }

    fun setFaselHere(): Job =
        viewModelScope.launch { updateLast(currentPage.value) }
}
