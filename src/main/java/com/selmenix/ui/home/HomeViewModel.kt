/*
 * Loads the day shown on the home screen and exposes navigation and error events to the fragment.
 * Loading tries the repository's remote day first. On success the day is published and saved as
 * today's data. On either error kind the persisted today data is read instead, and if that is
 * missing or fails, noDataError fires. Repository calls run on ioScope, results are handled on
 * viewModelScope, and every LiveData update uses postValue.
 */
package com.selmenix.ui.home

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selmenix.datasource.remote.ResultWrapper
import com.selmenix.domain.MainRepository
import com.selmenix.ui.base.BaseViewModel
import com.selmenix.ui.base.LiveEvent
import com.selmenix.ui.home.model.Day
import kotlinx.coroutines.launch

class HomeViewModel(private val mainRepository: MainRepository) : BaseViewModel() {

    val moveToSetting = LiveEvent<Boolean>()
    val moveToNotes = LiveEvent<List<String>>()
    val moveToQibla = LiveEvent<Boolean>()
    val noDataError = LiveEvent<Boolean>()

    private val _day = MutableLiveData<Day>()
    val day: LiveData<Day> = _day

    private val _showCompassMenu = MutableLiveData<Boolean>()
    val showCompassMenu: LiveData<Boolean> = _showCompassMenu

    init {
        // Starts with the compass menu hidden, matching a scroll position of zero before the
        // fragment reports any scroll.
        enableCompassMenu(false)
        loadDayData()
    }

    fun enableCompassMenu(visible: Boolean) {
        _showCompassMenu.postValue(visible)
    }

    fun settingClick() {
        moveToSetting.postValue(true)
    }

    fun qiblaClick() {
        moveToQibla.postValue(true)
    }

    private fun loadDayData() {
        ioScope.launch {

            //First call remote server
            val result = mainRepository.getDay()
            viewModelScope.launch {

                when (result) {
                    is ResultWrapper.Success -> {
                        setDay(result.value)
                    }
                    is ResultWrapper.GenericError -> {
                        loadPersistedTodayData()
                    }
                    is ResultWrapper.NetworkError -> {
                        loadPersistedTodayData()
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun loadPersistedTodayData() {
        //Then fall back to the locally persisted data
        ioScope.launch {
            val localResult = mainRepository.getTodayData()
            viewModelScope.launch {
                if (localResult is ResultWrapper.Success) {
                    val day = localResult.value
                    if (day != null) {
                        // Passing true for fromLocal stops setDay from writing the same data back
                        // to storage.
                        setDay(day, true)
                    } else {
                        noDataError.postValue(true)
                    }
                } else {
                    noDataError.postValue(true)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun setDay(day: Day, fromLocal: Boolean = false) {
        if (!fromLocal) {
            ioScope.launch {
                mainRepository.saveTodayData(day)
            }
        }
        _day.postValue(day)
    }

    fun notesClick() {
        val notes = mutableListOf<String>()

        // If no day is loaded yet, nothing is posted. Otherwise the list is the quote followed by
        // the day's notes, so a quote plus two notes gives three entries.
        day.value?.let { day ->
            notes.add(day.quote)
            notes.addAll(day.notes)
            moveToNotes.postValue(notes)
        }
    }

}
