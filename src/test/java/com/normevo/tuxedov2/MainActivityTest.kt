/*
 * Robolectric UI tests launch MainActivity, press buttons by their visible text, and check both
 * that the dialog closes and which ACTION_VIEW URI, if any, was started. The helpers find nodes by
 * text, and startedUrl reads the shadow activity's next started intent. The manufacturer tests set
 * ShadowBuild before clicking, because the screen reads the maker at click time.
 */
package com.normevo.tuxedov2

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    private fun gone(text: String) = rule.onNodeWithText(text).assertDoesNotExist()

    /**
     * Asserts the intent's action and returns its data string, or null when no activity was
     * started.
     */
    private fun startedUrl(): String? = shadowOf(rule.activity).nextStartedActivity
        ?.also { assertEquals(Intent.ACTION_VIEW, it.action) }?.dataString

    @Test
    fun showsDescriptionAndButtons() {
        // substring = true matches the description card by its opening words alone.
        rule.onNodeWithText("Thank you for downloading", substring = true).assertIsDisplayed()
        listOf("Install on Wear OS Watch", "Samsung Themes", "More Apps")
            .forEach { rule.onNodeWithText(it).assertIsDisplayed() }
    }

    @Test
    fun installOpensWatchFaceOnPlay() {
        click("Install on Wear OS Watch")
        rule.onNodeWithText("payment loop", substring = true).assertIsDisplayed()
        // The confirm button both closes the dialog and opens the store, and the next two lines
        // check each effect.
        click("OK")
        gone("payment loop")
        assertEquals("market://details?id=com.normevo.tuxedov2", startedUrl())
    }

    @Test
    fun samsungThemesOnSamsungOpensThemesStore() {
        // The mixed-case value checks that the manufacturer match ignores case.
        ShadowBuild.setManufacturer("Samsung")
        click("Samsung Themes")
        // Cancel is tried first: the dialog closes and no intent is started, and only then is
        // Proceed tried.
        click("Cancel")
        gone("Samsung Galaxy Themes")
        assertNull(startedUrl())
        click("Samsung Themes")
        click("Proceed")
        gone("Samsung Galaxy Themes")
        assertEquals(GALAXY_THEMES_URL, startedUrl())
    }

    @Test
    fun samsungThemesElsewhereIsNotCompatible() {
        // Any maker other than Samsung leads to the not-compatible dialog, whose OK button starts
        // nothing.
        ShadowBuild.setManufacturer("Google")
        click("Samsung Themes")
        click("OK")
        gone("Device Not Compatible")
        assertNull(startedUrl())
    }

    @Test
    fun moreAppsOpensDeveloperPageOnPlay() {
        click("More Apps")
        rule.onNodeWithText("Visit Google Play Store").assertIsDisplayed()
        click("Proceed")
        gone("Visit Google Play Store")
        assertEquals(PLAY_DEVELOPER_URL, startedUrl())
    }
}
