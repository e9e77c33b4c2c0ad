/*
 * Builds one HTTP request per instance and runs it asynchronously on a client shared by every
 * instance, delivering results to a Callback on the main thread. build() must come after url(),
 * because when the backend property is set it rewrites url and throws NullPointerException if url
 * is null. A successful response is parsed on the network thread. A transport failure, a non-2xx
 * status or a parse exception reaches onError instead of onResponse.
 */
package com.velnovex.xiangji.http;

import android.os.Handler;
import android.os.Looper;

import com.velnovex.xiangji.http.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * get() or post(), then url, params (form fields of a post), build and execute. The system
 * property "xiangji.backend", where set, takes the place of each URL's scheme and host.
 */
public class OkHttpUtils {
    /**
     * All instances share this one client, and with it its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final boolean post;
    private String url;
    private Map<String, String> params;

    private OkHttpUtils(boolean post) {
        this.post = post;
    }

    public static OkHttpUtils get() {
        return new OkHttpUtils(false);
    }

    public static OkHttpUtils post() {
        return new OkHttpUtils(true);
    }

    public OkHttpUtils url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpUtils params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public OkHttpUtils build() {
        String backend = System.getProperty("xiangji.backend");
        if (backend != null) {
            url = url.replaceFirst("^\\w+://[^/]+", backend);
        }
        return this;
    }

    public <T> void execute(Callback<T> callback) {
        Request.Builder request = new Request.Builder().url(url);
        if (post) {
            FormBody.Builder body = new FormBody.Builder();
            // With null params, a post still sends an empty form body; a get never reads params.
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    body.add(e.getKey(), e.getValue());
                }
            }
            request.post(body.build());
        }
        client.newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response after parsing, whether parsing succeeds
                // or throws.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    T data = callback.parseNetworkResponse(r, 0);
                    mainHandler.post(() -> callback.onResponse(data, 0));
                } catch (Exception e) {
                    mainHandler.post(() -> callback.onError(call, e, 0));
                }
            }
        });
    }
}
