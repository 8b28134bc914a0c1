/*
 * Covers saving, listing, loading and deleting games in SaveLoadActivity. openSaveLoad clicks the
 * menu item, takes the intent MainActivity sent for a result and starts SaveLoadActivity on it by
 * hand. After a load, its result code and intent are handed back to MainActivity with
 * receiveResult. rows lays the RecyclerView out in a 1000 by 10000 box so that every row has a
 * view holder to read or click.
 */
package com.solnono.nineletterword

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ActionBarContextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SaveLoadTest {

    private fun MainActivity.openSaveLoad(): Pair<Intent, SaveLoadActivity> {
        menu(R.id.action_save_load)
        val request = shadowOf(this).nextStartedActivityForResult.intent
        return request to Robolectric.buildActivity(SaveLoadActivity::class.java, request).setup().get()
    }

    private fun SaveLoadActivity.rows(): List<View> {
        idle()
        val recycler = findViewById<RecyclerView>(R.id.SaveLoad_Recyc)
        // Without measure and layout, findViewHolderForAdapterPosition finds no holders, and the
        // !! in the map would throw.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 10000)
        return (0 until recycler.adapter!!.itemCount).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

    private fun SaveLoadActivity.contextTitle() =
        findViewById<ActionBarContextView>(androidx.appcompat.R.id.action_mode_bar).title.toString()

    @Test
    fun saveThenLoadRoundTripsLettersWordsAndTargets() {
        // Targets 2, 4 and 6 with two words found, so a load should bring back Very Good as the
        // next tier with its count of 4.
        val main = startWith("DANGEROUS", listOf("RANGE", "ANGER"), intArrayOf(2, 4, 6)).get()
        val (request, saveLoad) = main.openSaveLoad()
        saveLoad.findViewById<View>(R.id.SaveCurrentGame_Btn).performClick()
        idle()
        assertEquals(saveLoad.getString(R.string.save_success), saveLoad.snackbarText())
        val row = saveLoad.rows().single()
        assertTrue(row.text(R.id.SaveName_TextView).isNotEmpty())
        // The row shows the word count through save_list_count and the nine letters in grid order,
        // which must spell DANGEROUS.
        assertEquals(saveLoad.getString(R.string.save_list_count, saveLoad.getString(R.string.words_guessed), "2"), row.text(R.id.WordCount_TextView))
        assertEquals("DANGEROUS", listOf(R.id.TopL_TextView, R.id.TopC_TextView, R.id.TopR_TextView, R.id.MidL_TextView,
            R.id.MidC_TextView, R.id.MidR_TextView, R.id.BottomL_TextView, R.id.BottomC_TextView, R.id.BottomR_TextView)
            .joinToString("") { row.text(it) })

        // The game moves on and the targets change before the save is loaded again.
        main.menu(R.id.action_new_game)
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        // A new game and targets switched off mean that only the loaded save can bring back the
        // letters, words and tier checked below.
        MainActivity.targetEnabled = false
        row.performClick()
        idle()
        assertEquals(saveLoad.getString(R.string.load_confirm), latestDialog().message())
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        // Confirming the load finishes SaveLoadActivity; its result is passed back by hand, and
        // MainActivity applies it.
        assertTrue(saveLoad.isFinishing)
        shadowOf(main).receiveResult(request, shadowOf(saveLoad).resultCode, shadowOf(saveLoad).resultIntent)
        idle()
        assertEquals("DANGEROUS", main.letters())
        assertEquals(listOf("RANGE", "ANGER"), main.shownWords())
        assertEquals(main.getString(R.string.target_verygood), main.text(R.id.target_TextView))
        assertEquals("4", main.text(R.id.targetCount_TextView))
    }

    @Test
    fun savesAreListedNewestFirstAndDeletedInActionMode() {
        val main = startWith("DANGEROUS").get()
        // The three saves are written out of date order, yet they are listed with the newest date
        // first and shown without the Savegame_ prefix.
        for (name in listOf("2024-01-01 9-00-00 AM", "2025-06-01 9-00-00 AM", "2023-01-01 9-00-00 AM")) {
            SaveLoadActivity.saveGame("Savegame_$name", main, "TREASURES", arrayListOf("TEASERS"))
        }
        val saveLoad = main.openSaveLoad().second
        val rows = saveLoad.rows()
        assertEquals(listOf("2025-06-01 9-00-00 AM", "2024-01-01 9-00-00 AM", "2023-01-01 9-00-00 AM"), rows.map { it.text(R.id.SaveName_TextView) })
        // A long press starts action mode with that row selected, titled with a count of 1, and
        // hides the save button.
        rows[0].performLongClick()
        idle()
        assertEquals(saveLoad.getString(R.string.title_contextual_save_load, 1), saveLoad.contextTitle())
        assertEquals(View.GONE, saveLoad.findViewById<View>(R.id.SaveCurrentGame_Btn).visibility)
        // Tapping row 2 adds it, while tapping row 1 twice selects and then deselects it, so rows
        // 0 and 2 stay selected.
        saveLoad.rows()[2].performClick()
        saveLoad.rows()[1].performClick()
        saveLoad.rows()[1].performClick()
        idle()
        assertEquals(saveLoad.getString(R.string.title_contextual_save_load, 2), saveLoad.contextTitle())
        saveLoad.findViewById<View>(R.id.action_delete_save).performClick()
        idle()
        assertEquals(saveLoad.getString(R.string.delete_confirm), latestDialog().message())
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        // Deleting removes the 2025 and 2023 files and rows, leaving only 2024. Leaving action
        // mode then brings the save button back.
        assertEquals(listOf("Savegame_2024-01-01 9-00-00 AM"), saveLoad.fileList().filter { it.startsWith("Savegame_") })
        assertEquals(listOf("2024-01-01 9-00-00 AM"), saveLoad.rows().map { it.text(R.id.SaveName_TextView) })
        assertEquals(saveLoad.getString(R.string.delete_success), saveLoad.snackbarText())
        assertEquals(View.VISIBLE, saveLoad.findViewById<View>(R.id.SaveCurrentGame_Btn).visibility)
    }

    @Test
    fun saveCutShortShowsTheLoadErrorAndStaysOpen() {
        val main = startWith("DANGEROUS").get()
        // A file holding only the letters line is cut short, so confirming its load must fail.
        main.openFileOutput("Savegame_cut", Activity.MODE_PRIVATE).use { it.write("TREASURES\n".toByteArray()) }
        val saveLoad = main.openSaveLoad().second
        saveLoad.rows().single().performClick()
        idle()
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        // Only the prefix is compared, as the message carries the error detail after it.
        assertTrue(latestDialog().message().startsWith(saveLoad.getString(R.string.load_error, "")))
        // A failed load leaves the activity open with RESULT_CANCELED, so MainActivity's game is
        // untouched.
        assertFalse(saveLoad.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(saveLoad).resultCode)
    }
}
