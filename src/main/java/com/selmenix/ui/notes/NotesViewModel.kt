/*
 * Holds the list of note strings for the notes screen, and postValue lets setNotes be called from
 * any thread.
 */
package com.selmenix.ui.notes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selmenix.ui.base.BaseViewModel

class NotesViewModel : BaseViewModel() {
    fun setNotes(notes: List<String>) = _notes.postValue(notes)
    private var _notes = MutableLiveData<List<String>>()
    val notes: LiveData<List<String>> = _notes
}
