/*
 * Gives view models a main-thread scope and an IO scope that share one job, which onCleared
 * cancels, plus a back-navigation event.
 */
package com.selmenix.ui.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class BaseViewModel : ViewModel() {
    /**
     * A supervisor job keeps one failing child coroutine from cancelling its siblings.
     */
    private val viewModelJob = SupervisorJob()
    val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    protected val ioScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    val navigateBack = LiveEvent<Boolean>()

    fun onBackClick() {
        // postValue lets this be called from any thread.
        navigateBack.postValue(true)
    }

    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }
}
