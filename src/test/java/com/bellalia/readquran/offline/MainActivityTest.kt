package com.bellalia.readquran.offline

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheHomeScreenWithItsFourTiles() {
        rule.onNodeWithText(rule.activity.getString(R.string.app_name)).assertIsDisplayed()
        for (title in listOf(R.string.fahres, R.string.reader, R.string.goto_page, R.string.more)) {
            rule.onNodeWithText(rule.activity.getString(title)).assertIsDisplayed()
        }
    }
}
