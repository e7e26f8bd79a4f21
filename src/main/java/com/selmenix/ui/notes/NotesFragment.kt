/*
 * Shows the note strings passed in as a navigation argument. The view is bound to NotesViewModel
 * with a NoteAdapter on its list, the argument array is pushed into the view model, and the screen
 * pops itself off the back stack when navigateBack emits true.
 */
package com.selmenix.ui.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selmenix.ui.NoteAdapter
import com.selmenix.ui.base.BaseFragment
import com.selmenix.ui.databinding.FragmentNotesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotesFragment : BaseFragment() {

    val viewModel: NotesViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentNotesBinding = FragmentNotesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.notesRV.adapter = NoteAdapter()

        // The array is copied into a List because setNotes takes one, and reading args here is the
        // first access of its lazy delegate.
        viewModel.setNotes(args.notes.toList())

        viewModel.navigateBack.observe(this, Observer {
            if (!it) return@Observer
            findNavController().navigateUp()
        })
        return binding.root
    }

    private val args: NotesFragmentArgs by navArgs()

}
