/*
 * Builds the HTTP stack for seven backends: driver, map, register, chat, chat file, delivery and
 * post. For each backend it puts a header interceptor and a call timeout into an OkHttpClient,
 * wraps that client in a Retrofit with its own base URL, creates the API interface from that
 * Retrofit and, where a repository exists, hands the API to it. The steps are tied together by
 * @Named qualifiers, so a Retrofit named for one backend always receives the OkHttpClient named
 * for the same backend. One Gson converter, one user-agent interceptor and one logging interceptor
 * are singletons shared by all seven clients, while the call adapter factory and AppExecutor are
 * unscoped and built anew for each injection.
 */
package com.evleria.passpayapp.di.module;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evleria.passpayapp.data.response.AppExecutor;
import com.evleria.passpayapp.data.response.MainThreadExecutor;
import com.evleria.passpayapp.database.LatLongDao;
import com.evleria.passpayapp.di.interceptor.ChatFileHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.ChatHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.DeliveryApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.DriverApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.MapApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.PostApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.RegisterHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.UserAgentInterceptor;
import com.evleria.passpayapp.repository.AppRepository;
import com.evleria.passpayapp.repository.ChatFileRepository;
import com.evleria.passpayapp.repository.ChatRepository;
import com.evleria.passpayapp.repository.DeliveryRepository;
import com.evleria.passpayapp.repository.MapRepository;
import com.evleria.passpayapp.repository.PostRepository;
import com.evleria.passpayapp.repository.RegisterRepository;
import com.evleria.passpayapp.repository.network.ChatApi;
import com.evleria.passpayapp.repository.network.ChatFileApi;
import com.evleria.passpayapp.repository.network.DeliveryApi;
import com.evleria.passpayapp.repository.network.DriverApi;
import com.evleria.passpayapp.repository.network.LiveDataCallAdapterFactory;
import com.evleria.passpayapp.repository.network.MapApi;
import com.evleria.passpayapp.repository.network.PostApi;
import com.evleria.passpayapp.repository.network.RegisterApi;
import com.evleria.passpayapp.util.AppConstant;
import com.evleria.passpayapp.util.NdkStrings;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * LatLongDao is required by provideAppRepository but not provided here, so the component has to
 * supply it from another of its modules.
 */
@Module()
public class NetworkModule {

    @Singleton
    @Provides
    DriverApi provideDriverApiInterface(@Named("appRetrofit") Retrofit retrofit) {
        return retrofit.create(DriverApi.class);
    }

    /**
     * The qualifier matters: this module has seven Retrofit bindings, and without distinct names
     * Dagger would reject them as duplicate bindings.
     */
    @Singleton
    @Named("appRetrofit")
    @Provides
    Retrofit provideRetrofit(@Named("okHttpApp") OkHttpClient okHttpClient,
                             LiveDataCallAdapterFactory liveDataCallAdapterFactory,
                             @Named("Gson") Converter.Factory converterFactory) {
        // baseUrl throws IllegalArgumentException unless NdkStrings.getBaseUrl() is an absolute
        // http or https URL ending in a slash, so a bad value fails here at the first injection.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(NdkStrings.getBaseUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(liveDataCallAdapterFactory)
                .build();
    }

    @Singleton
    @Provides
    AppRepository provideAppRepository(DriverApi apiInterface, LatLongDao latLongDao, AppExecutor appExecutor) {
        return new AppRepository(apiInterface, latLongDao, appExecutor);
    }

    /**
     * Application interceptors run on each request in the order they are added, so the user agent
     * and the driver headers are both applied before the logging interceptor sees the request.
     */
    @Singleton
    @Named("okHttpApp")
    @Provides
    OkHttpClient provideOkHttpClientApp(UserAgentInterceptor userAgentInterceptor,
                                        DriverApiHeadersInterceptor headersInterceptor,
                                        HttpLoggingInterceptor httpLoggingInterceptor) {

        // callTimeout caps the whole call, from connecting through reading the body, at
        // GENERAL_TIMEOUT seconds.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .callTimeout(AppConstant.GENERAL_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(headersInterceptor)
                .addInterceptor(httpLoggingInterceptor);
        return okHttpClientBuilder.build();

    }

