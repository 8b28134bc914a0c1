package com.solnono.nineletterword

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * Each row shows one saved game named in mSaveNames; selection state is tracked by row position,
 * not by name, so it refers to whatever entry sits at that index.
 */
class SaveLoadRecyclerViewAdapter(context: Context?, private val mSaveNames: List<String>) :
    RecyclerView.Adapter<SaveLoadRecyclerViewAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    // Stores the selected items in a ArrayList
    private var mSelectedItems: ArrayList<Int> = arrayListOf()
    private var mCheckboxes = false
    private var mClickListener: ItemClickListener? = null
    private var mLongClickListener: ItemLongClickListener? = null

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = mInflater.inflate(R.layout.recycler_save_load_row, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the views in each row
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val context = holder.itemView.context
        val name = mSaveNames[position]
        // The save is loaded from storage on every bind, so scrolling reloads each visible game
        // rather than caching it.
        val game = SaveLoadActivity.loadGame(name, context, false)
        // Only the first "Savegame_" is stripped, so a name like "Savegame_A" displays as "A" and
        // any later occurrence is kept.
        val printName = name.replaceFirst("Savegame_", "")
        holder.gameNameTextView.text = printName
        holder.wordsFoundTextView.text = context.resources.getString(
            R.string.save_list_count,
            context.resources.getString(R.string.words_guessed),
            game.guesses?.size.toString()
        )
        // With no letters stored, the nine grid cells are blanked so a recycled row shows none of
        // another game's letters.
        showLetters(game.letters ?: " ".repeat(9), holder.itemView)
        // we have to separately set the visibility of the checkbox
        if (mCheckboxes) holder.checkbox.visibility = View.VISIBLE
        else holder.checkbox.visibility = View.GONE
        // and whether it is checked
        holder.checkbox.isChecked = mSelectedItems.contains(position)

    }

    /**
     * Letters fill the 3x3 grid row by row, left to right; the string must have at least nine
     * characters or indexing throws.
     */
    private fun showLetters(letters: String, itemView: View) {
        val textViewIDs = arrayOf(
            R.id.TopL_TextView, R.id.TopC_TextView, R.id.TopR_TextView,
            R.id.MidL_TextView, R.id.MidC_TextView, R.id.MidR_TextView,
            R.id.BottomL_TextView, R.id.BottomC_TextView, R.id.BottomR_TextView,
        )
        for (c in 0..8) {
            val textView = itemView.findViewById<TextView>(textViewIDs[c])
            textView.text = "${letters[c]}"
        }
    }

    // total number of rows
    override fun getItemCount(): Int {
        return mSaveNames.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
        var gameNameTextView: TextView
        var wordsFoundTextView: TextView
        var checkbox: CheckBox

        override fun onClick(view: View) {
            mClickListener?.onItemClick(view, adapterPosition)
        }

        override fun onLongClick(view: View?): Boolean {
            // Returning true with no listener still consumes the long press, so no further click
            // handling follows it.
            return mLongClickListener?.onItemLongClick(view, adapterPosition) ?: true
        }

        init {
            gameNameTextView = itemView.findViewById(R.id.SaveName_TextView)
            wordsFoundTextView = itemView.findViewById(R.id.WordCount_TextView)
            checkbox = itemView.findViewById(R.id.Delete_Check)
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }
    }

    // convenience method for getting data at click position
    fun getItem(position: Int): String {
        return mSaveNames[position]
    }

    // convenience method to get index of a data item
    fun getItemPosition(value: String): Int {
        return mSaveNames.indexOf(value)
    }

    /**
     * Turning checkboxes off also drops every selection, so re-enabling starts with none checked.
     */
    fun toggleCheckboxes(on: Boolean) {
        mCheckboxes = on
        if (!on) mSelectedItems.clear()
    }

    // convenience method for adding/removing an item and toggling selection
    fun toggleSelection(position: Int): Int {
        // Removal goes by the index of the value, not the position itself, since removeAt takes an
        // index into the selection list.
        if (mSelectedItems.contains(position)) mSelectedItems.removeAt(mSelectedItems.indexOf(position))
        else mSelectedItems.add(position)
        // The returned count lets the caller react to how many rows are now selected.
        return mSelectedItems.size
    }

    // Returns the list of selected positions
    val selectedItems: ArrayList<Int>
        get() = mSelectedItems

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    // allows long clicks to be caught
    fun setLongClickListener(itemLongClickListener: ItemLongClickListener?) {
        mLongClickListener = itemLongClickListener
    }

    // parent activity will implement this method to respond to click events
    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    interface ItemLongClickListener {
        fun onItemLongClick(view: View?, position: Int): Boolean
    }
}
