/*
 * Prebuilt composable lambdas that screens pass as slot content: button labels, lazy list items,
 * card bodies and an animated overlay card. Each is a val on one object, so a single lambda
 * instance is created when the object initializes and the same instance is shared by every caller.
 * Each lambda's receiver type matches the slot it fills: RowScope for button content,
 * LazyItemScope for list items, ColumnScope for card bodies, AnimatedVisibilityScope for
 * visibility content. Labels resolve their text through stringResource each time they compose. The
 * overlay card takes its body from CardShapes.overlayCardContent.
 */
package app.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.main.SectionHeader
import app.zendezo.CardShapes

// Shared @Composable lambda singletons used as slot content by several screens.
internal object ComposableLambdas {

    // AppScaffold -- empty row content.
    val AppScaffoldRowContent: @Composable RowScope.() -> Unit = {}

    // AppScaffold -- text button labels.
    val AppScaffoldFirstTextButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131361858)) }

    /**
     * Reads a different string resource from the first scaffold label.
     */
    val AppScaffoldSecondTextButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131361813)) }

    // DonationScreen -- centered header item with 16dp bottom padding.
    val DonationHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(2131362014),
            modifier = Modifier.padding(bottom = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    // DonationScreen -- text button labels.
    val DonationFirstTextButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131361973)) }

    /**
     * Uses the same resource as the first donation label, so both buttons show identical text, and
     * changing that resource changes both.
     */
    val DonationSecondTextButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131361973)) }

    // MainTabScreen -- button labels.
    val MainTabFirstButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131361870)) }

    /**
     * Uses the same resource as the first main-tab label. Keeping each label as its own val lets
     * one label get a new resource without touching the others.
     */
    val MainTabSecondButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131361870)) }

    /**
     * Uses the same resource as the first three main-tab labels.
     */
    val MainTabThirdButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131361870)) }

    /**
     * Uses the same resource as the other three main-tab labels.
     */
    val MainTabFourthButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131361870)) }

    /**
     * Shares its string resource with both donation text-button labels.
     */
    val MainTabTextButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131361973)) }

    // MainTabScreen -- section header items.
    val MainTabFirstSectionHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader(stringResource(2131361814)) }

    /**
     * Each header passes its resolved string to SectionHeader; the three headers use three
     * distinct resources.
     */
    val MainTabSecondSectionHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader(stringResource(2131361815)) }

    /**
     * This is the last of the three main-tab section headers.
     */
    val MainTabThirdSectionHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader(stringResource(2131361816)) }

    // ZendeZoScreen -- text button labels.
    val ZendeZoFirstTextButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131362034)) }

    /**
     * Reads a resource distinct from the first and third ZendeZo labels.
     */
    val ZendeZoSecondTextButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131361845)) }

    // ZendeZoScreen -- card body: progress indicator above a message.
    val ZendeZoProgressCardContent: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // With no progress value, the indicator is indeterminate. The 16dp bottom padding
            // separates it from the message, and the Column's alignment centers both horizontally.
            CircularProgressIndicator(modifier = Modifier.padding(bottom = 16.dp))
            // The text is colored with the theme's onErrorContainer role, so it follows the active
            // color scheme.
            Text(
                stringResource(2131361878),
                color = MaterialTheme.colorScheme.onErrorContainer,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }

    /**
     * This third ZendeZo label has its own string resource.
     */
    val ZendeZoThirdTextButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131362006)) }

    // ZendeZoScreen -- card body: message with a debug hint below it.
    val ZendeZoDebugHintCardContent: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The main message uses bodyMedium, one step above the bodySmall hint, so the hint
            // reads as secondary.
            Text(stringResource(2131362026), style = MaterialTheme.typography.bodyMedium)
            // The hint is a literal string, not a resource lookup like the other texts. Its 4dp
            // top padding separates it from the message.
            Text(
                "Long press for debug info",
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    // ZendeZoScreen -- animated overlay card inside the system bars.
    val ZendeZoOverlayCard: @Composable AnimatedVisibilityScope.() -> Unit = {
        Card(
            modifier = Modifier.padding(16.dp).systemBarsPadding(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
            content = CardShapes.overlayCardContent,
        )
    }

    // QuranOptionsScreen -- button labels.
    val QuranOptionsFirstButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131361870)) }

    /**
     * Uses the same resource as the first Quran label and as all four main-tab labels, so all
     * eight of these buttons show the same text.
     */
    val QuranOptionsSecondButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131361870)) }

    /**
     * Uses the same resource as the other Quran option labels.
     */
    val QuranOptionsThirdButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131361870)) }

    /**
     * Uses the same resource as the other three Quran option labels.
     */
    val QuranOptionsFourthButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(2131361870)) }
}
