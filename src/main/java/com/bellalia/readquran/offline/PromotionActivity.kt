/*
 * Hosts the Compose PromotionScreen inside a plain activity under MaterialTheme, so the View-based
 * menu can start it like any other activity.
 */
package com.bellalia.readquran.offline

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.compose.rememberNavController
import com.bellalia.readquran.offline.ui.screens.PromotionScreen

/**
 * The About screen of the View-based menu (QuranOption): it shows PromotionScreen, whose back
 * arrow, with nothing to go back to, closes this activity.
 */
class PromotionActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                // The controller is created here with no graph of its own, so PromotionScreen's
                // back arrow has no earlier destination to pop.
                PromotionScreen(rememberNavController())
            }
        }
    }
}
