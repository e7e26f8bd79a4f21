/*
 * Backs a settings screen with a MainRepository. On creation it loads the selected notification
 * sound and the notification flag, and it reloads the sound on each onResume. Every repository
 * call runs in ioScope, and its result is then posted to LiveData from a coroutine in
 * viewModelScope. The about, policies and terms clicks fetch Content and emit it on the shared
 * navigateToContent event. Toggling the flag updates LiveData at once and saves it in the
 * background.
 */
package com.selmenix.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selmenix.datasource.remote.ResultWrapper
import com.selmenix.datasource.remote.model.content.Content
import com.selmenix.domain.MainRepository
import com.selmenix.ui.base.BaseViewModel
import com.selmenix.ui.base.LiveEvent
import com.selmenix.ui.notificationSound.model.NotificationSound
import kotlinx.coroutines.launch

class SettingsViewModel(private val mainRepository: MainRepository) : BaseViewModel() {

    val navigateToContent = LiveEvent<Content>()
    val navigateToNotificationSounds = LiveEvent<Boolean>()

    private var _selectedNotificationSound = MutableLiveData<NotificationSound>()
    val selectedNotificationSound: LiveData<NotificationSound> = _selectedNotificationSound

    private var _notificationSoundEnable = MutableLiveData<Boolean>()
    val notificationSoundEnable: LiveData<Boolean> = _notificationSoundEnable

    /**
     * Both loads start in parallel, so either LiveData may be filled first.
     */
    init {
        loadSelectedNotificationSound()
        loadNotificationStatus()
    }

    private fun loadSelectedNotificationSound() {
        ioScope.launch {
            val response = mainRepository.getSelectedNotificationSound()
            viewModelScope.launch {
                when (response) {
                    is ResultWrapper.Success -> {
                        // Only a Success result updates the sound; any other result leaves the
                        // last posted value as it was.
                        _selectedNotificationSound.postValue(response.value!!)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun loadNotificationStatus() {
        ioScope.launch {
            val notificationStatus = mainRepository.isNotificationActive()
            viewModelScope.launch {
                _notificationSoundEnable.postValue(notificationStatus)
            }
        }
    }

    /**
     * Keeps notificationSoundEnable in step, so a re-created switch shows the stored flag.
     */
    fun notificationStatusChanged(active: Boolean) {
        // setValue dispatches at once and must run on the main thread, so the switch state is
        // current before the repository write finishes.
        _notificationSoundEnable.value = active
        ioScope.launch {
            mainRepository.setNotificationStatus(active)
        }
    }

    /**
     * About, policies and terms all emit on navigateToContent, so an observer receives only the
     * Content, and a fetch that does not succeed emits nothing.
     */
    private fun loadAbout() {
        ioScope.launch {
            val response = mainRepository.getAbout()
            viewModelScope.launch {
                when (response) {
                    is ResultWrapper.Success -> {
                        navigateToContent.postValue(response.value!!)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun loadPolicies() {
        ioScope.launch {
            val response = mainRepository.getPolicies()
            viewModelScope.launch {
                when (response) {
                    is ResultWrapper.Success -> {
                        navigateToContent.postValue(response.value!!)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun loadTerms() {
        ioScope.launch {
            val response = mainRepository.getTerms()
            viewModelScope.launch {
                when (response) {
                    is ResultWrapper.Success -> {
                        navigateToContent.postValue(response.value!!)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only the sound is reloaded here; the flag is loaded once in init and then kept by
     * notificationStatusChanged.
     */
    fun onResume() {
        loadSelectedNotificationSound()
    }

    fun aboutClick() {
        loadAbout()
    }

    fun policiesClick() {
        loadPolicies()
    }

    fun termsClick() {
        loadTerms()
    }

    fun notificationSoundClick() {
        // The true value carries no data; observers react to the event itself.
        navigateToNotificationSounds.postValue(true)
    }
}
