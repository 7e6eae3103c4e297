package com.rennero.gftdelivery.di

import com.rennero.gftdelivery.app.GFTApp
import com.rennero.gftdelivery.utils.PreferenceService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @JvmField
    var preferenceService: PreferenceService? = null

    companion object {
        /**
         * The one setting for every server address the app uses: the system property gft.server
         * (the start command and the tests set it), else this machine.
         */
        val serverUrl: String
            get() = System.getProperty("gft.server", "http://127.0.0.1:8080/")

        /** Hosts named in the code (IP locator, trackers, SMS alert), served by the same server. */
        private val namedHosts = setOf("iplocator.example", "tracker-qa.example", "tracking-qa.example", "alert.vendor.example")

        /** Sends the named hosts to the server, and the store's calls to the store URL the login saved. */
        fun serverInterceptor(storeUrl: (() -> String)? = null) = Interceptor { chain ->
            val url = chain.request().url
            val target = when {
                url.host in namedHosts -> serverUrl
                storeUrl != null -> storeUrl().ifEmpty { serverUrl }
                else -> null
            }
            if (target == null) chain.proceed(chain.request()) else {
                val base = target.toHttpUrl()
                chain.proceed(chain.request().newBuilder()
                    .url(url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build())
            }
        }
    }

    private fun client(storeUrl: (() -> String)? = null): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(serverInterceptor(storeUrl))
        .addInterceptor { chain ->
            // The session token of the store or connect login goes with every call but the logins.
            val request = chain.request().newBuilder()
            val token = PreferenceService(GFTApp.getAppContext()!!).authToken
            if (token.isNotEmpty() && chain.request().header("X-Auth-Token") == null && !chain.request().url.encodedPath.endsWith("login")) {
                request.header("X-Auth-Token", token)
            }
            chain.proceed(request.build())
        }
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        .build()

    private fun retrofit(client: OkHttpClient, baseUrl: String = serverUrl): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /** The store's Web Reporter / deliveryapp API, at the store URL saved by the login. */
    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit =
        retrofit(client { PreferenceService(GFTApp.getAppContext()!!).internetUrl })

    @Provides
    @Singleton
    @Named("delivery")
    fun provideDeliveryRetrofit(): Retrofit = retrofit(client())

    @Provides
    @Singleton
    @Named("localTesting")
    fun provideLocalTestingRetrofit(): Retrofit = retrofit(client())

    @Provides
    @Singleton
    @Named("sam")
    fun provideSamRetrofit(okHttpClient: OkHttpClient): Retrofit = retrofit(okHttpClient)

    @Provides
    @Singleton
    @Named("accounts")
    fun provideAccountsRetrofit(): Retrofit = retrofit(client())

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = client()
}
