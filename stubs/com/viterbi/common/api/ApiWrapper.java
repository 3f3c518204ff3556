// Stand-in for the app framework's (com.viterbi.common) HTTP API wrapper, handing on to OkHttp and Gson.
// Setting: system property api.hosts = "host=ip:port[,host2=ip2:port2]" sends requests for a listed host to that address.
package com.viterbi.common.api;

import com.google.gson.Gson;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiWrapper {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        for (String entry : System.getProperty("api.hosts", "").split(",")) {
            String[] hostAndTarget = entry.trim().split("=", 2);
            if (hostAndTarget.length == 2 && hostAndTarget[0].equalsIgnoreCase(request.url().host())) {
                String[] target = hostAndTarget[1].split(":", 2);
                HttpUrl.Builder url = request.url().newBuilder().host(target[0]);
                if (target.length == 2) url.port(Integer.parseInt(target[1]));
                request = request.newBuilder().url(url.build()).build();
                break;
            }
        }
        return chain.proceed(request);
    }).build();
    private final Gson gson = new Gson();

    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) throw new APIException(response.code(), "请求失败: " + response.code());
                Object data = gson.fromJson(response.body().string(), Object.class);
                if (data == null) throw new APIException(-1, "返回数据为空");
                return data;
            }
        });
    }
}
