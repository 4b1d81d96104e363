/*
 * Sends one message search to the portal through Retrofit and hands the reply to the screen.
 * SearchViewModel wraps each request body in a Call and passes it, with the inherited
 * responseData, to load.
 */
package com.ui.search.viewmodel

import com.renbeno.school.util.GetSearchMessageBody
import com.school.lfjc_uppal.onlineexam.viewmodel.PortalViewModel
import com.school.skoolcom.search.model.SearchMessagesModel
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The portal's message search, on the same ws_api_v2 base as the home feed.
 */
interface SearchApiService {

    @POST("ws_api_v2/search_messages")
    fun searchMessages(@Body body: GetSearchMessageBody): Call<SearchMessagesModel>

    companion object {
        const val baseApiUrl = "https://school-api.example/"

        // Built on first use and then reused by every search; Gson turns the JSON reply into
        // SearchMessagesModel.
        val instance: SearchApiService by lazy {
            Retrofit.Builder()
                .baseUrl(baseApiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SearchApiService::class.java)
        }
    }
}

/**
 * One page (body.limit) of the messages that match body.search_text.
 */
class SearchViewModel : PortalViewModel<SearchMessagesModel>() {

    /**
     * A new Call is made each time, as a Retrofit Call runs only once.
     */
    fun searchMessages(body: GetSearchMessageBody) = load(SearchApiService.instance.searchMessages(body), responseData)
}
