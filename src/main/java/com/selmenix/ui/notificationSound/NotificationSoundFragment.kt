/*
 * Lets the user pick a notification sound from a list and plays a preview of each one tapped. A
 * tap records the choice in NotificationSoundViewModel, then replaces the single MediaPlayer with
 * one for the tapped sound. The player is stopped on pause and released on destroy, and the screen
 * navigates up when either navigateBack or saveSelectedSound emits true.
 */
package com.selmenix.ui.notificationSound

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.selmenix.ui.base.BaseFragment
import com.selmenix.ui.databinding.FragmentNotificationSoundBinding
import com.selmenix.ui.notificationSound.model.NotificationSound
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationSoundFragment : BaseFragment(), NotificationSoundAdapter.ClickListener {

    private val viewModel: NotificationSoundViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentNotificationSoundBinding =
            FragmentNotificationSoundBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.usersRV.adapter = NotificationSoundAdapter(this)

        viewModel.navigateBack.observe(this, Observer {
            if (!it) return@Observer
            findNavController().navigateUp()
        })

        viewModel.saveSelectedSound.observe(this, Observer {
            if (!it) return@Observer
            findNavController().navigateUp()
        })

        return binding.root
    }


    override fun click(notificationSound: NotificationSound) {
        viewModel.setSelectedNotificationSound(notificationSound)
        // The sound's tag is the name of its raw resource
        val resId: Int = resources.getIdentifier(
            notificationSound.tag,
            "raw", context?.packageName
        )
        // The previous preview is stopped and released before it is replaced, so two sounds never
        // overlap.
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        }
        // MediaPlayer.create returns null if the player cannot be prepared, for example when
        // getIdentifier found no resource and returned 0. In that case the ?. call skips start.
        mediaPlayer = MediaPlayer.create(context, resId)
        mediaPlayer?.start()
    }


    private var mediaPlayer: MediaPlayer? = null

    override fun onPause() {
        // Stopping without releasing keeps the player object, so a later tap still stops and
        // releases it before creating the next one.
        mediaPlayer?.stop()

        super.onPause()
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        super.onDestroy()
    }
}
