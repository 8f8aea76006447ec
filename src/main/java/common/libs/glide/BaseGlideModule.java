/*
 * Makes Glide load GlideUrl images through an OkHttp client with 10-second connect, read and write
 * timeouts, and keeps the Context that Glide hands over in a static field. Each request passes
 * through an interceptor that calls addHeadersAndProceed, which sets the Accept header, logs the
 * request and forwards it down the chain.
 */
package common.libs.glide;

import com.bumptech.glide.load.model.GlideUrl;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import logging.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.module.AppGlideModule;

public final class BaseGlideModule extends AppGlideModule {
    /**
     * Null until Glide calls registerComponents, and overwritten on every later call.
     */
    public static Context appContext;

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appContext = context;
        super.registerComponents(context, glide, registry);
        // replace removes Glide's default loaders from GlideUrl to InputStream, so every such
        // image load goes through this OkHttp client.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(new OkHttpClient.Builder()
                        .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                        .readTimeout(10000L, TimeUnit.MILLISECONDS)
                        .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                        .addInterceptor(new Interceptor() {
							@Override
							public Response intercept(final Chain chain) throws IOException {
								return addHeadersAndProceed(chain);
							}
						})
                        .build()));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Only delegates, so the builder keeps Glide's defaults.
        super.applyOptions(context, builder);
    }

    // Adds an Accept header preferring WebP to every image request.
    public final Response addHeadersAndProceed(final Interceptor.Chain chain) throws IOException {
        Request newRequest = null;
        try {
            Request request = chain.request();
            // header() replaces any Accept value already on the request instead of adding a second
            // one.
            newRequest = request.newBuilder()
                    .header("Accept", "image/webp,image/*,*/*;q=0.8")
                    .build();
            Logger.debug("Glide request : %s", newRequest.toString());
        } catch (Exception ex) {
            Logger.error(ex, "Glide Exception - ");
        }
        return chain.proceed(newRequest);
    }
}
