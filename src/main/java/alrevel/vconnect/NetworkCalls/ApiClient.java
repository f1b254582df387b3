/*
 * Builds one Retrofit instance on the first getClient call and returns it on every later call. All
 * requests therefore share the same OkHttp client, Gson converter and base URL.
 */
package alrevel.vconnect.NetworkCalls;

import android.annotation.SuppressLint;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class ApiClient {

    // the system property vconnect.api, when set, points the app at another server (the tests' stand-in)
    private static final String BASE_URL = System.getProperty("vconnect.api", "http://10.32.8.103:8888/api/");

    /**
     * Stays null until the first getClient call; after that the instance is kept for the life of
     * the process.
     */
    private static Retrofit retrofit = null;

    static Retrofit getClient() {
        if (retrofit == null) {

            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            // The level set last is the one in effect, so full request and response bodies are
            // logged, headers included.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);


            // Connect, write and read each time out after ten minutes.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .hostnameVerifier(new HostnameVerifier() {
                        @SuppressLint("BadHostnameVerifier")
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            HostnameVerifier hv =
                                    HttpsURLConnection.getDefaultHostnameVerifier();
                            return hv.verify(hostname, session);
                        }
                    })
                    .connectTimeout(10, TimeUnit.MINUTES)
                    .writeTimeout(10, TimeUnit.MINUTES)
                    .readTimeout(10, TimeUnit.MINUTES)
                    .build();

            // The Gson converter turns reply bodies into the model classes by their SerializedName
            // keys.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofit;
    }
}
