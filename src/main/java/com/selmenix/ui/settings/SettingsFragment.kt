/*
 * Builds the settings screen from a data-bound layout and connects it to a Koin-provided view
 * model. LiveData from the view model drives navigation and the notification switch, and toggling
 * the switch reports back to the view model. Navigation goes through SettingsFragmentDirections
 * and only fires while settings is still the current destination. onResume tells the view model
 * before the superclass runs.
 */
package com.selmenix.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.selmenix.datasource.remote.model.content.Content
import com.selmenix.ui.R
import com.selmenix.ui.base.BaseFragment
import com.selmenix.ui.databinding.FragmentSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment() {

    val viewModel: SettingsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // A false value is ignored, so only a true emission navigates.
        viewModel.navigateToNotificationSounds.observe(viewLifecycleOwner, Observer<Boolean> {
            if (!it) {
                return@Observer
            }
            navigateToNotificationSounds()
        })

        viewModel.navigateToContent.observe(viewLifecycleOwner, Observer<Content> {
            if (it == null) {
                return@Observer
            }
            navigateToContent(it)
        })

        viewModel.notificationSoundEnable.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                return@Observer
            }
            // Setting isChecked also fires the checked-change listener below whenever the state
            // actually changes, so the view model gets back the value it just emitted.
            binding.notificationActive.isChecked = it
        })

        viewModel.navigateBack.observe(viewLifecycleOwner, Observer<Boolean> {
            if (!it) {
                return@Observer
            }
            findNavController().navigateUp()
        })

        // Every user toggle is forwarded as-is; the view model decides what to persist or play.
        binding.notificationActive.setOnCheckedChangeListener { _, isChecked ->
            viewModel.notificationStatusChanged(isChecked)
        }

        // The settings_app_version string is a format pattern whose placeholder takes the literal
        // version passed here.
        binding.version.text = String.format(getString(R.string.settings_app_version), "1.2.1")

        return binding.root
    }

    override fun onResume() {
        // The view model is notified before super.onResume runs.
        viewModel.onResume()
        super.onResume()
    }

    // Only navigate while the settings screen is still the current destination
    private fun navigateToContent(content: Content) {
        // Navigation throws IllegalArgumentException for an action it cannot find from the current
        // destination, so a repeated emission after leaving settings must be skipped.
        if(findNavController().currentDestination?.id == R.id.settingFragment) {
            val action =
                SettingsFragmentDirections.actionSettingsToContentFragment(content)
            findNavController().navigate(action)
        }
    }

    private fun navigateToNotificationSounds() {
        if(findNavController().currentDestination?.id == R.id.settingFragment) {
            val action = SettingsFragmentDirections.actionSettingsToNotificationSoundFragment()
            findNavController().navigate(action)
        }
    }
}
