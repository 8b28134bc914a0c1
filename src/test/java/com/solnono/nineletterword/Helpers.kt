package com.solnono.nineletterword

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.preference.PreferenceManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf

/**
 * The material library's snackbar queue outlives a test, while Robolectric drops its pending
 * messages; a snackbar left over from an earlier test would hold up the next one until a garbage
 * collection drops the new one too. Each start begins with an empty queue.
 */
private fun forgetSnackbars() {
    // These are private names inside the material library, reached by reflection; if they are
    // renamed, this throws at every start.
    val queue = Class.forName("com.google.android.material.snackbar.SnackbarManager")
    val manager = queue.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
    for (name in listOf("currentSnackbar", "nextSnackbar")) {
        queue.getDeclaredField(name).apply { isAccessible = true }.set(manager, null)
    }
}

/** Starts the activity that the manifest's launcher intent names, as the host does. */
fun launchApp(): ActivityController<MainActivity> {
    forgetSnackbars()
    val app: Context = RuntimeEnvironment.getApplication()
    // Fails with a NullPointerException if the manifest declares no launcher entry.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<MainActivity>
    return Robolectric.buildActivity(cls, intent).setup()
}

/** Writes the autosave that MainActivity restores at start, so a test knows its letters. */
fun startWith(letters: String, guesses: List<String> = emptyList(), targets: IntArray? = null): ActivityController<MainActivity> {
    // saveGame writes these statics into the autosave, so they must be set first. When given,
    // targets needs three values, read at indexes 0 to 2.
    MainActivity.targetEnabled = targets != null
    MainActivity.good = targets?.get(0) ?: 0
    MainActivity.veryGood = targets?.get(1) ?: 0
    MainActivity.excellent = targets?.get(2) ?: 0
    SaveLoadActivity.saveGame("Autosave", RuntimeEnvironment.getApplication(), letters, ArrayList(guesses))
    return launchApp()
}

fun idle() = ShadowLooper.idleMainLooper()

val letterIds = intArrayOf(R.id.TopL_Btn, R.id.TopC_Btn, R.id.TopR_Btn, R.id.MidL_Btn, R.id.MidC_Btn,
    R.id.MidR_Btn, R.id.BottomL_Btn, R.id.BottomC_Btn, R.id.BottomR_Btn)

/**
 * The nine button labels joined in grid order.
 */
fun Activity.letters() = letterIds.joinToString("") { findViewById<Button>(it).text }

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/** Taps the letter buttons that spell the word, then Guess. */
fun Activity.guess(word: String) {
    tapLetters(word)
    findViewById<Button>(R.id.Guess_Btn).performClick()
    idle()
}

/** Types the word, which may hold letters that the grid lacks, then taps Guess. */
fun Activity.typeGuess(word: String) {
    findViewById<EditText>(R.id.Guess_Text).setText(word)
    findViewById<Button>(R.id.Guess_Btn).performClick()
    idle()
}

fun Activity.tapLetters(word: String) {
    val used = HashSet<Int>()
    for (c in word) {
        // Each button is used once, so a repeated letter takes the next button showing it. first
        // throws NoSuchElementException when the grid has no unused copy left.
        val id = letterIds.first { it !in used && findViewById<Button>(it).text == c.toString() }
        used.add(id)
        findViewById<Button>(id).performClick()
    }
}

/** The words the list shows, in order. */
fun Activity.shownWords(): List<String> {
    val adapter = findViewById<RecyclerView>(R.id.GuessList_Recyc).adapter as ListRecyclerViewAdapter
    return (0 until adapter.itemCount).map { adapter.getItem(it) }
}

fun Activity.row(position: Int): TextView {
    idle()
    val recycler = findViewById<RecyclerView>(R.id.GuessList_Recyc)
    // RecyclerView binds no holders until it is measured and laid out. The 10000-pixel height
    // keeps rows far down the list bound, so findViewHolderForAdapterPosition is not null.
    recycler.measure(0, 0)
    recycler.layout(0, 0, 1000, 10000)
    return recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.rvRow)
}

/** The newest snackbar's text view, or its action button. */
fun Activity.snackbar(id: Int = com.google.android.material.R.id.snackbar_text): TextView? = findLast(window.decorView, id)

fun Activity.snackbarText() = snackbar()?.text?.toString()

private fun findLast(v: View, id: Int): TextView? {
    // Walks the whole tree and keeps the last match, so a newer snackbar wins over an older one
    // still attached.
    var found = if (v.id == id && v is TextView) v else null
    if (v is ViewGroup) for (i in 0 until v.childCount) findLast(v.getChildAt(i), id)?.let { found = it }
    return found
}

/**
 * Throws ClassCastException if the newest dialog is not an AlertDialog.
 */
fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

fun Activity.menu(id: Int) {
    shadowOf(this).clickMenuItem(id)
    idle()
}

fun Activity.setPref(key: String, value: Any) {
    val edit = PreferenceManager.getDefaultSharedPreferences(this).edit()
    when (value) {
        is Boolean -> edit.putBoolean(key, value)
        is Int -> edit.putInt(key, value)
        else -> edit.putString(key, value.toString())
    }
    // commit writes at once, so the value is in place before the next step reads it.
    edit.commit()
}

/**
 * With no message view, Kotlin's toString on the null text gives the string "null", not an
 * exception.
 */
fun Dialog.message() = findViewById<TextView>(android.R.id.message)?.text.toString()

fun AlertDialog.press(which: Int) {
    getButton(which).performClick()
    idle()
}
