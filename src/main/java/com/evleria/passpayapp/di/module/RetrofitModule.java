/*
 * Wires seven network stacks, each a chain from an OkHttpClient with its own header interceptor
 * and timeout, to a Retrofit bound to a base URL from NdkStrings, to an API interface and then a
 * repository. The @Named qualifiers keep the seven OkHttpClients and seven Retrofits apart, since
 * they share a type. All stacks share one Gson converter, one UserAgentInterceptor and one
 * HttpLoggingInterceptor. The call adapter factory and AppExecutor are unscoped, so they are built
 * again for each injection. Every other binding is @Singleton and is created once per component.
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

@Module
public class RetrofitModule {

    @Singleton
    @Provides
    DriverApi provideDriverApiInterface(@Named("appRetrofit") Retrofit retrofit){
        // create returns a proxy that turns DriverApi's annotated methods into HTTP calls made
        // through appRetrofit's base URL and client.
        return retrofit.create(DriverApi.class);
    }

    @Singleton
    @Provides
    @Named("appRetrofit")
    Retrofit provideRetrofit(@Named("okHttpApp") OkHttpClient okHttpClient,
                             LiveDataCallAdapterFactory factory, @Named("Gson") Converter.Factory converter){
        // Retrofit throws IllegalArgumentException at build if the base URL path does not end in
        // "/". Relative endpoint paths resolve against it, the converter decodes bodies, and the
        // call adapter factory decides which return types API methods may use.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(NdkStrings.getBaseUrl())
                .addConverterFactory(converter)
                .addCallAdapterFactory(factory)
                .build();
    }

    @Singleton
    @Provides
    AppRepository provideAppRepository(DriverApi apiInterface, LatLongDao latLongDao, AppExecutor appExecutor)
    {
        // AppRepository is the only repository here that receives LatLongDao and an AppExecutor
        // besides its API. Being a singleton, it keeps the one AppExecutor it was given.
        return new AppRepository(apiInterface, latLongDao, appExecutor);
    }

    @Singleton
    @Provides
    @Named("okHttpApp")
    OkHttpClient provideOkHttpClientApp(UserAgentInterceptor userInterceptor,
                                        DriverApiHeadersInterceptor appApiHeadersInterceptor,
                             HttpLoggingInterceptor logging){
        // Interceptors run in the order added: user agent, then driver headers, then logging, so
        // logging sees the request with every header and query parameter already set. callTimeout,
        // in seconds, bounds the whole call from connecting to reading the body.
        return new OkHttpClient.Builder()
                .callTimeout(AppConstant.GENERAL_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(userInterceptor)
                .addInterceptor(appApiHeadersInterceptor)
                .addInterceptor(logging)
                .build();
    }

    @Singleton
    @Provides
    DriverApiHeadersInterceptor provideMobileAccessTokenInterceptor(){
        // The interceptor reads AppPref on every request, so one shared instance picks up company
        // and token changes without the client being rebuilt.
        return new DriverApiHeadersInterceptor();
    }

    @Provides
    @Singleton
    MapApi provideMapApiInterface(@Named("mapRetrofit") Retrofit retrofit){
        return retrofit.create(MapApi.class);
    }

    @Provides
    @Singleton
    @Named("mapRetrofit")
    Retrofit provideRetrofitMap(@Named("okHttpMap") OkHttpClient okHttpClient,
                            LiveDataCallAdapterFactory factory,
                            @Named("Gson") Converter.Factory converter){
        // The map stack uses its own base URL from getPickupRouteUrl, separate from the app and
        // register stacks.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(NdkStrings.getPickupRouteUrl())
                .addConverterFactory(converter)
                .addCallAdapterFactory(factory)
                .build();
    }

    @Provides
    @Singleton
    MapRepository provideMapRepository(MapApi apiInterface){
        return new MapRepository(apiInterface);
    }

    @Singleton
    @Provides
    MapApiHeadersInterceptor provideMapApiHeadersInterceptor(){
        return new MapApiHeadersInterceptor();
    }

    @Singleton
    @Provides
    @Named("okHttpMap")
    OkHttpClient provideOkHttpClientMap(MapApiHeadersInterceptor appApiHeadersInterceptor,
                                     UserAgentInterceptor userAgentInterceptor,
                                     HttpLoggingInterceptor logging){
        // Here the map header interceptor is added before the user agent one, the reverse of the
        // app client. Logging is still last, and ROUTE_TIMEOUT replaces GENERAL_TIMEOUT.
        return new OkHttpClient.Builder()
                .callTimeout(AppConstant.ROUTE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(appApiHeadersInterceptor)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(logging)
                .build();
    }

    @Provides
    @Singleton
    RegisterApi provideRegisterApiInterface(@Named("registerRetrofit") Retrofit retrofit) {
        return retrofit.create(RegisterApi.class);
    }

    @Singleton
    @Provides
    @Named("registerRetrofit")
    Retrofit provideRetrofitRegister(@Named("okHttpRegister") OkHttpClient okHttpClient,
            LiveDataCallAdapterFactory factory,@Named("Gson") Converter.Factory converter){
        // Same base URL as appRetrofit but a separate client, so register calls get
        // RegisterHeadersInterceptor and not the driver headers and query parameters.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(NdkStrings.getBaseUrl())
                .addConverterFactory(converter)
                .addCallAdapterFactory(factory)
                .build();
    }

    @Singleton
    @Provides
    RegisterRepository provideRegisterRepository(RegisterApi apiInterface)
    {
        return new RegisterRepository(apiInterface);
    }

    @Singleton
    @Provides
    RegisterHeadersInterceptor provideRegisterHeadersInterceptor(){
        return new RegisterHeadersInterceptor();
    }

    @Singleton
    @Provides
    @Named("okHttpRegister")
    OkHttpClient provideOkHttpClientRegister(RegisterHeadersInterceptor userInterceptor,
            UserAgentInterceptor userAgentInterceptor, HttpLoggingInterceptor logging){
        // Register headers go on first, then the user agent, then logging, under the general
        // timeout.
        return new OkHttpClient.Builder()
                .callTimeout(AppConstant.GENERAL_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(userInterceptor)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(logging)
                .build();
    }
    @Provides
    @Singleton
    ChatApi provideChatApiInterface(@Named("chatRetrofit") Retrofit retrofit) {
        return retrofit.create(ChatApi.class);
    }

    @Singleton
    @Provides
    @Named("chatRetrofit")
    Retrofit provideRetrofitChat(@Named("okHttpChat") OkHttpClient okHttpClient,
            LiveDataCallAdapterFactory factory,@Named("Gson") Converter.Factory converter){
        // The chat and chat-file Retrofits share getChatApiUrl but sit on separate clients, so the
        // two can differ in headers and timeout.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(NdkStrings.getChatApiUrl())
                .addConverterFactory(converter)
                .addCallAdapterFactory(factory)
                .build();
    }

    @Singleton
    @Provides
    ChatRepository provideChatRepository(ChatApi apiInterface)
    {
        return new ChatRepository(apiInterface);
    }

    @Singleton
    @Provides
    ChatHeadersInterceptor provideChatHeadersInterceptor(){
        return new ChatHeadersInterceptor();
    }

    @Singleton
    @Provides
    @Named("okHttpChat")
    OkHttpClient provideOkHttpClientChat(ChatHeadersInterceptor userInterceptor,
            UserAgentInterceptor userAgentInterceptor, HttpLoggingInterceptor logging){
        // CHAT_MESSAGE_TIMEOUT bounds each whole chat call.
        return new OkHttpClient.Builder()
                .callTimeout(AppConstant.CHAT_MESSAGE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(userInterceptor)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(logging)
                .build();
    }
    @Provides
    @Singleton
    ChatFileApi provideChatFileApiInterface(@Named("chatFileRetrofit") Retrofit retrofit) {
        return retrofit.create(ChatFileApi.class);
    }

    @Singleton
    @Provides
    @Named("chatFileRetrofit")
    Retrofit provideRetrofitChatFile(@Named("okHttpChatFile") OkHttpClient okHttpClient,
            LiveDataCallAdapterFactory factory,@Named("Gson") Converter.Factory converter){
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(NdkStrings.getChatApiUrl())
                .addConverterFactory(converter)
                .addCallAdapterFactory(factory)
                .build();
    }

    @Singleton
    @Provides
    ChatFileRepository provideChatFileRepository(ChatFileApi apiInterface)
    {
        return new ChatFileRepository(apiInterface);
    }

    @Singleton
    @Provides
    ChatFileHeadersInterceptor provideChatFileHeadersInterceptor(){
        return new ChatFileHeadersInterceptor();
    }

    @Singleton
    @Provides
    @Named("okHttpChatFile")
    OkHttpClient provideOkHttpClientChatFile(ChatFileHeadersInterceptor userInterceptor,
            UserAgentInterceptor userAgentInterceptor, HttpLoggingInterceptor logging){
        // CHAT_FILE_TIMEOUT lets file calls be bounded separately from chat message calls on the
        // same host.
        return new OkHttpClient.Builder()
                .callTimeout(AppConstant.CHAT_FILE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(userInterceptor)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(logging)
                .build();
    }

    @Provides
    AppExecutor provideAppExecutor(){
        // Unscoped, so each injection point gets a new AppExecutor with its own single background
        // thread plus a MainThreadExecutor.
        return new AppExecutor(Executors.newSingleThreadExecutor(), new MainThreadExecutor());
    }

    @Singleton
    @Provides
    @Named("Gson")
    Converter.Factory provideConverter(Gson gson){
        // One converter instance is shared by all seven Retrofits, so a change to the Gson setup
        // affects every API.
        return GsonConverterFactory.create(gson);
    }

    @Singleton
    @Provides
    Gson provideGson(){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Java field names map to lowercase underscore JSON keys. For example, a field
        // driverTokenId is read from and written as "driver_token_id"; a field with
        // @SerializedName keeps its given name.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    @Singleton
    @Provides
    UserAgentInterceptor provideUserAgentInterceptor(){
        // This one instance is shared by all seven clients.
        return new UserAgentInterceptor();
    }

    @Singleton
    @Provides
    HttpLoggingInterceptor provideHttpLoggingInterceptor(){
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At Level.NONE requests pass through with nothing logged. All clients share this
        // instance, so raising the level here affects every client at once.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    @Provides
    public LiveDataCallAdapterFactory liveDataCallAdapterFactory() {
        // Unscoped, so each Retrofit that asks for it gets its own adapter factory instance.
        return new LiveDataCallAdapterFactory();
    }

    @Singleton
    @Provides
    DeliveryApi provideDeliveryApiInterface(@Named("deliveryRetrofit") Retrofit retrofit) {
        return retrofit.create(DeliveryApi.class);
    }

    @Singleton
    @Provides
    @Named("deliveryRetrofit")
    Retrofit provideDeliveryRetrofit(@Named("okHttpDelivery") OkHttpClient okHttpClient,
                                 LiveDataCallAdapterFactory factory, @Named("Gson") Converter.Factory converter){
        // The delivery stack uses the base URL from getDeliveryUrl.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(NdkStrings.getDeliveryUrl())
                .addConverterFactory(converter)
                .addCallAdapterFactory(factory)
                .build();
    }

    @Singleton
    @Provides
    DeliveryRepository provideDeliveryRepository(DeliveryApi apiInterface){
        return new DeliveryRepository(apiInterface);
    }

    @Singleton
    @Provides
    @Named("okHttpDelivery")
    OkHttpClient provideOkHttpClientDelivery(UserAgentInterceptor userInterceptor,
                                        DeliveryApiHeadersInterceptor deliveryApiHeadersInterceptor,
                                        HttpLoggingInterceptor logging){
        // Same order as the app client: user agent, then delivery headers, then logging last.
        return new OkHttpClient.Builder()
                .callTimeout(AppConstant.GENERAL_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(userInterceptor)
                .addInterceptor(deliveryApiHeadersInterceptor)
                .addInterceptor(logging)
                .build();
    }

    @Singleton
    @Provides
    DeliveryApiHeadersInterceptor provideDeliveryApiHeadersInterceptor(){
        return new DeliveryApiHeadersInterceptor();
    }

    @Singleton
    @Provides
    PostApi providePostApiInterface(@Named("postRetrofit") Retrofit retrofit) {
        return retrofit.create(PostApi.class);
    }

    @Singleton
    @Provides
    @Named("postRetrofit")
    Retrofit providePostRetrofit(@Named("okHttpPost") OkHttpClient okHttpClient,
                                     LiveDataCallAdapterFactory factory, @Named("Gson") Converter.Factory converter){
        // The post stack uses the base URL from getPostUrl.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(NdkStrings.getPostUrl())
                .addConverterFactory(converter)
                .addCallAdapterFactory(factory)
                .build();
    }

    @Singleton
    @Provides
    PostRepository providePostRepository(PostApi apiInterface){
        return new PostRepository(apiInterface);
    }

    @Singleton
    @Provides
    @Named("okHttpPost")
    OkHttpClient provideOkHttpClientPost(UserAgentInterceptor userInterceptor,
                                             PostApiHeadersInterceptor postApiHeadersInterceptor,
                                             HttpLoggingInterceptor logging){
        // PostApiHeadersInterceptor adds driver_uuid and company_uuid on every path, without the
        // three path exemptions the driver interceptor has.
        return new OkHttpClient.Builder()
                .callTimeout(AppConstant.GENERAL_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(userInterceptor)
                .addInterceptor(postApiHeadersInterceptor)
                .addInterceptor(logging)
                .build();
    }

    @Singleton
    @Provides
    PostApiHeadersInterceptor providePostApiHeadersInterceptor(){
        return new PostApiHeadersInterceptor();
    }
}
