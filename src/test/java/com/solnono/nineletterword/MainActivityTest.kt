/*
 * Exercises MainActivity end to end under Robolectric. It covers guessing by tapping and typing,
 * the snackbar for each refused guess, auto-submit, undo and delete, clearing, new game, solve,
 * targets, autosave and recreation, the about dialog and highlighting. Most tests seed a known
 * puzzle with startWith, which writes the autosave the activity restores. They then act through
 * the helper extensions and read the screen back, usually the guess list through its adapter or
 * the newest dialog or snackbar. Those checks see only the latest one, so each must follow the
 * action that should have produced it.
 */
package com.solnono.nineletterword

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val res = RuntimeEnvironment.getApplication().resources

    /**
     * Compares letter multisets: the shown nine letters, lowercased and sorted, must equal the
     * sorted letters of some array entry. For example, shown GNOUSADER sorts to a,d,e,g,n,o,r,s,u,
     * as does dangerous.
     */
    private fun showsShuffledArrayWord(activity: MainActivity): Boolean {
        val shown = activity.letters().lowercase().toList().sorted()
        return res.getStringArray(R.array.nineletterwords_array).any { it.toList().sorted() == shown }
    }

    @Test
    fun launcherShowsShuffledNineLetterWord() {
        // No save is written first, so the letters come from the word array, shuffled, and no
        // words are found yet.
        val activity = launchApp().get()
        assertTrue(activity.letters(), showsShuffledArrayWord(activity))
        assertEquals("0", activity.text(R.id.wordCount_TextView))
    }

    @Test
    fun guessByTapTypeAndGo() {
        val activity = startWith("DANGEROUS").get()
        activity.guess("RANGE")
        val field = activity.findViewById<EditText>(R.id.Guess_Text)
        field.setText("anger")
        // IME_ACTION_GO on the field submits just like the Guess button. The typed lowercase word
        // is listed in upper case and the field is emptied.
        field.onEditorAction(EditorInfo.IME_ACTION_GO)
        idle()
        assertEquals(listOf("RANGE", "ANGER"), activity.shownWords())
        assertEquals("2", activity.text(R.id.wordCount_TextView))
        assertEquals("", field.text.toString())
        // Finding the nine-letter word raises a dialog rather than a snackbar.
        activity.guess("DANGEROUS")
        assertEquals(activity.getString(R.string.word_nineletter_found, "DANGEROUS"), latestDialog().message())
    }

    @Test
    fun clearEmptiesTheField() {
        val activity = startWith("DANGEROUS").get()
        activity.tapLetters("DOG")
        assertEquals("DOG", activity.text(R.id.Guess_Text))
        activity.findViewById<View>(R.id.Clear_Btn).performClick()
        assertEquals("", activity.text(R.id.Guess_Text))
    }

    @Test
    fun rejectedGuessesEachGetTheirSnackbar() {
        // RANGE is preloaded so that a repeat can be refused. In order: AGE is only three letters,
        // RANGE is already found and SOUND lacks the middle E. GREED needs two E's while the grid
        // holds one, so it is typed, since tapLetters could not spell it.
        val activity = startWith("DANGEROUS", listOf("RANGE")).get()
        activity.guess("AGE")
        assertEquals(activity.getString(R.string.word_length), activity.snackbarText())
        activity.guess("RANGE")
        assertEquals(activity.getString(R.string.word_already_found, "RANGE"), activity.snackbarText())
        activity.guess("SOUND")
        assertEquals(activity.getString(R.string.word_middle_letter), activity.snackbarText())
        activity.typeGuess("GREED")
        assertEquals(activity.getString(R.string.word_impossible, "GREED"), activity.snackbarText())
        // Not a word: accepted while the offline dictionary is off, refused once it is on.
        activity.guess("NEDGA")
        assertEquals(listOf("RANGE", "NEDGA"), activity.shownWords())
        // With the offline dictionary on, ADGEN is refused while DRONE is accepted and appended
        // after the earlier words.
        activity.setPref("use_offline_dict", true)
        activity.guess("ADGEN")
        assertEquals(activity.getString(R.string.word_invalid, "ADGEN"), activity.snackbarText())
        activity.guess("DRONE")
        assertEquals(listOf("RANGE", "NEDGA", "DRONE"), activity.shownWords())
    }

    @Test
    fun dictionaryFailureIsReportedBeforeMissingLetters() {
        val activity = startWith("DANGEROUS").get()
        activity.setPref("use_offline_dict", true)
        // ZEBRA also needs Z and B, which the grid lacks, yet the dictionary message is the one
        // shown.
        activity.typeGuess("ZEBRA")
        assertEquals(activity.getString(R.string.word_invalid, "ZEBRA"), activity.snackbarText())
    }

    @Test
    fun letterUsedNoMoreOftenThanTheGridHoldsIt() {
        // TREASURES holds two E's, two R's and two S's, so TEASERS (two E, two S) fits, while
        // ASSESS needs four S's.
        val activity = startWith("TREASURES").get()
        activity.guess("TEASERS")
        assertEquals(listOf("TEASERS"), activity.shownWords())
        activity.typeGuess("ASSESS")
        assertEquals(activity.getString(R.string.word_impossible, "ASSESS"), activity.snackbarText())
    }

    @Test
    fun autoSubmitAfterThePause() {
        RuntimeEnvironment.getApplication().let {
            // autosubmit_time is stored as a string; with 1.5, nothing is submitted after 1400 ms,
            // and DARE is listed once 1600 ms have passed.
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(it).edit().putString("autosubmit_time", "1.5").commit()
        }
        val activity = startWith("DANGEROUS").get()
        activity.tapLetters("DARE")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
        assertEquals(emptyList<String>(), activity.shownWords())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf("DARE"), activity.shownWords())
        // Fewer than four letters never submit.
        activity.tapLetters("AGE")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Three seconds is twice the pause, yet AGE is still waiting in the field.
        assertEquals("AGE", activity.text(R.id.Guess_Text))
    }

    @Test
    fun undoThenRedo() {
        val activity = startWith("DANGEROUS").get()
        activity.guess("RANGE")
        // The floating button is shown once a word is found. Clicking it removes the last word and
        // shows the undo snackbar, whose action puts the word back and returns the count to 1.
        val fab = activity.findViewById<View>(R.id.fab)
        assertEquals(View.VISIBLE, fab.visibility)
        fab.performClick()
        idle()
        assertEquals(emptyList<String>(), activity.shownWords())
        assertEquals(activity.getString(R.string.undo_message), activity.snackbarText())
        activity.snackbar(com.google.android.material.R.id.snackbar_action)!!.performClick()
        idle()
        assertEquals(listOf("RANGE"), activity.shownWords())
        assertEquals("1", activity.text(R.id.wordCount_TextView))
    }

    @Test
    fun longPressUndoesTheLastWordAndDeletesAnotherAfterAsking() {
        val activity = startWith("DANGEROUS").get()
        activity.guess("RANGE")
        activity.guess("ANGER")
        activity.guess("DRONE")
        // Long-pressing the newest row (DRONE, position 2) undoes it at once with the undo
        // snackbar. Long-pressing an older row asks first through delete_word_confirm.
        activity.row(2).performLongClick()
        idle()
        assertEquals(listOf("RANGE", "ANGER"), activity.shownWords())
        assertEquals(activity.getString(R.string.undo_message), activity.snackbarText())
        activity.row(0).performLongClick()
        idle()
        val dialog = latestDialog()
        assertEquals(activity.getString(R.string.delete_word_confirm, "RANGE"), dialog.message())
        dialog.press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf("ANGER"), activity.shownWords())
        assertEquals("1", activity.text(R.id.wordCount_TextView))
    }

    @Test
    fun clearAllWordsAfterConfirmation() {
        val activity = startWith("DANGEROUS", listOf("RANGE", "ANGER")).get()
        activity.findViewById<View>(R.id.wordsGuessed_TextView).performLongClick()
        idle()
        // Long-pressing the words-guessed label asks before clearing; the negative button keeps
        // both words.
        latestDialog().press(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(2, activity.shownWords().size)
        activity.findViewById<View>(R.id.wordsGuessed_TextView).performLongClick()
        idle()
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(emptyList<String>(), activity.shownWords())
        assertEquals("0", activity.text(R.id.wordCount_TextView))
    }

    @Test
    fun newGameFromTheMenuAfterConfirmation() {
        val activity = startWith("TREASURES", listOf("TEASERS")).get()
        // New game asks for confirmation, then empties the list and shows a fresh shuffled word
        // from the array.
        activity.menu(R.id.action_new_game)
        assertEquals(activity.getString(R.string.new_puzzle_confirm), latestDialog().message())
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(emptyList<String>(), activity.shownWords())
        assertTrue(activity.letters(), showsShuffledArrayWord(activity))
    }

    @Test
    fun solveShowsTheRestAndEndsGuessing() {
        val activity = startWith("DANGEROUS", listOf("RANGE")).get()
        // Records each insert as its start and count, so the test can check that the solved words
        // arrive as one range.
        val inserted = ArrayList<Int>()
        activity.findViewById<RecyclerView>(R.id.GuessList_Recyc).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted.addAll(listOf(positionStart, itemCount)) }
        })
        activity.menu(R.id.action_solve)
        assertEquals(activity.getString(R.string.solve_confirm), latestDialog().message())
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        // After solving, RANGE keeps the top row and the rest follow in sorted order, with no
        // second RANGE and no SOUND, which lacks the middle E.
        assertEquals(activity.getString(R.string.word_nineletter_missed, "DANGEROUS"), latestDialog().message())
        val words = activity.shownWords()
        assertEquals("RANGE", words[0])
        assertTrue(words.containsAll(listOf("ANGER", "DANGEROUS", "AROUSED", "DRONE")))
        assertFalse(words.drop(1).contains("RANGE"))
        assertFalse(words.contains("SOUND"))
        assertEquals(words.drop(1).sorted(), words.drop(1))
        // The solved words are announced where they stand, after the one found word.
        assertEquals(listOf(1, words.size - 1), inserted)
        // Row 1 is the first solved word, and its parent's background carries solve_highlight.
        assertEquals(res.getColor(R.color.solve_highlight), (activity.row(1).parent as View).background.let { (it as ColorDrawable).color })
        // The solve count reads a slash followed by the full list size.
        assertEquals("/" + words.size, activity.text(R.id.solveCount_TextView))
        // Both the field and the Guess button are disabled once solved.
        assertFalse(activity.findViewById<View>(R.id.Guess_Text).isEnabled)
        assertFalse(activity.findViewById<View>(R.id.Guess_Btn).isEnabled)
        // Solving again shows the same list.
        activity.menu(R.id.action_solve)
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        // A second solve must not append the words again, so row 1 still holds the same word.
        assertEquals(words[1], activity.row(1).text)
    }

    @Test
    fun solveNamesNoneWhenTheNineLetterWordWasFound() {
        // With the nine-letter word already found, the missed-word message names
        // word_nineletter_none instead.
        val activity = startWith("DANGEROUS", listOf("DANGEROUS")).get()
        activity.menu(R.id.action_solve)
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(activity.getString(R.string.word_nineletter_missed, activity.getString(R.string.word_nineletter_none)), latestDialog().message())
    }

    @Test
    fun targetTiersAndTheirAlerts() {
        // With targets 2, 3 and 5, the bar's max is the current tier's count and its progress the
        // words found. After RANGE it reads 1 of 2. ANGER reaches Good and moves on to Very Good
        // at 3, and DRONE reaches that and moves on to Excellent. DARE then gives 4 of 5, and DEAN
        // reaches Excellent.
        val activity = startWith("DANGEROUS", targets = intArrayOf(2, 3, 5)).get()
        val bar = activity.findViewById<ProgressBar>(R.id.Target_Prog)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(activity.getString(R.string.target_good), activity.text(R.id.target_TextView))
        assertEquals("2", activity.text(R.id.targetCount_TextView))
        activity.guess("RANGE")
        assertEquals(1, bar.progress)
        assertEquals(2, bar.max)
        activity.guess("ANGER")
        assertEquals(activity.getString(R.string.target_reached, activity.getString(R.string.target_good)), latestDialog().message())
        assertEquals(activity.getString(R.string.target_verygood), activity.text(R.id.target_TextView))
        assertEquals("3", activity.text(R.id.targetCount_TextView))
        activity.guess("DRONE")
        assertEquals(activity.getString(R.string.target_reached, activity.getString(R.string.target_verygood)), latestDialog().message())
        assertEquals(activity.getString(R.string.target_excellent), activity.text(R.id.target_TextView))
        activity.guess("DARE")
        assertEquals(4, bar.progress)
        assertEquals(5, bar.max)
        activity.guess("DEAN")
        assertEquals(activity.getString(R.string.target_reached, activity.getString(R.string.target_excellent)), latestDialog().message())
    }

    @Test
    fun targetsOffHideTheBar() {
        val activity = startWith("DANGEROUS").get()
        // With targets off, both the bar and its label are GONE rather than just hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.Target_Prog).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.target_TextView).visibility)
    }

    @Test
    fun autosaveOnPauseRestoresAtTheNextStart() {
        // After the activity is paused, stopped and destroyed, the Autosave file starts with the
        // letters, the target switch, the three tiers and then each word, one per line.
        val first = startWith("DANGEROUS", targets = intArrayOf(1, 2, 3))
        first.get().guess("RANGE")
        first.pause().stop().destroy()
        assertTrue(File(first.get().filesDir, "Autosave").readText().startsWith("DANGEROUS\ntrue\n1\n2\n3\nRANGE"))
        // launchApp writes nothing, so the second activity restores from the file the first one
        // left.
        val second = launchApp().get()
        assertEquals("DANGEROUS", second.letters())
        assertEquals(listOf("RANGE"), second.shownWords())
    }

    @Test
    fun recreationKeepsLettersWordsAndSolvedWords() {
        val controller = startWith("DANGEROUS", listOf("RANGE"))
        controller.get().menu(R.id.action_solve)
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        val before = controller.get().shownWords()
        // After recreate, the letters, the solved list and the disabled Guess button must all
        // survive.
        controller.recreate()
        val activity = controller.get()
        assertEquals("DANGEROUS", activity.letters())
        assertEquals(before, activity.shownWords())
        assertFalse(activity.findViewById<View>(R.id.Guess_Btn).isEnabled)
    }

    @Test
    fun aboutRateAndLicences() {
        val activity = startWith("DANGEROUS").get()
        activity.menu(R.id.action_about)
        val about = latestDialog()
        assertTrue(about.message().contains(activity.getString(R.string.about_text)))
        // The positive button opens app_url with ACTION_VIEW and shows the rating toast; on a
        // second opening, the neutral button shows the licence dialog.
        about.press(AlertDialog.BUTTON_POSITIVE)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(activity.getString(R.string.app_url), started.dataString)
        assertEquals(activity.getString(R.string.rating_message, activity.getString(R.string.app_name)), ShadowToast.getTextOfLatestToast())
        activity.menu(R.id.action_about)
        latestDialog().press(AlertDialog.BUTTON_NEUTRAL)
        assertEquals(activity.getString(R.string.licence_wordnik), latestDialog().message())
    }

    @Test
    fun highlightMarksTheLastWordOnlyWhenSwitchedOn() {
        val activity = startWith("DANGEROUS").get()
        activity.guess("RANGE")
        // With highlighting off, the row keeps a transparent background. Once highlight_word is
        // on, the newest row (ANGER, at 1) gets word_highlight.
        assertEquals(Color.TRANSPARENT, ((activity.row(0).parent as View).background as ColorDrawable).color)
        activity.setPref("highlight_word", true)
        activity.guess("ANGER")
        assertEquals(res.getColor(R.color.word_highlight), ((activity.row(1).parent as View).background as ColorDrawable).color)
    }
}
