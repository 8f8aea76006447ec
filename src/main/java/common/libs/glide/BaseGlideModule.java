package common.libs.glide;

import model.GlideUrl;

import okhttp.Interceptor;
import okhttp.OkHttpClient;
import okhttp.Request;
import okhttp.Response;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import logging.Logger;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import glidemodule.GlideModuleBase;

/**
 * Holds the context from the latest registerComponents call in a static field, so it is replaced
 * each time components are registered.
 */
public final class BaseGlideModule extends GlideModuleBase {
    public static Context appContext;

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appContext = context;
        super.registerComponents(context, glide, registry);
        // GlideUrl loads go through an OkHttp client whose three builder settings each take 10000
        // ms (10 seconds), with an interceptor that adds the Accept header.
        registry.r(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(new OkHttpClient.Builder()
                        .c(10000L, TimeUnit.MILLISECONDS)
                        .d(10000L, TimeUnit.MILLISECONDS)
                        .e(10000L, TimeUnit.MILLISECONDS)
                        .a(new Interceptor() {
							@Override
							public Response intercept(final Chain chain) {
								return addHeadersAndProceed(chain);
							}
						})
                        .build()));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    // Adds an Accept header preferring WebP to every image request.
    public final Response addHeadersAndProceed(final Interceptor.Chain chain) {
        Request newRequest = null;
        try {
            Request request = chain.request();
            System.nanoTime();
            newRequest = request.newBuilder()
                    .a("Accept", "image/webp,image/*,*/*;q=0.8")
                    .build();
            Logger.debug("Glide request : %s", newRequest.toString());
        } catch (Exception ex) {
            // Errors here are logged and not rethrown, so the request still goes ahead.
            Logger.error(ex, "Glide Exception - ");
        }
        return chain.proceed(newRequest);
    }
}
