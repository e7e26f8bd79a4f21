/*
 * Shows a list of note strings in a RecyclerView, fed from data binding through the bindNotes
 * attribute. The binding function passes each non-null list to the adapter's submitList, and
 * DiffUtil compares old and new strings by equality to work out which rows changed.
 */
package com.selmenix.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("bindNotes")
fun bindNoteAdapter(recyclerView: RecyclerView, items: List<String>?) {
    // The adapter must already be attached, and must be a NoteAdapter or the cast below fails;
    // until then, updates are dropped rather than queued.
    if (recyclerView.adapter == null) return
    if (items != null) {
        val adapter = recyclerView.adapter as NoteAdapter
        adapter.submitList(items)
    }
}

/**
 * One row per note, in the order given to submitList.
 */
class NoteAdapter : ListAdapter<String, NoteAdapter.ViewHolder>(DiffCallBack) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The item layout's root view must be a TextView, because the holder casts it directly.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_note_item, parent, false)
        return ViewHolder(view as TextView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.note.text = getItem(position)
    }

    class ViewHolder(val note: TextView) : RecyclerView.ViewHolder(note)

    /**
     * Identity and content both use plain string equality, so an edited note counts as one removal
     * plus one insertion rather than an in-place change.
     */
    companion object DiffCallBack : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
