/*
 * Builds the NavDirections for the three actions that leave the home screen. Only the notes action
 * carries an argument, which it packs into a Bundle.
 */
package com.selmenix.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selmenix.ui.R

/**
 * The private constructor means the class is used only through its companion factory functions.
 */
class HomeFragmentDirections private constructor() {
    private data class ActionHomeFragmentToNotsFragment(
        val notes: Array<String>
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_notsFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            // This key must match the argument name that the notes destination reads.
            result.putStringArray("notes", this.notes)
            return result
        }
    }

    companion object {
        fun actionHomeFragmentToSettingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment)

        fun actionHomeFragmentToNotsFragment(notes: Array<String>): NavDirections =
            ActionHomeFragmentToNotsFragment(notes)

        fun actionHomeFragmentToQiblaFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_qiblaFragment)
    }
}
