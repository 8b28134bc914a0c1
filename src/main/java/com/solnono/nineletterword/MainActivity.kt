/*
 * Runs the main screen of a word puzzle: nine letters sit on a 3x3 grid of buttons, and the player
 * builds words of four or more letters that must use the middle letter. Letter taps append to the
 * guess text, submitGuess checks it with checkGuess, adds accepted words to guessListArr, tells
 * the grid adapter, and then refreshTarget updates the counters, progress bar and alerts.
 * guessListArr and solveListArr are the same list objects the ListRecyclerViewAdapter was built
 * with, so each change to them must be matched by a notify call, and the adapter must be rebuilt
 * whenever a list field is reassigned. solvePuzzle fills solveListArr from per-letter dictionary
 * arrays, which locks input until a new puzzle starts. State is carried by the instance-state
 * bundle, by an autosave file written on pause, by SaveLoadActivity results, and by companion
 * fields read back after the target and custom-puzzle dialogs report OK.
 */
package com.solnono.nineletterword

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.solnono.nineletterword.databinding.ActivityMainBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import java.io.File

/**
 * Listens to taps and long presses from the grid adapter, and listens to preference changes so
 * edits made in settings take effect without restarting the screen.
 */
class MainActivity : AppCompatActivity(), ListRecyclerViewAdapter.ItemLongClickListener, ListRecyclerViewAdapter.ItemClickListener, OnSharedPreferenceChangeListener
{
    private lateinit var sharedPrefs: SharedPreferences
    private lateinit var binding: ActivityMainBinding
    private lateinit var guessListAdap : ListRecyclerViewAdapter
    // When true, found words are kept in alphabetical order, because getGuessListPosition sorts
    // the list in place before each lookup.
    private var sortGuessed = false
    // Holds the sort setting seen at the last getGuessListPosition call, so that switching sorting
    // on causes exactly one full redraw of the grid.
    private var wasSorted = sortGuessed
    private var hideInstr = false
    private var randomGen = false
    // Caps how many times one letter may appear in a randomly generated puzzle; with a value of 2,
    // a third A is filtered out of the choices.
    private var maxOfLetter = 9
    private var minVowels = 0
    private var maxVowels = 9
    private var reduceHardLetters = true
    // When reduceHardLetters is on, each of these letters in a random puzzle is swapped out on two
    // of the three outcomes of IntRange(0,2).random().
    private val hardLetters = "QXZ"
    private var offlineDictionary = true
    private var onlineDictionary = false
    private var autosaveEnabled = true
    private var autosubmit : String = "0"
    private var puzzleLetters = ""
    private var guessListArr : ArrayList<String> = ArrayList<String>()
    private var solveListArr : ArrayList<String> = ArrayList<String>()
    // The most recently accepted word, used by undo and redo, by long-press handling, and by the
    // nine-letter alert in refreshTarget.
    private var lastGuess : String = ""
    // Adapter position that was last highlighted, so its row can be redrawn when the highlight
    // moves; -1 means no row is highlighted.
    private var lastPos = -1
    private var autosaveName : String = "Autosave"
    // The no-argument Handler binds to the looper of the thread that builds the activity, so the
    // delayed auto-submit runs on the UI thread.
    private val handler = Handler()

