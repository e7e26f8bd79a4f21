/*
 * Holds the Content shown on the content page and exposes it read-only as LiveData, while the
 * fragment sets it.
 */
package com.selmenix.ui.contentPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selmenix.datasource.remote.model.content.Content
import com.selmenix.ui.base.BaseViewModel

class ContentPageViewModel : BaseViewModel() {
    private val _content = MutableLiveData<Content>()
    val content: LiveData<Content>
        get() = _content

    fun setContent(content: Content) {
        // postValue delivers on the main thread later, so observers see the new content
        // asynchronously.
        _content.postValue(content)
    }
}
