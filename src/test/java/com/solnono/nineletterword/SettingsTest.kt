package com.solnono.nineletterword

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SeekBarPreference
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /** Opens the settings screen from the main menu, as a player does. */
    private fun MainActivity.openSettings(): SettingsActivity {
        menu(R.id.action_options)
        val intent = shadowOf(this).nextStartedActivity
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
    }

    private fun <T : Preference> SettingsActivity.pref(key: String): T =
        (supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat).findPreference(key)!!

    private fun MainActivity.newGame() {
        menu(R.id.action_new_game)
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
    }

    @Test
    fun hideInstructionsThenNavigateUp() {
        val main = launchApp().get()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.instr_TextView).visibility)
        val settings = main.openSettings()
        settings.pref<Preference>("hide_instr").performClick()
        assertEquals(View.GONE, main.findViewById<View>(R.id.instr_TextView).visibility)
        shadowOf(settings).clickMenuItem(android.R.id.home)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun randomLettersKeepTheVowelBounds() {
        val main = launchApp().get()
        val settings = main.openSettings()
        settings.pref<Preference>("random_gen").performClick()
        settings.pref<SeekBarPreference>("min_vowels").value = 2
        settings.pref<SeekBarPreference>("max_vowels").value = 3
        repeat(10) {
            main.newGame()
            assertTrue(main.letters(), main.letters().count { it in "AEIOU" } in 2..3)
        }
        // A minimum above the maximum gives the minimum.
        settings.pref<SeekBarPreference>("min_vowels").value = 5
        main.newGame()
        assertEquals(main.letters(), 5, main.letters().count { it in "AEIOU" })
    }

    @Test
    fun hardLettersOffKeepsQXZAsDrawn() {
        val main = launchApp().get()
        val settings = main.openSettings()
        settings.pref<Preference>("random_gen").performClick()
        settings.pref<SeekBarPreference>("max_vowels").value = 0
        settings.pref<Preference>("hard_letters").performClick()
        // 900 consonants drawn evenly from 21 hold about 129 of Q, X and Z; thinning leaves about 43.
        var hard = 0
        repeat(100) {
            main.newGame()
            hard += main.letters().count { it in "QXZ" }
        }
        assertTrue("$hard", hard > 86)
    }

    @Test
    fun sortWordsPutsFoundWordsInOrder() {
        val main = startWith("DANGEROUS").get()
        main.guess("RANGE")
        main.guess("ANGER")
        assertEquals(listOf("RANGE", "ANGER"), main.shownWords())
        main.openSettings().pref<Preference>("sort_words").performClick()
        main.guess("DRONE")
        assertEquals(listOf("ANGER", "DRONE", "RANGE"), main.shownWords())
    }

    @Test
    fun autosaveOffLeavesNoFileOnPause() {
        val controller = launchApp()
        val main = controller.get()
        main.openSettings().pref<Preference>("use_autosave").performClick()
        controller.pause()
        assertFalse(File(main.filesDir, "Autosave").exists())
    }
}
