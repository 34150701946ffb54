package cn.net.evdavan.ui.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.remote.okhttp.OkHttpServiceGenerator
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Runs the web page's httpRequest off the main thread and hands the response text back on it.
 */
@HiltViewModel
class H5RequestViewModel @Inject constructor(
    private val okHttpServiceGenerator: OkHttpServiceGenerator
) : ViewModel() {

    fun createOkHttpRequest(params: String, success_: (String) -> Unit) = viewModelScope.launch {
        success_(withContext(Dispatchers.IO) { okHttpServiceGenerator.createOkHttpRequest(params) } ?: "")
    }
}