    /**
     * Dagger matches this binding by its return type, DriverApiHeadersInterceptor, and ignores the
     * method name.
     */
    @Singleton
    @Provides
    DriverApiHeadersInterceptor provideMobileAccessTokenInterceptor() {
        return new DriverApiHeadersInterceptor();
    }


    @Singleton
    @Provides
    MapApi provideMapApiInterface(@Named("mapRetrofit") Retrofit retrofit) {
        return retrofit.create(MapApi.class);
    }

    @Singleton
    @Named("mapRetrofit")
    @Provides
    Retrofit provideRetrofitMap(@Named("okHttpMap") OkHttpClient okHttpClient,
                                LiveDataCallAdapterFactory liveDataCallAdapterFactory,
                                @Named("Gson") Converter.Factory converterFactory) {
        // The map backend has a separate base URL from getPickupRouteUrl(), with the same
        // slash-ending rule as every Retrofit here.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(NdkStrings.getPickupRouteUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(liveDataCallAdapterFactory)
                .build();
    }


    @Singleton
    @Provides
    MapRepository provideMapRepository(MapApi apiInterface) {
        return new MapRepository(apiInterface);
    }


    @Singleton
    @Provides
    MapApiHeadersInterceptor provideMapApiHeadersInterceptor() {
        return new MapApiHeadersInterceptor();
    }


