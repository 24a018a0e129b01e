/*
 * Builds a MushafViewModel from the repositories and start-up navigation arguments the factory
 * holds, since that view model needs constructor parameters the default provider cannot supply.
 */
package app.zendezo

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.bellalia.readquran.offline.data.local.BookmarkRepository
import com.bellalia.readquran.offline.data.repository.MushafRepository

class MushafViewModelFactory(
    private val application: Application,
    private val pages: MushafRepository,
    private val bm: BookmarkRepository,
    private val startPage: Int,
    private val juzNumber: Int?,
    private val hizbQuarter: Int?,
    private val surahNumber: Int?
) : ViewModelProvider.Factory {

    /**
     * Any class that MushafViewModel can be assigned to gets a new instance; any other class
     * throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MushafViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MushafViewModel(
                application,
                pages,
                bm,
                startPage,
                juzNumber,
                hizbQuarter,
                surahNumber
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

    /**
     * The extras are ignored, so both overloads build the same view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)
}
