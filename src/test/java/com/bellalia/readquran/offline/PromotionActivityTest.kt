/*
 * Starts PromotionActivity on its own and checks that its Compose content is shown and that the
 * back arrow finishes the activity.
 */
package com.bellalia.readquran.offline

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The About screen that the View-based menu starts. */
@RunWith(RobolectricTestRunner::class)
class PromotionActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<PromotionActivity>()

    @Test
    fun showsThePromotionScreenAndItsBackArrowClosesIt() {
        // The share entry shows that PromotionScreen's content is composed.
        rule.onNodeWithText(rule.activity.getString(R.string.share_app)).assertIsDisplayed()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.cd_back)).performClick()
        // Back has no earlier destination here, so the activity finishes.
        assertTrue(rule.activity.isFinishing)
    }
}
