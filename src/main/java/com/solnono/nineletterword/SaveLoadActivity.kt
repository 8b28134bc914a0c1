package com.solnono.nineletterword

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.solnono.nineletterword.databinding.ActivitySaveLoadBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import java.util.Date

/**
 * Saving and loading games
 */
class SaveLoadActivity : AppCompatActivity(), ActionMode.Callback,
    SaveLoadRecyclerViewAdapter.ItemClickListener,
    SaveLoadRecyclerViewAdapter.ItemLongClickListener {

    companion object {
        data class Savegame(
            var letters:String?,
            var guesses: ArrayList<String>?
        )

        /**
         * Save the current progress of a game in a file.
         *
         * @param filename Name of savegame file
         * @param context Parent activity
         * @param letters Starting letters
         * @param guesses Current guesses
         * @return Whether save was successful
         */
        fun saveGame(filename: String, context: Context, letters: String, guesses: ArrayList<String>): Boolean {
            try {
                // File layout is positional: letters, targetEnabled, good, veryGood, excellent,
                // then one guess per line; loadGame reads the same order, so any change here must
                // be mirrored there.
                context.openFileOutput(filename, Context.MODE_PRIVATE).bufferedWriter().use {
                    it.write(letters + "\n")
                    it.write(MainActivity.targetEnabled.toString() + "\n")
                    it.write(MainActivity.good.toString() + "\n")
                    it.write(MainActivity.veryGood.toString() + "\n")
                    it.write(MainActivity.excellent.toString() + "\n")
                    for (guess in guesses) {
                        it.write(guess + "\n")
                    }
                }
                return true
            } catch (e: Exception) {
                MaterialAlertDialogBuilder(context)
                    .setTitle("Error")
                    .setMessage(context.getString(R.string.save_error, e.message.toString()))
                    .setNeutralButton("Close", null)
                    .show()
            }
            return false
        }

        /**
         * Load savegame from a file.
         *
         * @param filename Name of file
         * @param context Parent activity
         * @param updateVals Whether to update overall settings from the good/veryGood/Excellent vals
         * @return Content data from file
         */
        fun loadGame(filename: String, context: Context, updateVals: Boolean = true): Savegame {
            try {
                val guesses: ArrayList<String> = ArrayList()
                var letters: String?
                context.openFileInput(filename).bufferedReader().use {
                    letters = it.readLine()
                    if (updateVals) {
                        // toInt throws on a missing or non-numeric line (e.g. a file cut short
                        // after the letters), which lands in the catch and returns Savegame(null,
                        // null); settings already assigned before the failure stay changed.
                        MainActivity.targetEnabled = it.readLine().toBoolean()
                        MainActivity.good = it.readLine().toInt()
                        MainActivity.veryGood = it.readLine().toInt()
                        MainActivity.excellent = it.readLine().toInt()
                    } else {
                        // Skips the four settings lines so the reader is positioned at the first
                        // guess even when settings are not applied.
                        repeat(4) { _ -> it.readLine() }
                    }
                    // Consumes every remaining line, including empty ones, so a blank guess
                    // written by saveGame comes back as an empty string.
                    it.forEachLine { line ->
                        guesses.add(line)
                    }
                }
                return Savegame(letters, guesses)
            } catch (e: Exception) {
                MaterialAlertDialogBuilder(context)
                    .setTitle("Error")
                    .setMessage(context.getString(R.string.load_error, e.message.toString()))
                    .setNeutralButton("Close", null)
                    .show()
            }
            // Both fields null signals failure; callers check for null rather than catching an
            // exception, and the error dialog has already been shown.
            return Savegame(null, null)
        }

        /**
         * Delete a save file.
         *
         * @param filename Name of file
         * @param context Parent activity
         */
        fun deleteGame(filename: String, context: Context) {
            context.deleteFile(filename)
        }

        /**
         * Extras identifiers
         */
        const val GAME_LETTERS = "letters"
        const val GAME_GUESSES = "guesses"
    }

    /**
     * Initialise binding variables
     */
    private lateinit var binding: ActivitySaveLoadBinding
    private var actionMode: ActionMode? = null
    private lateinit var saveList: List<String>
    private lateinit var saveListAdap: SaveLoadRecyclerViewAdapter

    /**
     * Set default values
     */
    private var letters: String = ""
    private var guesses: ArrayList<String> = ArrayList()
    private var dateFormat: String = "yyyy-MM-dd HH-mm-ss"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaveLoadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.saveLoadToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setListeners()
        initialiseRecyclerView()

        // toString turns a missing extra into the text "null", so letters is never Kotlin null.
        letters = intent.getStringExtra(GAME_LETTERS).toString()
        // The non-null assertion makes this activity crash at start if the caller omits the
        // guesses extra.
        guesses = intent.getStringArrayListExtra(GAME_GUESSES)!!
    }

    /**
     * Close the activity when the home button is clicked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Load the clicked game, or toggle its selection when in action mode.
     */
    override fun onItemClick(view: View?, position: Int) {
        if (actionMode == null) {
            loadGame(saveListAdap.getItem(position))
        } else {
            selectItem(position)
        }
    }

    /**
     * If not in action mode then start it and select the item.
     */
    override fun onItemLongClick(view: View?, position: Int): Boolean {
        // Returning false while already in action mode lets the long press fall through, so the
        // item is not toggled twice.
        if (actionMode != null) return false
        actionMode = startSupportActionMode(this)
        saveListAdap.toggleCheckboxes(true)
        selectItem(position)
        // Every row is refreshed so all of them show their checkboxes, not only the pressed one.
        saveListAdap.notifyItemRangeChanged(0, saveListAdap.itemCount)
        return true
    }

    /**
     * Toggle selection of an item at a given index
     */
    private fun selectItem(position: Int) {
        val selectedCount = saveListAdap.toggleSelection(position)
        actionMode?.title = getString(R.string.title_contextual_save_load, selectedCount)
        saveListAdap.notifyItemChanged(position)
    }

    /**
     * Set click listeners on widgets.
     */
    private fun setListeners() {
        binding.SaveCurrentGameBtn.setOnClickListener {
            saveCurrentGame()
        }
    }

    /**
     * Set up recyclerview with saved games.
     */
    private fun initialiseRecyclerView() {
        val recycler = binding.SaveLoadRecyc
        // Descending string sort of the timestamped names puts later dates first, e.g.
        // "Savegame_2024-05-02 …" before "Savegame_2024-05-01 …".
        saveList = getSavedGames().sortedDescending()
        recycler.layoutManager = GridLayoutManager(applicationContext, 1)
        saveListAdap = SaveLoadRecyclerViewAdapter(this, saveList)
        saveListAdap.setLongClickListener(this)
        saveListAdap.setClickListener(this)
        recycler.adapter = saveListAdap

        // initialiseRecyclerView runs again after each save and delete; this guard stops a new
        // divider from stacking up on every call.
        if (recycler.itemDecorationCount < 1) {
            recycler.addItemDecoration(
                DividerItemDecoration(
                    recycler.context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    /**
     * Save the current game as a savefile.
     */
    private fun saveCurrentGame() {
        // The name is built from the current time to the second, so two saves within the same
        // second share a name and the second overwrites the first. The hour is 24-hour, so plain
        // string order is chronological.
        val filename = "Savegame_" + DateFormat.format(dateFormat, Date()).toString()
        if (saveGame(filename, this, letters, guesses)) {
            Snackbar.make(
                binding.root,
                getString(R.string.save_success),
                Snackbar.LENGTH_SHORT
            ).show()
            initialiseRecyclerView()
        }
    }

    /**
     * Get all the save files.
     */
    private fun getSavedGames(): List<String> {
        return fileList().filter {
            it.startsWith("Savegame_")
        }
    }

    /**
     * Load an existing game.
     *
     * @param filename Name of savegame file
     * @param confirm Whether to ask for confirmation
     */
    private fun loadGame(filename: String, confirm: Boolean = true) {
        if (confirm) {
            MaterialAlertDialogBuilder(this)
                .setTitle("Load Game")
                .setMessage(getString(R.string.load_confirm))
                .setPositiveButton("Yes") { _, _ -> loadGame(filename, false) }
                .setNegativeButton("No", null)
                .show()
            return
        }

        // Resolves to the companion loadGame because the argument types differ; this applies the
        // saved target settings to MainActivity before the result is returned.
        val save = loadGame(filename, this)
        val data = Intent()
        if (save.letters != null && save.guesses != null) {
            data.putExtra(GAME_LETTERS, save.letters)
            data.putExtra(GAME_GUESSES, save.guesses)
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            // The activity stays open on failure, so the user can pick another save.
            setResult(Activity.RESULT_CANCELED, data)
        }
    }

    /**
     * Set up the action mode menu.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.menu_save_load, menu)
        // The count starts at 1 because action mode only begins from a long press that selects one
        // item.
        mode.title = getString(R.string.title_contextual_save_load, 1)
        // Hidden during selection so a new save cannot change the list under the selected
        // positions.
        binding.SaveCurrentGameBtn.visibility = View.GONE
        return true
    }

    /**
     * Nothing to update when preparing action mode.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    /**
     * Handle deleting items.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete_save) {
            MaterialAlertDialogBuilder(this)
                .setTitle("Delete Game")
                .setMessage(getString(R.string.delete_confirm))
                .setPositiveButton("Yes") { _, _ ->
                    for (index in saveListAdap.selectedItems) {
                        val filename = saveListAdap.getItem(index)
                        deleteGame(filename, this)
                    }
                    initialiseRecyclerView()
                    Snackbar.make(binding.root, R.string.delete_success, Snackbar.LENGTH_SHORT).show()
                    // Finishing the mode runs onDestroyActionMode, which clears the checkboxes and
                    // shows the save button again.
                    mode.finish()
                }
                .setNegativeButton("No", null)
                .show()
            return true
        }
        return false
    }

    /**
     * Toggle checkboxes off.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        saveListAdap.toggleCheckboxes(false)
        saveListAdap.notifyItemRangeChanged(0, saveListAdap.itemCount)
        // Cleared so the next long press can start a fresh action mode and plain clicks load
        // again.
        actionMode = null
        binding.SaveCurrentGameBtn.visibility = View.VISIBLE
    }

}
