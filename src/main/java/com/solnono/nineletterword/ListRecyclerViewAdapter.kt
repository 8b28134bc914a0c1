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
 * Shows two lists in one: rows from mData first, then rows from mData2 appended after them with a
 * solve highlight.
 */
class ListRecyclerViewAdapter(
    context: Context?,
    private val mData: MutableList<String>,
    private val mData2: MutableList<String>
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
     * 0 for mData rows, 1 for mData2 rows, -1 past both; e.g. sizes 3 and 2 give 0,0,0,1,1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < mData.size) {
            0
        } else {
            if (position - mData.size < mData2.size) {
                1
            } else {
                -1
            }
        }
    }

    //link data to each row as it scrolls on screen
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val str = if (getItemViewType(position) == 1) {
            mData2[position - mData.size]
        } else {
            mData[position]
        }
        holder.myTextView.text = str

        // Nine-letter words are shown bold.
        if (str.length == 9) {
            holder.myTextView.typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.myTextView.typeface = Typeface.DEFAULT
        }

        val resources = holder.itemView.context.resources
        // Selection highlight wins over the mData2 highlight, and only applies while word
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
        return mData.size + mData2.size
    }

    fun getItem(i: Int): String {
        return if (getItemViewType(i) == 1) mData2[i - mData.size] else mData[i]
    }

    /**
     * Searches mData only, so words in mData2 give -1.
     */
    fun getItemPosition(value: String): Int {
        return mData.indexOf(value)
    }

    fun updateSelected(position: Int) {
        // Only stores the position; the caller must notify the adapter for rows to redraw.
        selectedPos = position
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {

        var myTextView: TextView
        init {
            myTextView = itemView.findViewById(R.id.rvRow)
            myTextView.setOnClickListener(this)
            // Long-press is attached only to mData rows, never to mData2 rows.
            if (viewType == 0) {
                myTextView.setOnLongClickListener(this)
            }
        }

        override fun onClick(view: View) {
            if (mClickListener != null) mClickListener!!.onItemClick(view, adapterPosition)
        }

        override fun onLongClick(view: View): Boolean {
            if (mLongClickListener != null) mLongClickListener!!.onItemLongClick(view, adapterPosition)
            // Always consumes the long press so a normal click does not also fire.
            return true
        }
    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    fun setLongClickListener(itemClickListener: ItemLongClickListener?) {
        mLongClickListener = itemClickListener
    }

    // parent activity will implement this method to respond to click events
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    // parent activity will implement this method to respond to click events
    interface ItemLongClickListener {
        fun onItemLongClick(view: View, position: Int)
    }
}
