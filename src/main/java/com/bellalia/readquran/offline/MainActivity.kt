package com.bellalia.readquran.offline

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import ui.MainActivityContent

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.enableEdgeToEdge()

        // The safe call skips hiding when the activity's theme provides no platform action bar,
        // since actionBar is then null.
        actionBar?.hide()

        setContent {
            // This is the main composable for your Activity, called from its onCreate method.
            MainActivityContent()
        }
    }

}
