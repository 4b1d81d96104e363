package com.school.lfjc_uppal.onlineexam.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * What the online-exam screens observe of a portal request: its reply (responseData), the error
 * text when it failed (apiError) and whether it is running (loadingIndicator). Retrofit may answer
 * on its own thread, so the values are posted to the main thread.
 */
abstract class PortalViewModel<T> : ViewModel() {
    val responseData = MutableLiveData<T>()
    val apiError = MutableLiveData<String>()
    val loadingIndicator = MutableLiveData<Boolean>()

    protected fun <R> load(call: Call<R>, into: MutableLiveData<R>) {
        loadingIndicator.value = true
        call.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                val body = response.body()
                if (body != null) into.postValue(body)
                else apiError.postValue("${response.code()} ${response.message()}")
                loadingIndicator.postValue(false)
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                apiError.postValue(t.message ?: t.toString())
                loadingIndicator.postValue(false)
            }
        })
    }
}
