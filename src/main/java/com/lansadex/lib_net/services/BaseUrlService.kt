/*
 * Retrofit GET on a full URL given per call, returning the raw body.
 */
package com.lansadex.lib_net.services

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

/** Fetches any URL. */
interface BaseUrlService {

    @GET
    suspend fun getUrl(@Url url: String): ResponseBody
}
