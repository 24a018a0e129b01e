/*
 * A clickable card that shows one title and one body line in the Material title and body text
 * styles.
 */
package com.bellalia.readquran.offline.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A full-width card with a title over a smaller line of text; the whole card is the click target.
 * Callers name that line subtitle or description.
 */
@Composable
fun BigTile(title: String, subtitle: String? = null, description: String? = null, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            // subtitle wins when both are given. With description "x" and no subtitle the line
            // reads "x". With neither, an empty Text is still laid out under the title.
            Text(subtitle ?: description.orEmpty(), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
