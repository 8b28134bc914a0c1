/*
 * Drives the target dialog and the custom-game dialog through their AlertDialog buttons. Each test
 * opens a dialog from the menu, fills its EditTexts with fill and presses a button. It then checks
 * either the dialog ShadowDialog reports as the latest or the main screen. customIds lists the
 * custom-game letter fields in grid order, top row left to right, so index 4 is the middle field.
 */
package com.solnono.nineletterword

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val customIds = intArrayOf(R.id.TopL_Text, R.id.TopC_Text, R.id.TopR_Text, R.id.MidL_Text,
        R.id.MidC_Text, R.id.MidR_Text, R.id.BottomL_Text, R.id.BottomC_Text, R.id.BottomR_Text)

    /**
     * Sets each field by id; an id the dialog lacks throws through the !!.
     */
    private fun AlertDialog.fill(vararg values: Pair<Int, String>) {
        for ((id, value) in values) findViewById<EditText>(id)!!.setText(value)
    }

    @Test
    fun savedTargetsShowOnTheMainScreen() {
        val main = startWith("DANGEROUS").get()
        main.menu(R.id.action_set_target)
        val dialog = latestDialog()
        val switch = dialog.findViewById<SwitchCompat>(R.id.Target_Switch)!!
        // The three tier fields start disabled, and turning the switch on enables them.
        assertFalse(dialog.findViewById<View>(R.id.Good_Text)!!.isEnabled)
        switch.isChecked = true
        assertTrue(dialog.findViewById<View>(R.id.Good_Text)!!.isEnabled)
        dialog.fill(R.id.Good_Text to "5", R.id.VeryGood_Text to "10", R.id.Excellent_Text to "15")
        dialog.press(AlertDialog.BUTTON_POSITIVE)
        assertFalse(dialog.isShowing)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.Target_Prog).visibility)
        // After saving, the first tier to aim for is Good, and its count of 5 is shown.
        assertEquals(main.getString(R.string.target_good), main.text(R.id.target_TextView))
        assertEquals("5", main.text(R.id.targetCount_TextView))
    }

    @Test
    fun emptyOrNonRisingTargetsAreRefused() {
        val main = startWith("DANGEROUS").get()
        main.menu(R.id.action_set_target)
        val dialog = latestDialog()
        dialog.findViewById<SwitchCompat>(R.id.Target_Switch)!!.isChecked = true
        val warning = main.getString(R.string.target_warning, main.getString(R.string.target_good), main.getString(R.string.target_excellent))
        // The cases are a blank middle value, a tie (5 then 5), a fall (20 then 15) and a value
        // too large for an Int. Each must bring up the warning while the target dialog stays open,
        // so the entry can be corrected.
        for (values in listOf(arrayOf("5", "", "15"), arrayOf("5", "5", "15"), arrayOf("5", "20", "15"), arrayOf("5", "10", "99999999999"))) {
            dialog.fill(R.id.Good_Text to values[0], R.id.VeryGood_Text to values[1], R.id.Excellent_Text to values[2])
            dialog.press(AlertDialog.BUTTON_POSITIVE)
            assertEquals(warning, latestDialog().message())
            assertTrue(dialog.isShowing)
        }
        // None of the refused entries may switch targets on.
        assertFalse(MainActivity.targetEnabled)
    }

    @Test
    fun nineCustomLettersLoadAndTargetsAreOffered() {
        // A word is preloaded so the test can see that loading new letters empties the list.
        val main = startWith("DANGEROUS", listOf("RANGE")).get()
        main.menu(R.id.action_custom_game)
        val dialog = latestDialog()
        // Pairs each of the nine fields with one lowercase letter of the string; after loading,
        // the letters are shown in upper case.
        dialog.fill(*customIds.zip("lanternse".map { it.toString() }).toTypedArray())
        dialog.press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(main.getString(R.string.load_custom_confirm), latestDialog().message())
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        assertEquals("LANTERNSE", main.letters())
        assertEquals(emptyList<String>(), main.shownWords())
        // After loading, the app asks whether to set targets, and yes opens TargetDialogFragment.
        val ask = latestDialog()
        assertEquals(main.getString(R.string.target_ask), ask.message())
        ask.press(AlertDialog.BUTTON_POSITIVE)
        assertTrue(main.supportFragmentManager.findFragmentByTag("TargetDialog") is TargetDialogFragment)
    }

    @Test
    fun blanksAreFilledAtRandomOnRequest() {
        val main = startWith("DANGEROUS").get()
        main.menu(R.id.action_custom_game)
        val dialog = latestDialog()
        // Only positions 0 and 4 are filled, so pressing OK offers to fill the other seven at
        // random.
        dialog.fill(R.id.TopL_Text to "x", R.id.MidC_Text to "y")
        dialog.press(AlertDialog.BUTTON_POSITIVE)
        val offer = latestDialog()
        assertEquals(main.getString(R.string.load_custom_generate), offer.message())
        offer.press(AlertDialog.BUTTON_POSITIVE)
        // Every field now holds one character, and a new confirmation dialog follows the offer
        // instead of reusing it.
        assertTrue(customIds.all { dialog.findViewById<EditText>(it)!!.text.length == 1 })
        val confirm = latestDialog()
        assertNotSame(offer, confirm)
        confirm.press(AlertDialog.BUTTON_POSITIVE)
        val letters = main.letters()
        // Typed letters keep their grid positions and are upper-cased, while the random ones fall
        // between A and Z.
        assertEquals('X', letters[0])
        assertEquals('Y', letters[4])
        assertTrue(letters, letters.all { it in 'A'..'Z' })
    }

    @Test
    fun resetClearsEveryField() {
        val main = startWith("DANGEROUS").get()
        main.menu(R.id.action_custom_game)
        val dialog = latestDialog()
        dialog.fill(*customIds.map { it to "a" }.toTypedArray())
        // The negative button resets: it empties all nine fields without closing or replacing the
        // dialog.
        dialog.press(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(dialog.isShowing)
        assertTrue(customIds.all { dialog.findViewById<EditText>(it)!!.text.isEmpty() })
        assertSame(dialog, latestDialog())
    }
}
