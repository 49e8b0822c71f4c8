/*
 * Downloads a bitmap from a URL with the shared OkHttpClient and hands it to an ImageView. The
 * view's tag holds the latest URL requested for it, so a late result for an older request is
 * dropped.
 */
package com.ralveza.arms.http.imageloader;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片加载: 在 io 线程下载并解码图片, 回到主线程设置给 ImageView
 */
@Singleton
public class ImageLoader {
    private final OkHttpClient mClient;

    @Inject
    public ImageLoader(OkHttpClient client) {
        this.mClient = client;
    }

    /**
     * 下载或解码失败时 ImageView 保持原样; 被复用的 View 只显示最后一次请求的图片
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        // Example: a recycled row asked first for A and then for B has tag B, so if A arrives
        // later it fails the check below and is dropped.
        imageView.setTag(url);
        Single.fromCallable(() -> {
            try (Response response = mClient.newCall(new Request.Builder().url(url).build()).execute()) {
                // The response is closed after decoding. BitmapFactory returns null for data it
                // cannot decode, and a null result from fromCallable becomes an error.
                return BitmapFactory.decodeStream(response.body().byteStream());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (url.equals(imageView.getTag())) {
                        imageView.setImageBitmap(bitmap);
                    }
                }, t -> {
                });
    }
}
