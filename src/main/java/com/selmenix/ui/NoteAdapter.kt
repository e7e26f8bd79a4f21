package com.selmenix.ui

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("bindNotes")
fun bindNoteAdapter(recyclerView: RecyclerView, items: List<String>?) {
    // Does nothing until an adapter is attached; the cast below assumes NoteAdapter.
    if (recyclerView.adapter == null) return
    // A null list keeps the current items.
    if (items != null) {
        val adapter = recyclerView.adapter as NoteAdapter
        adapter.submitList(items)
    }
}
