/*
 * Shows a fixed list of notification sounds, marks the one the repository reports as selected, and
 * saves the user's choice. Each repository call runs on ioScope, and its result is handled back on
 * viewModelScope. The sound list flows through _notificationSounds, which
 * setSelectedNotificationSound rebuilds and saveSelectedNotificationSound reads.
 */
package com.selmenix.ui.notificationSound

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selmenix.datasource.remote.ResultWrapper
import com.selmenix.domain.MainRepository
import com.selmenix.ui.base.BaseViewModel
import com.selmenix.ui.base.LiveEvent
import com.selmenix.ui.notificationSound.model.NotificationSound
import com.selmenix.utils.Constants
import kotlinx.coroutines.launch

class NotificationSoundViewModel(private val repository: MainRepository) : BaseViewModel() {

    /**
     * Receives true only after a successful save; failed saves post nothing.
     */
    val saveSelectedSound = LiveEvent<Boolean>()

    private val _notificationSounds = MutableLiveData<ArrayList<NotificationSound>>()
    val notificationSounds: LiveData<ArrayList<NotificationSound>>
        get() = _notificationSounds

    init {
        loadNotificationSounds()
        getLatestSelectedNotificationSound()
    }


    private fun loadNotificationSounds() {
        _notificationSounds.postValue(Constants.notificationSoundList)
    }

    private fun getLatestSelectedNotificationSound() {
        ioScope.launch {
            val response = repository.getSelectedNotificationSound()
            // Any response that is not Success is ignored, so the list keeps no sound marked
            // selected.
            viewModelScope.launch {
                if (response is ResultWrapper.Success) {
                    setSelectedNotificationSound(response.value)
                }
            }
        }
    }

    fun setSelectedNotificationSound(notificationSound: NotificationSound) {
        // Does nothing while the list has no value.
        notificationSounds.value?.let { sounds ->
            val notificationSounds = ArrayList<NotificationSound>()
            sounds.forEach {
                // Copies every sound, setting selected only where the tag matches, so duplicate
                // tags would all be marked.
                notificationSounds.add(it.copy(selected = it.tag == notificationSound.tag))
            }
            _notificationSounds.postValue(notificationSounds)
        }
    }


    fun selectClick() {
        saveSelectedNotificationSound()
    }

    private fun saveSelectedNotificationSound() {
        notificationSounds.value?.let { sounds ->
            val selectedSound = sounds.first { it.selected }
            ioScope.launch {
                val response = repository.saveSelectedNotificationSound(selectedSound)
                viewModelScope.launch {
                    if (response is ResultWrapper.Success) {
                        saveSelectedSound.postValue(true)
                    }
                }
            }

        }
    }

}
