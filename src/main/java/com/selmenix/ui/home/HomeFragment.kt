/*
 * Hosts the home screen: it inflates the data-bound layout, binds it to a HomeViewModel, and turns
 * the view model's one-shot events into navigation or a network-error snackbar. The settings,
 * notes and qibla events each go through a guard that navigates only while the current destination
 * is the home fragment. The scroll position is passed back to the view model to show or hide the
 * compass menu.
 */
package com.selmenix.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.selmenix.ui.R
import com.selmenix.ui.base.BaseFragment
import com.selmenix.ui.databinding.FragmentHomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment() {

    val viewModel: HomeViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val homeBinding = FragmentHomeBinding.inflate(inflater, container, false).apply {
            // Setting a lifecycle owner lets LiveData used in the layout's binding expressions
            // update the views.
            lifecycleOwner = this@HomeFragment
            viewModel = this@HomeFragment.viewModel
        }

        with(viewModel) {
            moveToSetting.observe(viewLifecycleOwner, {
                if (it) navigateToSettings()
            })
            moveToNotes.observe(viewLifecycleOwner, {
                // A null or empty list is ignored, so the notes screen never opens with nothing to
                // show.
                if (!it.isNullOrEmpty()) navigateToNotes(it)
            })
            moveToQibla.observe(viewLifecycleOwner, {
                if (it) navigateToQibla()
            })
            // Tied to the view, since the snackbar is anchored on it: an observer left from an
            // earlier view would anchor it on a detached root.
            noDataError.observe(viewLifecycleOwner, {
                if (it) Snackbar.make(homeBinding.root, getString(R.string.network_error), Snackbar.LENGTH_LONG).show()
            })
        }

        // Show the compass menu once the content is scrolled past a fixed offset
        homeBinding.scroll.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            viewModel.enableCompassMenu(scrollY > 150)
        }
        return homeBinding.root
    }

    private fun navigateToSettings() {
        // Checking the current destination drops repeated events, such as a second quick tap after
        // navigation has already left home. Without the check, the home-only action would be tried
        // from another screen and navigate would throw.
        if (findNavController().currentDestination?.id == R.id.homeFragment) {
            val action = HomeFragmentDirections.actionHomeFragmentToSettingFragment()
            findNavController().navigate(action)
        }
    }

    private fun navigateToNotes(notes: List<String>) {
        if (findNavController().currentDestination?.id == R.id.homeFragment) {
            val action =
                HomeFragmentDirections.actionHomeFragmentToNotsFragment(notes.toTypedArray())
            findNavController().navigate(action)
        }
    }

    private fun navigateToQibla() {
        if (findNavController().currentDestination?.id == R.id.homeFragment) {
            val action =
                HomeFragmentDirections.actionHomeFragmentToQiblaFragment()
            findNavController().navigate(action)
        }
    }
}
