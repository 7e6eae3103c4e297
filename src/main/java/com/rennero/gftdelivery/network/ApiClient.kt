/*
 * Creates Retrofit service objects over an OkHttp client whose interceptors keep a
 * cookie-and-token session in PreferenceService. Login responses store their session cookies,
 * later requests read the cookies and token back, and a 401 on a request that carried a token logs
 * the user out. Each call to create builds a new client and Retrofit, so nothing is cached between
 * services, while the session itself lives in preferences.
 */
package com.rennero.gftdelivery.network

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.rennero.gftdelivery.activity.StoreSelection
import com.rennero.gftdelivery.app.GFTApp
import com.rennero.gftdelivery.utils.PreferenceService
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.HashSet
import java.util.concurrent.TimeUnit

/**
 * Open so that subclasses can call the protected create with their own service interfaces and base
 * URLs.
 */
open class ApiClient {

    /**
     * OkHttp runs application interceptors in the order they are added, so the 401 handler below
     * sees the request after AuthHeaderInterceptor has added its headers.
     */
    private fun retrofit(baseUrl: String): Retrofit {

        val logging = HttpLoggingInterceptor()
                .apply { level = HttpLoggingInterceptor.Level.BODY }

        // Connecting fails after 10 seconds, and a read or write stalls out after 30 seconds.
        val client = OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(AuthHeaderInterceptor())
                .addInterceptor(CookieInterceptor())
                .addInterceptor { chain: Interceptor.Chain ->
                    val originalResponse = chain.proceed(chain.request())
                    //401-Unauthorized - session Expired or Rejected
                    if (originalResponse.code == 401 && chain.request().header("X-Auth-Token") != null) {
                        // Any failure here, such as a null app context or a failed activity start,
                        // is printed and swallowed, so the caller still gets the 401 response.
                        try {
                            val context: Context = GFTApp.getAppContext()!!
                            // The logged-out flag is saved first, so it is set even if the UI
                            // steps below fail.
                            PreferenceService(context).isLoggedOut = true
                            // Interceptors run on a network thread, so the toast is posted to the
                            // main thread, while the activity start below runs on the current
                            // thread.
                            Observable.just(Unit)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    Toast.makeText(
                                        context,
                                        "Session Expired.Login Again..!", Toast.LENGTH_LONG
                                    ).show()
                                }
                            // NEW_TASK is needed to start an activity from a non-activity context,
                            // and CLEAR_TASK drops the existing back stack so the user lands only
                            // on StoreSelection.
                            context.startActivity(
                                Intent(
                                    context,
                                    StoreSelection::class.java
                                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            )
                        }catch (e:Exception){
                            e.printStackTrace()
                        }

                    }
                    // The response is passed on unchanged in every case, so callers still see the
                    // 401 status.
                    originalResponse
                }
                .build()

        val gson = GsonBuilder()
                .create()

        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

    }

    /**
     * Builds a fresh client and Retrofit for this base URL and returns Retrofit's implementation
     * of the given interface.
     */
    protected fun <T> create(clazz: Class<T>, baseUrl: String): T {

        return retrofit(baseUrl).create(clazz)
    }

    // Saves the session cookies returned by the login call.
    inner class CookieInterceptor : Interceptor {

        /**
         * The path is lower-cased before matching, so "/WebReporter/mauth/login" becomes
         * "/webreporter/mauth/login" and ends with "login". Only the name=value part before the
         * first semicolon of each Set-Cookie is kept: "SESSION=abc; Path=/; HttpOnly" gives
         * "SESSION=abc". The HashSet drops duplicate pairs.
         */
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            val reqUrl = chain.request().url
                .encodedPath
                .toLowerCase()

            if (reqUrl.endsWith("login")
                    && !response.headers("Set-Cookie").isEmpty()) {
                val cookies = HashSet<String>()
                for (header in response.headers("Set-Cookie")) {
                    cookies.add(header.split(";")[0])
                }
                val context: Context = GFTApp.getAppContext()!!
                PreferenceService(context).putStringSet(cookies)
            }
            return response
        }
    }

    // Adds the saved cookies and auth token to every request except login.
    inner class AuthHeaderInterceptor : Interceptor {

        /**
         * Login paths pass through untouched. Every other request gets the stored cookies, one
         * Cookie header each, plus the token and the fixed Requested-With header.
         */
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val authenticatedRequest = chain.request().newBuilder()
            val reqUrl = chain.request().url
                .encodedPath
                .toLowerCase()


            if (!reqUrl.endsWith("login")) {

                val context: Context = GFTApp.getAppContext()!!

                val preferenceService = PreferenceService(context)

                val cookies = preferenceService.stringSet as HashSet<String>
                val xAuth = preferenceService.authToken

                // With an empty stored token no headers are added at all, not even the stored
                // cookies.
                if (xAuth.isNotEmpty()) {
                    for (header in cookies) {
                        authenticatedRequest.addHeader("Cookie", header)
                    }
                    authenticatedRequest.addHeader("X-Auth-Token", xAuth)
                    authenticatedRequest.addHeader("Requested-With", "538")
                }
            }

            // The request is always forwarded, with or without the added headers.
            return chain.proceed(authenticatedRequest.build())
        }
    }


}
