/*
 * Shows a content page passed in as a navigation argument. It binds the layout to
 * ContentPageViewModel, hands the argument's Content to it, and navigates up when the view model's
 * back event fires.
 */
package com.selmenix.ui.contentPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selmenix.ui.base.BaseFragment
import com.selmenix.ui.databinding.FragmentContentPageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContentFragment : BaseFragment() {
    val viewModel: ContentPageViewModel by viewModel()
    private val args: ContentFragmentArgs by navArgs()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContentPageBinding.inflate(inflater, container, false)

        // Without a lifecycle owner, the layout's LiveData expressions would not refresh.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewModel.setContent(args.content)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; a
        // false value is ignored.
        viewModel.navigateBack.observe(viewLifecycleOwner, Observer {
            if (!it) return@Observer
            findNavController().navigateUp()
        })
        return binding.root
    }
}