    /**
     * Unlike the app client, this adds the header interceptor before the user-agent one, and it
     * uses ROUTE_TIMEOUT instead of GENERAL_TIMEOUT.
     */
    @Singleton
    @Named("okHttpMap")
    @Provides
    OkHttpClient provideOkHttpClientMap(MapApiHeadersInterceptor headersInterceptor,
                                        UserAgentInterceptor userAgentInterceptor,
                                        HttpLoggingInterceptor httpLoggingInterceptor) {

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .callTimeout(AppConstant.ROUTE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(headersInterceptor)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(httpLoggingInterceptor);
        return okHttpClientBuilder.build();
    }


    @Singleton
    @Provides
    RegisterApi provideRegisterApiInterface(@Named("registerRetrofit") Retrofit retrofit) {
        return retrofit.create(RegisterApi.class);
    }


    /**
     * Points at the same base URL as appRetrofit, but through a separate client, so register calls
     * carry RegisterHeadersInterceptor headers instead of the driver ones.
     */
    @Singleton
    @Named("registerRetrofit")
    @Provides
    Retrofit provideRetrofitRegister(@Named("okHttpRegister") OkHttpClient okHttpClient,
                                     LiveDataCallAdapterFactory liveDataCallAdapterFactory,
                                     @Named("Gson") Converter.Factory converterFactory) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(NdkStrings.getBaseUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(liveDataCallAdapterFactory)
                .build();
    }

    @Singleton
    @Provides
    RegisterRepository provideRegisterRepository(RegisterApi apiInterface) {
        return new RegisterRepository(apiInterface);
    }

    @Singleton
    @Provides
    RegisterHeadersInterceptor provideRegisterHeadersInterceptor() {
        return new RegisterHeadersInterceptor();
    }

    @Singleton
    @Named("okHttpRegister")
    @Provides
    OkHttpClient provideOkHttpClientRegister(RegisterHeadersInterceptor headersInterceptor,
                                             UserAgentInterceptor userAgentInterceptor,
                                             HttpLoggingInterceptor httpLoggingInterceptor) {

        // Shares GENERAL_TIMEOUT with the app client; the only difference is the header
        // interceptor and its position first in the chain.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .callTimeout(AppConstant.GENERAL_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(headersInterceptor)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(httpLoggingInterceptor);
        return okHttpClientBuilder.build();

    }

    @Singleton
    @Provides
    ChatApi provideChatApiInterface(@Named("chatRetrofit") Retrofit retrofit) {
        return retrofit.create(ChatApi.class);
    }

    @Singleton
    @Named("chatRetrofit")
    @Provides
    Retrofit provideRetrofitChat(@Named("okHttpChat") OkHttpClient okHttpClient,
                                 LiveDataCallAdapterFactory liveDataCallAdapterFactory,
                                 @Named("Gson") Converter.Factory converterFactory) {
        // Chat and chat file both use getChatApiUrl(); they are kept apart only so that each gets
        // its own client, headers and timeout.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(NdkStrings.getChatApiUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(liveDataCallAdapterFactory)
                .build();
    }

    @Singleton
    @Provides
    ChatRepository provideChatRepository(ChatApi apiInterface) {
        return new ChatRepository(apiInterface);
    }


    @Singleton
    @Provides
    ChatHeadersInterceptor provideChatHeadersInterceptor() {
        return new ChatHeadersInterceptor();
    }

    @Singleton
    @Named("okHttpChat")
    @Provides
    OkHttpClient provideOkHttpClientChat(ChatHeadersInterceptor headersInterceptor,
                                         UserAgentInterceptor userAgentInterceptor,
                                         HttpLoggingInterceptor httpLoggingInterceptor) {

        // CHAT_MESSAGE_TIMEOUT bounds each whole chat call, independent of the file-transfer limit
        // below.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .callTimeout(AppConstant.CHAT_MESSAGE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(headersInterceptor)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(httpLoggingInterceptor);
        return okHttpClientBuilder.build();
    }


    @Singleton
    @Provides
    ChatFileApi provideChatFileApiInterface(@Named("chatFileRetrofit") Retrofit retrofit) {
        return retrofit.create(ChatFileApi.class);
    }

    @Singleton
    @Named("chatFileRetrofit")
    @Provides
    Retrofit provideRetrofitChatFile(@Named("okHttpChatFile") OkHttpClient okHttpClient,
                                     LiveDataCallAdapterFactory liveDataCallAdapterFactory,
                                     @Named("Gson") Converter.Factory converterFactory) {
        // Same host as chatRetrofit; injecting the wrong one of the two named Retrofits would send
        // file calls with chat headers and timeout.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(NdkStrings.getChatApiUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(liveDataCallAdapterFactory)
                .build();
    }

    @Singleton
    @Provides
    ChatFileRepository provideChatFileRepository(ChatFileApi apiInterface) {
        return new ChatFileRepository(apiInterface);
    }


    @Singleton
    @Provides
    ChatFileHeadersInterceptor provideChatFileHeadersInterceptor() {
        return new ChatFileHeadersInterceptor();
    }

    @Singleton
    @Named("okHttpChatFile")
    @Provides
    OkHttpClient provideOkHttpClientChatFile(ChatFileHeadersInterceptor headersInterceptor,
                                             UserAgentInterceptor userAgentInterceptor,
                                             HttpLoggingInterceptor httpLoggingInterceptor) {

        // CHAT_FILE_TIMEOUT applies to whole file calls, so a transfer that runs past it is
        // cancelled even while bytes are still flowing.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .callTimeout(AppConstant.CHAT_FILE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(headersInterceptor)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(httpLoggingInterceptor);
        return okHttpClientBuilder.build();
    }



    @Provides
    AppExecutor provideAppExecutor() {
        return new AppExecutor(Executors.newSingleThreadExecutor(), new MainThreadExecutor());
    }

    /**
     * Every Retrofit asks for the converter by this name, so all seven backends parse JSON with
     * the same Gson instance.
     */
    @Singleton
    @Named("Gson")
    @Provides
    Converter.Factory provideConverter(Gson gson) {
        return GsonConverterFactory.create(gson);
    }


    @Singleton
    @Provides
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Maps Java field names to snake_case JSON keys in both directions; for example, a field
        // driverId reads and writes the key "driver_id".
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    @Singleton
    @Provides
    UserAgentInterceptor provideUserAgentInterceptor() {
        return new UserAgentInterceptor();
    }

    @Singleton
    @Provides
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // At Level.NONE the interceptor passes requests through without logging anything; because
        // it is a shared singleton, raising the level would log traffic on all seven clients at
        // once.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    /**
     * Unscoped, so each Retrofit built here receives its own LiveDataCallAdapterFactory instance.
     */
    @Provides
    public LiveDataCallAdapterFactory liveDataCallAdapterFactory() {
        return new LiveDataCallAdapterFactory();
    }


    @Singleton
    @Provides
    DeliveryApi provideDeliveryApiInterface(@Named("deliveryRetrofit") Retrofit retrofit) {
        return retrofit.create(DeliveryApi.class);
    }

    @Singleton
    @Named("deliveryRetrofit")
    @Provides
    Retrofit provideDeliveryRetrofit(@Named("okHttpDelivery") OkHttpClient okHttpClient,
                                     LiveDataCallAdapterFactory liveDataCallAdapterFactory,
                                     @Named("Gson") Converter.Factory converterFactory) {
        // The delivery backend has its own URL from getDeliveryUrl() and its own named client.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(NdkStrings.getDeliveryUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(liveDataCallAdapterFactory)
                .build();
    }

    @Singleton
    @Provides
    DeliveryRepository provideDeliveryRepository(DeliveryApi apiInterface) {
        return new DeliveryRepository(apiInterface);
    }

    @Singleton
    @Named("okHttpDelivery")
    @Provides
    OkHttpClient provideOkHttpClientDelivery(UserAgentInterceptor userAgentInterceptor,
                                             DeliveryApiHeadersInterceptor headersInterceptor,
                                             HttpLoggingInterceptor httpLoggingInterceptor) {

        // Uses the same interceptor order as the app client: user agent, then delivery headers,
        // then logging.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .callTimeout(AppConstant.GENERAL_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(headersInterceptor)
                .addInterceptor(httpLoggingInterceptor);
        return okHttpClientBuilder.build();

    }

    @Singleton
    @Provides
    DeliveryApiHeadersInterceptor provideDeliveryApiHeadersInterceptor() {
        return new DeliveryApiHeadersInterceptor();
    }


    @Singleton
    @Provides
    PostApi providePostApiInterface(@Named("postRetrofit") Retrofit retrofit) {
        return retrofit.create(PostApi.class);
    }

    @Singleton
    @Named("postRetrofit")
    @Provides
    Retrofit providePostRetrofit(@Named("okHttpPost") OkHttpClient okHttpClient,
                                     LiveDataCallAdapterFactory liveDataCallAdapterFactory,
                                     @Named("Gson") Converter.Factory converterFactory) {
        // Posts go to getPostUrl() through okHttpPost; apart from that, the build steps are the
        // same as for the other Retrofits.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(NdkStrings.getPostUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(liveDataCallAdapterFactory)
                .build();
    }

    @Singleton
    @Provides
    PostRepository providePostRepository(PostApi apiInterface) {
        return new PostRepository(apiInterface);
    }

    @Singleton
    @Named("okHttpPost")
    @Provides
    OkHttpClient provideOkHttpClientPost(UserAgentInterceptor userAgentInterceptor,
                                             PostApiHeadersInterceptor headersInterceptor,
                                             HttpLoggingInterceptor httpLoggingInterceptor) {

        // The post client gets GENERAL_TIMEOUT and adds its headers after the user agent, so
        // logging sees both.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .callTimeout(AppConstant.GENERAL_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(headersInterceptor)
                .addInterceptor(httpLoggingInterceptor);
        return okHttpClientBuilder.build();

    }

    @Singleton
    @Provides
    PostApiHeadersInterceptor providePostApiHeadersInterceptor() {
        return new PostApiHeadersInterceptor();
    }

}
