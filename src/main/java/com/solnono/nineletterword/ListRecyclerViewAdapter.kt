package com.solnono.nineletterword

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows two lists in one: rows from mFoundWords first, then rows from mSolvedWords appended after
 * them with a solve highlight.
 */
class ListRecyclerViewAdapter(
    context: Context?,
    private val mFoundWords: MutableList<String>,
    private val mSolvedWords: MutableList<String>
) : RecyclerView.Adapter<ListRecyclerViewAdapter.ViewHolder>() {

    //holds the selected item's position
    // not determined from views or likely to be the same view when scrolling so must be kept here
    private var selectedPos = -1

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var mClickListener: ItemClickListener? = null
    private var mLongClickListener: ItemLongClickListener? = null

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mInflater.inflate(R.layout.recycler_row, parent, false)
        return ViewHolder(view, viewType)
    }

    /**
     * 0 for mFoundWords rows, 1 for mSolvedWords rows, -1 past both; e.g. sizes 3 and 2 give
     * 0,0,0,1,1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < mFoundWords.size) {
            0
        } else {
            if (position - mFoundWords.size < mSolvedWords.size) {
                1
            } else {
                -1
            }
        }
    }

    //link data to each row as it scrolls on screen
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val str = if (getItemViewType(position) == 1) {
            mSolvedWords[position - mFoundWords.size]
        } else {
            mFoundWords[position]
        }
        holder.wordTextView.text = str

        // Nine-letter words are shown bold.
        if (str.length == 9) {
            holder.wordTextView.typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.wordTextView.typeface = Typeface.DEFAULT
        }

        val resources = holder.itemView.context.resources
        // Selection highlight wins over the mSolvedWords highlight, and only applies while word
        // highlighting is enabled.
        if (position == selectedPos && MainActivity.HighlightWords) {
            holder.itemView.setBackgroundColor(resources.getColor(R.color.word_highlight))
        } else if (getItemViewType(position) == 1) {
            holder.itemView.setBackgroundColor(resources.getColor(R.color.solve_highlight))
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    // total number of rows
    override fun getItemCount(): Int {
        return mFoundWords.size + mSolvedWords.size
    }

    fun getItem(i: Int): String {
        return if (getItemViewType(i) == 1) mSolvedWords[i - mFoundWords.size] else mFoundWords[i]
    }

    /**
     * Searches mFoundWords only, so words in mSolvedWords give -1.
     */
    fun getItemPosition(value: String): Int {
        return mFoundWords.indexOf(value)
    }

    fun updateSelected(position: Int) {
        // Only stores the position; the caller must notify the adapter for rows to redraw.
        selectedPos = position
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {

        var wordTextView: TextView
        init {
            wordTextView = itemView.findViewById(R.id.rvRow)
            wordTextView.setOnClickListener(this)
            // Long-press is attached only to mFoundWords rows, never to mSolvedWords rows.
            if (viewType == 0) {
                wordTextView.setOnLongClickListener(this)
            }
        }

        override fun onClick(view: View) {
            mClickListener?.onItemClick(view, adapterPosition)
        }

        override fun onLongClick(view: View): Boolean {
            mLongClickListener?.onItemLongClick(view, adapterPosition)
            // Always consumes the long press so a normal click does not also fire.
            return true
        }
    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    fun setLongClickListener(itemLongClickListener: ItemLongClickListener?) {
        mLongClickListener = itemLongClickListener
    }

    // parent activity will implement this method to respond to click events
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    // parent activity will implement this method to respond to long click events
    interface ItemLongClickListener {
        fun onItemLongClick(view: View, position: Int)
    }
}
