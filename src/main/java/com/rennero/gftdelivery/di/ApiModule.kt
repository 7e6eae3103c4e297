/*
 * Provides Hilt bindings for the app's singleton services and Retrofit API interfaces. Each API
 * interface is created from the unqualified Retrofit, the one AppModule builds with the store-URL
 * client, so calls through these interfaces go to the saved store address or, if it is empty, the
 * server fallback. Two repositories are built on top: ConnectApiRepo as a singleton holding four
 * interfaces and a PreferenceService, and SamApiRepo, built anew for each injection.
 */
package com.rennero.gftdelivery.di

import com.rennero.gftdelivery.activity.repository.ConnectApiRepo
import com.rennero.gftdelivery.activity.repository.SamApiRepo
import com.rennero.gftdelivery.app.GFTApp
import com.rennero.gftdelivery.base.scheduler.DefaultSchedulerProvider
import com.rennero.gftdelivery.base.scheduler.SchedulerProvider
import com.rennero.gftdelivery.remote.AccountsApi
import com.rennero.gftdelivery.remote.Api
import com.rennero.gftdelivery.remote.DeliveryApi
import com.rennero.gftdelivery.remote.SamApi
import com.rennero.gftdelivery.remote.UploadPod
import com.rennero.gftdelivery.utils.PreferenceService
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    // Nothing resolves these before GFTApp.onCreate has set the application context.
    @Provides
    @Singleton
    fun providePreferenceService(): PreferenceService = PreferenceService(GFTApp.getAppContext()!!)

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(GFTApp.getAppContext()!!)

    @Provides
    @Singleton
    fun provideBaseRepo(): SchedulerProvider = DefaultSchedulerProvider()

    /**
     * Unscoped, so each injection point gets its own proxy from retrofit.create.
     */
    @Provides
    fun provideApi(retrofit: Retrofit): Api = retrofit.create(Api::class.java)

    @Provides
    fun provideDeliveryApi(retrofit: Retrofit): DeliveryApi = retrofit.create(DeliveryApi::class.java)

    @Provides
    fun provideSamApi(retrofit: Retrofit): SamApi = retrofit.create(SamApi::class.java)

    @Provides
    fun provideUploadPod(retrofit: Retrofit): UploadPod = retrofit.create(UploadPod::class.java)

    @Provides
    fun provideAccountsApi(retrofit: Retrofit): AccountsApi = retrofit.create(AccountsApi::class.java)

    /**
     * The ConnectApiRepo constructor takes samApi first and deliveryApi third, unlike the
     * parameter order here. It receives a PreferenceService from a direct call, separate from the
     * singleton that Hilt provides.
     */
    @Provides
    @Singleton
    fun provideConnectApiRepo(deliveryApi: DeliveryApi, samApi: SamApi, uploadPod: UploadPod, accountsApi: AccountsApi): ConnectApiRepo =
        ConnectApiRepo(samApi, accountsApi, deliveryApi, uploadPod, providePreferenceService())

    @Provides
    fun provideRepository(api: SamApi): SamApiRepo = SamApiRepo(api)
}
