package com.lansadex.lib_net.client

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** The app's one HTTP client, and Retrofit builders on it. */
object RetrofitClient {

    /** The setting (a JVM system property) naming the content server that answers every request. */
    const val CONTENT_SERVER = "content.server"

    /**
     * Sends each request to the server the [CONTENT_SERVER] setting names, when it is set, keeping
     * the request's path and query.
     */
    val okHttpClient: OkHttpClient by lazy {
        // The property is read on every request, so changing it takes effect without a new client.
        OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // Only scheme, host and port are taken; with no port given, the scheme's default is
            // used.
            val server = System.getProperty(CONTENT_SERVER)?.toHttpUrl()
            if (server == null) chain.proceed(request)
            else chain.proceed(request.newBuilder().url(
                request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
            ).build())
        }.build()
    }

    /**
     * Retrofit requires baseUrl to end with a slash.
     */
    fun build(baseUrl: String): Retrofit.Builder = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
}