    // The order of steps matters: the preferences must be loaded before newPuzzle generates
    // letters, and initialiseRecyclerView must create the adapter before newPuzzle notifies it. A
    // saved bundle or an autosave then replaces the puzzle that was just started.
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.fab.setOnClickListener { undoGuess() }
        //Scaling for different screen sizes
        val metrics = resources.displayMetrics
        // Converts pixels to dp; for example, 1080 px at density 2.75 gives about 393 dp, which
        // locks the screen to portrait and gives three grid columns.
        val dpHeight = metrics.heightPixels / metrics.density
        val dpWidth = metrics.widthPixels / metrics.density
        if (dpWidth <= 450) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // On short screens the toolbar scrolls away with the list and comes back on any upward
        // scroll, which frees vertical space.
        if (dpHeight <= 600)
        {
            (binding.toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        }
        else
        {
            // setMargins takes pixels, so the bottom margin becomes 8 px while the other three
            // margins keep their current values.
            val params = binding.content.GuessListRecyc.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin,params.topMargin,params.rightMargin,8)
        }
        setListeners()
        setUpPrefs()
        initialiseRecyclerView(dpWidth)
        newPuzzle(false)
        if (savedInstanceState != null)
        {
            puzzleLetters = savedInstanceState.getString(STATE_LETTERS).toString()
            generateLetters(puzzleLetters)
            guessListArr = savedInstanceState.getStringArrayList(STATE_GUESSES)!!
            solveListArr = savedInstanceState.getStringArrayList(STATE_SOLVE)!!
            // The bundle returns new list objects, so the adapter still holds the old lists and
            // has to be created again around the restored ones.
            initialiseRecyclerView(dpWidth)
            // Reports every restored row at once, found words followed by solved words.
            addToGuessList(0,true,guessListArr.size+solveListArr.size)
            refreshTarget()
        }
        else if (autosaveEnabled && File(filesDir, autosaveName).exists())
        {
            // An autosave is read only when there is no saved bundle, so a rotation never
            // overwrites the game in progress with the file.
            val autosave = SaveLoadActivity.loadGame(autosaveName,this)
            // A load result that lacks either the letters or the guesses is ignored, and the
            // random puzzle from the earlier newPuzzle call stays in place.
            if (autosave.letters != null && autosave.guesses != null){
                newPuzzle(false,autosave.letters!!,autosave.guesses)
            }
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean
    {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // Handle item selection
        if (item.isCheckable) item.isChecked = !item.isChecked
        when (item.itemId)
        {
            R.id.action_new_game -> newPuzzle(true)
            R.id.action_options ->
            {
                startActivity(Intent(this, SettingsActivity::class.java))
                return true
            }
            R.id.action_about -> showAboutDialog()
            R.id.action_solve -> solvePuzzle(true)
            R.id.action_save_load -> showSaveLoad()
            R.id.action_set_target -> showTargetDialog()
            R.id.action_custom_game -> showCustomPuzzleDialog()
            else -> super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onSaveInstanceState(outState : Bundle)
    {
        // These three values are exactly what onCreate reads back when the activity is recreated.
        outState.putString(STATE_LETTERS, puzzleLetters)
        outState.putStringArrayList(STATE_GUESSES, guessListArr)
        outState.putStringArrayList(STATE_SOLVE, solveListArr)
        super.onSaveInstanceState(outState)
    }
    //On Pause - Auto save to file
    override fun onPause()
    {
        super.onPause()
        // Only the letters and the found words are written, so a game reloaded from the autosave
        // comes back unsolved and with input enabled.
        if (autosaveEnabled) SaveLoadActivity.saveGame(autosaveName,this,puzzleLetters,guessListArr)
    }
    override fun onItemLongClick(view: View, position: Int)
    {
        // A long press on the newest word goes through undoGuess, which offers Redo; any other
        // word asks for confirmation before it is deleted.
        if (lastGuess == guessListAdap.getItem(position))
        {
            undoGuess()
        }
        else
        {
            val dialog = MaterialAlertDialogBuilder(this)
            dialog.setMessage(getString(R.string.delete_word_confirm, guessListAdap.getItem(position)))
                .setPositiveButton("Yes")
                { _, _ ->
                    guessListArr.remove(guessListAdap.getItem(position))
                    removeFromGuessList(position)
                    refreshTarget()
                }
                .setNegativeButton("No", null)
                .show()
        }
    }
    override fun onItemClick(view: View, position: Int)
    {
        // Definitions are shown only when the online dictionary setting is on; the word is handed
        // over through the static WORD field before the dialog is shown.
        if (!onlineDictionary) return
        DefinitionDialogFragment.WORD = (view as TextView).text.toString()
        DefinitionDialogFragment().show(supportFragmentManager, DefinitionDialogFragment.TAG)
    }
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?)
    {
        // Every key change reloads all settings, whichever key changed.
        applyPrefs()
    }
    //Attach listeners to the views and dialog results
    private fun setListeners()
    {
        binding.content.GuessBtn.setOnClickListener{submitGuess()}
        binding.content.GuessText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) { submitGuess(); true } else false
        }
        // A long press on the words-guessed label clears both found and solved words after
        // confirmation, which also unlocks input through refreshTarget.
        binding.content.wordsGuessedTextView.setOnLongClickListener {
            val dialog = MaterialAlertDialogBuilder(this)
            dialog.setMessage("Are you sure you want to clear all words?")
                .setPositiveButton("Yes") { _, _ ->
                    guessListArr.clear()
                    solveListArr.clear()
                    binding.fab.visibility = View.GONE
                    removeFromGuessList(0,true)
                    refreshTarget()
                }
                .setNegativeButton("No", null)
                .show()
            true
        }
        // An OK result means the target values in the companion object may have changed, so the
        // bar and labels are recomputed.
        supportFragmentManager.setFragmentResultListener(TargetDialogFragment.TAG, this)
        { _, bundle ->
            
            if (bundle.getString("dialogResult") == "OK") refreshTarget()
        }
        supportFragmentManager.setFragmentResultListener(CustomPuzzleDialogFragment.TAG, this)
        { _, bundle ->

            if (bundle.getString("dialogResult") == "OK")
            {
                // CustomLetters is read only after the custom dialog reports OK; the player is
                // then offered a target dialog for the new letters.
                newPuzzle(false, CustomLetters)
                MaterialAlertDialogBuilder(this).setMessage(R.string.target_ask)
                    .setTitle(R.string.load_custom_dialog_title)
                    .setPositiveButton("Yes") { _, _ -> showTargetDialog() }
                    .setNegativeButton("No", null)
                    .show()
            }
        }
    }
    //Guess List Recycler view adaptor
    private fun initialiseRecyclerView(dpWidth : Float? = null)
    {
        val recycler = binding.content.GuessListRecyc
        // Wider screens get more columns; for example, 750 dp falls in the 700 band and gives 5
        // columns, and a null width gives 3.
        val col = when
        {
            dpWidth == null -> 3
            dpWidth >= 1200 -> 10
            dpWidth >= 1100 -> 9
            dpWidth >= 1000 -> 8
            dpWidth >= 900 -> 7
            dpWidth >= 800 -> 6
            dpWidth >= 700 -> 5
            dpWidth >= 500 -> 4
            else -> 3
        }
        recycler.layoutManager = GridLayoutManager(applicationContext, col)
        guessListAdap = ListRecyclerViewAdapter(this,guessListArr,solveListArr)
        guessListAdap.setLongClickListener(this)
        guessListAdap.setClickListener(this)
        recycler.adapter = guessListAdap
        // onCreate runs this twice after recreation; the dividers are added only once.
        if (recycler.itemDecorationCount < 1)
        {
            recycler.addItemDecoration(DividerItemDecoration(recycler.context,DividerItemDecoration.VERTICAL))
            recycler.addItemDecoration(DividerItemDecoration(recycler.context,DividerItemDecoration.HORIZONTAL))
        }
    }
    // Moves the highlight and redraws only the newly highlighted row; callers redraw the previous
    // row by passing lastPos first, as submitGuess does.
    private fun updateGuessList(updateSelected : Int)
    {
        guessListAdap.updateSelected(updateSelected)
        guessListAdap.notifyItemChanged(updateSelected)
        lastPos = updateSelected
    }
    // Only notifies the adapter; the list must already hold the new items. addCount is used only
    // when addMultiple is true.
    private fun addToGuessList(addAt : Int, addMultiple : Boolean, addCount: Int)
    {
        if (addMultiple)
        {
            guessListAdap.notifyItemRangeInserted(addAt,addCount)
        }
        else
        {
            guessListAdap.notifyItemInserted(addAt)
        }
    }
    // Redraws every row, which is needed after an in-place sort moves words to different
    // positions.
    private fun refreshGuessList()
    {
        guessListAdap.notifyItemRangeChanged(0,guessListAdap.itemCount)
    }
    // Only notifies the adapter; callers change the lists themselves, either before or after this
    // call.
    private fun removeFromGuessList(removeAt : Int, removeAll : Boolean = false)
    {

        if (removeAll)
        {
            guessListAdap.notifyItemRangeRemoved(0, guessListAdap.itemCount)
        }
        else
        {
            guessListAdap.notifyItemRemoved(removeAt)
        }

    }
    // The returned index in guessListArr is used as the adapter insert position, which works
    // because found words come before solved words in the grid.
    private fun getGuessListPosition(guess : String) : Int
    {
        if (sortGuessed)
        {
            guessListArr.sort()
            if (!wasSorted) refreshGuessList()
        }
        wasSorted = sortGuessed
        return guessListArr.indexOf(guess)
    }
    // Registers this activity for change callbacks before the first read, so the fields always
    // follow the stored settings.
    private fun setUpPrefs()
    {
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        sharedPrefs.registerOnSharedPreferenceChangeListener(this)
        applyPrefs()
    }
    // Settings that are missing fall back to the defaults given here, and these can differ from
    // the field initialisers; for example, offline dictionary use defaults to false here.
    private fun applyPrefs()
    {
        sortGuessed = sharedPrefs.getBoolean("sort_words",false)
        hideInstr = sharedPrefs.getBoolean("hide_instr",false)
        randomGen = sharedPrefs.getBoolean("random_gen",false)
        maxOfLetter = sharedPrefs.getInt("max_occurrence",9)
        minVowels = sharedPrefs.getInt("min_vowels",0)
        maxVowels = sharedPrefs.getInt("max_vowels",9)
        reduceHardLetters = sharedPrefs.getBoolean("hard_letters",true)
        // HighlightWords is a companion field, so it is written here for readers outside this
        // activity.
        HighlightWords = sharedPrefs.getBoolean("highlight_word",false)
        offlineDictionary = sharedPrefs.getBoolean("use_offline_dict",false)
        onlineDictionary = sharedPrefs.getBoolean("use_online_dict",false)
        autosaveEnabled = sharedPrefs.getBoolean("use_autosave",true)
        autosubmit = sharedPrefs.getString("autosubmit_time","0").toString()
        // Hiding the instructions takes effect at once, because this method also runs on every
        // setting change.
        binding.content.instrTextView.visibility = if (hideInstr) View.GONE else View.VISIBLE
    }
    private fun showTargetDialog()
    {
        TargetDialogFragment().show(supportFragmentManager, TargetDialogFragment.TAG)
    }
    private fun showCustomPuzzleDialog()
    {
        CustomPuzzleDialogFragment().show(supportFragmentManager, CustomPuzzleDialogFragment.TAG)
    }
    // Registered as a field initialiser, so the registration happens before the activity starts,
    // as the activity-result API requires.
    private val saveLoadResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK)
        {
            val data = result.data
            if (data != null)
            {
                val gameLetters = data.getStringExtra(SaveLoadActivity.GAME_LETTERS).toString()
                // The loaded letters and guesses replace the current game through the same path as
                // a new puzzle.
                val gameGuesses = data.getStringArrayListExtra(SaveLoadActivity.GAME_GUESSES)!!
                newPuzzle(false,gameLetters,gameGuesses)
            }
        }
    }
    private fun showSaveLoad()
    {
        val saveLoadIntent = Intent(this, SaveLoadActivity::class.java)
        // The current letters and found words are passed in so the save screen can store them.
        saveLoadIntent.putExtra(SaveLoadActivity.GAME_LETTERS, puzzleLetters)
        saveLoadIntent.putExtra(SaveLoadActivity.GAME_GUESSES, guessListArr)
        saveLoadResult.launch(saveLoadIntent)
    }
    private fun showAboutDialog()
    {
        MaterialAlertDialogBuilder(this).setTitle("About")
            .setIcon(R.mipmap.ic_launcher)
            .setMessage(Html.fromHtml(getString(R.string.about_dialog, getString(R.string.about_text), getString(R.string.app_name), getString(R.string.app_ver), getString(R.string.copyright_text), getString(R.string.rating_text))))
            .setPositiveButton("Rate App")
            { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_url))))
                Toast.makeText(applicationContext, getString(R.string.rating_message, getString(R.string.app_name)), Toast.LENGTH_SHORT).show()
            }
            .setNeutralButton("Licences")
            { _, _ ->
                MaterialAlertDialogBuilder(this).setTitle("Open-Source Licences")
                    .setMessage(getString(R.string.licence_wordnik))
                    .setNeutralButton("Close", null)
                    .show()
            }
            .setNegativeButton("Close", null)
            .show()
    }
    // With confirm set, this only shows a dialog whose Yes button calls back with confirm false.
    // Otherwise it resets the board: the adapter is told of the removal before the lists are
    // cleared, supplied guesses are loaded, and then the letters are taken from the caller, from a
    // random nine-letter dictionary word, or from the random generator.
    private fun newPuzzle(confirm: Boolean, letters: String = "", guesses: ArrayList<String>? = null)
    {
        if (confirm)
        {
            MaterialAlertDialogBuilder(this).setMessage(getString(R.string.new_puzzle_confirm))
                .setPositiveButton("Yes") { _, _ -> newPuzzle(false) }
                .setNegativeButton("No", null)
                .show()
        }
        else
        {
            binding.fab.visibility = View.GONE
            binding.content.GuessText.text.clear()
            // Clears the highlight so that no stale position stays selected in the new game.
            guessListAdap.updateSelected(-1)
            removeFromGuessList(0, true)
            guessListArr.clear()
            solveListArr.clear()
            if (guesses != null)
            {
                guessListArr.addAll(guesses)
                addToGuessList(0,true,guessListArr.size)
            }
            if (letters != "")
            {
                generateLetters(letters)
            }
            else if (!randomGen)
            {
                // Starting from a real nine-letter word guarantees that the puzzle has at least
                // one nine-letter answer.
                val words = resources.getStringArray(R.array.nineletterwords_array)
                val nineLetterWord = words.random().uppercase()
                // split("") yields each letter plus an empty string at both ends; the empty
                // strings vanish when joined, so the result is the word's nine letters in shuffled
                // order.
                generateLetters(nineLetterWord.split("").shuffled().joinToString(""))
            }
            else
            {
                generateLetters()
            }
            // Hides the solved total; refreshTarget then finds solveListArr empty and enables
            // input again.
            binding.content.solveCountTextView.visibility = View.GONE
            refreshTarget()
        }
    }
    // With confirm set, this only asks first. Otherwise it rebuilds solveListArr from every
    // dictionary word that can be formed and has not already been found.
    private fun solvePuzzle(confirm: Boolean)
    {
        val missedNineLetterWords = ArrayList<String>()
        if (confirm) MaterialAlertDialogBuilder(this).setMessage(getString(R.string.solve_confirm))
            .setPositiveButton("Yes") { _, _ -> solvePuzzle(false) }
            .setNegativeButton("No", null)
            .show()
        else
        {
            // Words from an earlier solve are announced as removed before the list is rebuilt.
            guessListAdap.notifyItemRangeRemoved(guessListArr.size, solveListArr.size)
            // The list is emptied after the removal notice, so the notice covers the rows from an
            // earlier solve.
            solveListArr.clear()
            // Only words whose first letter is in the puzzle can be formed, so one dictionary
            // array is loaded per distinct letter; for example, "AABCDEFGH" gives 8 lookups.
            val distinctLetters = puzzleLetters.split("").distinct().joinToString("")
            for (char in distinctLetters)
            {
                val dictID: Int = resources.getIdentifier("dict_" + char.toString().lowercase(), "array", packageName)
                val dictWords: Array<String> = resources.getStringArray(dictID)
                for (word in dictWords)
                {
                    // validate is false because each candidate already comes from the dictionary,
                    // so checkGuess only checks the middle letter and letter counts.
                    if (!guessListArr.contains(word.uppercase()) && checkGuess(word.uppercase(),false) == 0)
                    {
                        solveListArr.add(word.uppercase())
                        // A nine-letter candidate that survives these checks uses every puzzle
                        // letter, and it is collected so it can be named in the closing dialog.
                        if (word.length == 9)
                        {
                            missedNineLetterWords.add(word.uppercase())
                        }
                    }
                }
            }
            // Solved words are shown alphabetically, whatever the sort setting.
            solveListArr.sort()
            // Solved words go after the found words, so the insert starts at the found count.
            addToGuessList(guessListArr.size,true,solveListArr.size)
            refreshTarget()
            // Lists any missed nine-letter words one per line, or shows the "none" message if
            // there are none.
            MaterialAlertDialogBuilder(this)
                .setMessage(getString(R.string.word_nineletter_missed,
                if (missedNineLetterWords.size > 0) { missedNineLetterWords.joinToString("\n") } else getString(R.string.word_nineletter_none)))
                .setNeutralButton("Close", null)
                .show()
        }
    }
    // Supplied letters are copied to the buttons as they are; with no letters, a random puzzle is
    // built with a vowel count, per-letter caps and a chance to swap out hard letters.
    private fun generateLetters(letters : String = "")
    {
        val letterButtonIds = arrayOf(R.id.TopL_Btn,R.id.TopC_Btn,R.id.TopR_Btn,
                            R.id.MidL_Btn,R.id.MidC_Btn,R.id.MidR_Btn,
                            R.id.BottomL_Btn,R.id.BottomC_Btn,R.id.BottomR_Btn)
        puzzleLetters = letters
        if (letters == "")
        {
            // The vowel count is drawn from minVowels to maxVowels inclusive; if the minimum is
            // above the maximum, the minimum is used.
            val vowels = IntRange(if (minVowels <= 0) 0 else minVowels, maxOf(minVowels, maxVowels)).random()
            // Vowels are added first and consonants fill the remaining 9 minus vowels slots, so
            // the puzzle always has nine letters.
            var puzzLettersTmp = ""
            for (i in 0 until vowels)
            {
                // Vowels that already reached maxOfLetter are filtered out; if all five are
                // capped, any vowel is allowed, so the cap can be exceeded in that case.
                val vowelList = "AEIOU".filter { x -> puzzLettersTmp.count{c -> c == x} < maxOfLetter }
                val newLetter = if (vowelList.isEmpty()) "AEIOU".random() else vowelList.random()
                puzzLettersTmp += newLetter
            }
            for (i in 0 until 9 - vowels)
            {
                // With 21 consonants to choose from, this filter cannot run empty for nine letters
                // when the cap is one or more.
                val consonants = "BCDFGHJKLMNPQRSTVWXYZ".filter { x -> puzzLettersTmp.count{c -> c == x} < maxOfLetter }
                puzzLettersTmp += consonants.random()
            }
            // Shuffling keeps the vowels from always filling the first buttons.
            puzzleLetters = puzzLettersTmp.split("").shuffled().joinToString("")
        }
        for (i in 0 until 9)
        {
            // Only random puzzles are altered; supplied letters, custom or loaded ones, are never
            // changed.
            if (letters == "" && reduceHardLetters)
            {
                // Returns true on two of the three values 0, 1 and 2, so a hard letter is kept
                // about one time in three.
                if (hardLetters.contains(puzzleLetters[i]) && IntRange(0,2).random() != 1)
                {
                    val isVowel = "AEIOU".contains(puzzleLetters[i])
                    // The replacement comes from the same class (vowel or consonant), excludes
                    // hard letters and respects maxOfLetter.
                    val charList = (if (isVowel) "AEIOU" else "BCDFGHJKLMNPQRSTVWXYZ").filter {x -> !hardLetters.contains(x) && puzzleLetters.count {c -> c == x} < maxOfLetter }
                    puzzleLetters = puzzleLetters.replaceRange(i,i+1,charList.random().toString())
                }
            }
            // Button index follows the grid order in letterButtonIds, so puzzleLetters[4] is always
            // the middle button, the letter every guess must contain.
            findViewById<Button>(letterButtonIds[i]).text = puzzleLetters[i].toString()
        }
    }
    //Handlers for onclick events from the letter Buttons
    fun letterClick(view : View)
    {
        // Each tap restarts the auto-submit timer once the guess has four or more letters; for
        // example, "1.5" submits 1500 ms after the last tap.
        val btn = view as Button
        binding.content.GuessText.text.append(btn.text)
        val autoSubmitValue = autosubmit.toDouble()
        if (autoSubmitValue > 0 && binding.content.GuessText.text.length >= 4)
        {
            handler.removeCallbacks(guessRunnable)
            handler.postDelayed(guessRunnable,(autoSubmitValue * 1000).toLong())
        }
    }
    fun clearGuess(@Suppress("unused") view : View)
    {
        // Empties only the typed guess; the found words are untouched.
        binding.content.GuessText.text.clear()
    }
    // The position is taken before removal so the adapter is told about the old slot. Redo
    // re-inserts the word at its current sorted position and highlights it again.
    private fun undoGuess()
    {
        val index = guessListArr.indexOf(lastGuess)
        removeFromGuessList(index)
        guessListArr.removeAt(guessListArr.indexOf(lastGuess))
        binding.fab.visibility = View.GONE
        refreshTarget()
        Snackbar
            .make(binding.root, getString(R.string.undo_message), Snackbar.LENGTH_SHORT)
            .setAction("Redo") { _ ->
                guessListArr.add(lastGuess)
                addToGuessList(getGuessListPosition(lastGuess),false,0)
                updateGuessList(guessListAdap.getItemPosition(lastGuess))
                binding.fab.visibility = View.VISIBLE
                refreshTarget()
            }
            .show()
    }
    // A single Runnable instance lets removeCallbacks cancel a pending auto-submit.
    private val guessRunnable : Runnable = Runnable{ submitGuess() }
    private fun submitGuess()
    {
        // Cancelling first stops a manual submit from being followed by a second, timed one.
        handler.removeCallbacks(guessRunnable)
        val newGuess = binding.content.GuessText.text.toString().uppercase()
        if (newGuess.length >= 4)
        {
            if (!guessListArr.contains(newGuess))
            {
                when (checkGuess(newGuess))
                {
                    //Correct Guess
                    0 ->
                    {
                        // Order matters here: the word is added, the old highlight is redrawn, the
                        // insert is announced at the word's sorted index, and then the new row is
                        // highlighted.
                        guessListArr.add(newGuess)
                        updateGuessList(lastPos)
                        addToGuessList(getGuessListPosition(newGuess),false,0)
                        // lastGuess is set before refreshTarget(true), so the nine-letter alert
                        // reports this word.
                        lastGuess = newGuess
                        binding.content.GuessListRecyc.smoothScrollToPosition(guessListAdap.getItemPosition(newGuess))
                        updateGuessList(guessListAdap.getItemPosition(newGuess))
                        binding.fab.visibility = View.VISIBLE
                        // Passing true lets refreshTarget show the nine-letter and target-reached
                        // dialogs, which only a new correct word can trigger.
                        refreshTarget(true)
                    }
                    //Letters not present
                    1 ->
                    {
                        Snackbar.make(binding.root,getString(R.string.word_impossible,newGuess), Snackbar.LENGTH_SHORT).show()
                    }
                    //Letters present but not a word
                    2 ->
                    {
                        Snackbar.make(binding.root,getString(R.string.word_invalid,newGuess), Snackbar.LENGTH_SHORT).show()
                    }
                    //Missing Middle letter
                    3 ->
                    {
                        Snackbar.make(binding.root,getString(R.string.word_middle_letter), Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
            else
            {
                Snackbar.make(binding.root,getString(R.string.word_already_found,newGuess), Snackbar.LENGTH_SHORT).show()
            }
        }
        else
        {
            Snackbar.make(binding.root,getString(R.string.word_length), Snackbar.LENGTH_SHORT).show()
        }
        // The guess box is emptied whatever the outcome, so each submit starts fresh.
        binding.content.GuessText.text.clear()
        refreshTarget()
    }
    //0 - Correct Guess, 1 - Letters not present, 2 - Letters present but not a word, 3 - Missing Middle letter
    private fun checkGuess(guess : String, validate : Boolean = true) : Int
    {
        // The middle-button text must appear in the guess. The guess is then matched letter by
        // letter, using up one puzzle letter per match; for example, with puzzle "ABCDEFGHI",
        // "BEEF" matches only "BEF" and returns 1. The dictionary test runs before the letter
        // test, so a word that is both unformable and unlisted returns 2.
        if (!guess.contains(binding.content.MidCBtn.text)) return 3
        var unusedLetters = puzzleLetters
        var matchedLetters = ""
        for (char in guess)
        {
            if (unusedLetters.contains(char, ignoreCase = false))
            {
                matchedLetters += char
                unusedLetters = unusedLetters.replaceFirst(char.toString(), "", ignoreCase = true)
            }
        }
        //Check word exists in offline dictionary
        if (offlineDictionary && validate)
        {
            // The dictionary is split into one array per first letter, and words are compared in
            // lower case.
            val dictID: Int = resources.getIdentifier("dict_" + guess[0].toString().lowercase(), "array", packageName)
            val dictWords: Array<String> = resources.getStringArray(dictID)
            if (!dictWords.contains(guess.lowercase())) return 2
        }
        return if (matchedLetters != guess) 1 else 0
    }
    // Locks input while solved words are shown, updates the counts, and picks the target tier. For
    // example, with targets 10, 20 and 30, 15 found shows the 20 tier; exactly 20 with an alert
    // shows only the dialog, while exactly 20 without an alert falls through to the 30 tier.
    private fun refreshTarget(alertOnTarget: Boolean = false)
    {
        val numFound = guessListArr.size
        val numSolved = solveListArr.size
        val targetProgress = binding.content.TargetProg
        val targetText = binding.content.targetTextView
        val targetCount = binding.content.targetCountTextView
        val solveCount = binding.content.solveCountTextView
        if (numSolved > 0)
        {
            // The solved total is appended after the found count; for example, 12 found and 40
            // solved shows "/52".
            solveCount.text = "/" + (numFound + numSolved)
            solveCount.visibility = View.VISIBLE
            binding.content.GuessText.isEnabled = false
            binding.content.GuessBtn.isEnabled = false
            binding.fab.visibility = View.GONE
        }
        else
        {
            solveCount.visibility = View.GONE
            binding.content.GuessText.isEnabled = true
            binding.content.GuessBtn.isEnabled = true
        }
        binding.content.wordCountTextView.text = numFound.toString()
        // Only a nine-letter newest word triggers this, and only on a fresh correct submit.
        if (alertOnTarget && lastGuess.length == 9)
        {
            MaterialAlertDialogBuilder(this).setMessage(getString(R.string.word_nineletter_found,lastGuess))
                .setNeutralButton("Close", null).show()
        }
        // targetEnabled, good, veryGood and excellent are companion fields, so target values set
        // elsewhere are picked up on each refresh.
        if (targetEnabled)
        {
            targetProgress.visibility = View.VISIBLE
            targetText.visibility = View.VISIBLE
            targetCount.visibility = View.VISIBLE
            when
            {
                numFound < good ->
                {
                    targetProgress.max = good
                    targetText.text = getString(R.string.target_good)
                    targetCount.text = good.toString()
                }
                (numFound == good && alertOnTarget) ->
                {
                    MaterialAlertDialogBuilder(this).setMessage(getString(R.string.target_reached,getString(R.string.target_good)))
                        .setNeutralButton("Close", null).show()
                }
                numFound < veryGood ->
                {
                    targetProgress.max = veryGood
                    targetText.text = getString(R.string.target_verygood)
                    targetCount.text = veryGood.toString()
                }
                (numFound == veryGood && alertOnTarget) ->
                {
                    MaterialAlertDialogBuilder(this).setMessage(getString(R.string.target_reached,getString(R.string.target_verygood)))
                        .setNeutralButton("Close", null).show()
                }
                (numFound == excellent && alertOnTarget) ->
                {
                    MaterialAlertDialogBuilder(this).setMessage(getString(R.string.target_reached,getString(R.string.target_excellent)))
                        .setNeutralButton("Close", null).show()
                }
                else ->
                {
                    targetProgress.max = excellent
                    targetText.text = getString(R.string.target_excellent)
                    targetCount.text = excellent.toString()
                }
            }
            // Progress is set after the max, so the bar is scaled against the current tier.
            targetProgress.progress = numFound
        }
        else
        {
            targetProgress.visibility = View.GONE
            targetText.visibility = View.GONE
            targetCount.visibility = View.GONE
        }
    }

    // Companion fields live for the process rather than for one activity instance, so they outlast
    // rotation without being put in the saved bundle.
    companion object
    {
        //Targets
        var targetEnabled = false
        // Found-word counts for the three target tiers, read by refreshTarget when targets are
        // enabled.
        var good = 0
        var veryGood = 0
        var excellent = 0
        var HighlightWords = false
        // Letters chosen in the custom puzzle dialog, read once that dialog reports OK.
        var CustomLetters = ""

        //Saved state keys
        const val STATE_LETTERS = "letters"
        // Bundle keys shared by onSaveInstanceState and onCreate.
        const val STATE_GUESSES = "guesses"
        const val STATE_SOLVE = "solves"

    }
}
