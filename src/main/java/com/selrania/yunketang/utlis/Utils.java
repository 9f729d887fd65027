/*
 * Gathers unrelated static helpers that read package info, external storage and connectivity
 * state, grade passwords, and load images through Glide with a rounded-corner transformation.
 * down_url is the one piece of shared state: the update dialog writes it and UpdateService reads
 * it.
 */
package com.selrania.yunketang.utlis;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class Utils {

    /**
     * The update file's address: set by the update dialog, read by UpdateService.
     */
    public static String down_url;

    public static int getVersion(Context context) {
        try {
            // If the lookup fails the method returns 0, which is lower than any positive
            // versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Password strength by the kinds of characters it holds (digits, letters, others): 0 strong for
     * all three kinds, 1 medium for two, 2 weak otherwise.
     */
    public static int rexCheckPassword(String password) {
        // Each check below searches anywhere in the string because of the .* on both sides.
        // Study@2026 has digits, letters and @, so 3 kinds give 0. abcdefgh has letters only, so 1
        // kind gives 2. Non-ASCII letters count as the third kind.
        int kinds = 0;
        if (password.matches(".*\\d.*")) kinds++;
        if (password.matches(".*[a-zA-Z].*")) kinds++;
        if (password.matches(".*[^a-zA-Z0-9].*")) kinds++;
        // Zero kinds and one kind both give 2, so an empty password is weak too.
        return kinds == 3 ? 0 : kinds == 2 ? 1 : 2;
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected.
        return info != null && info.isConnected();
    }

    /**
     * Loads url into imageView with corners rounded by radius px; defaultRes shows until it loads and
     * when it fails.
     */
    public static void ShowImgR(Context context, String url, int defaultRes, ImageView imageView, int radius) {
        // asBitmap makes Glide hand a Bitmap to RoundTransform, and one resource serves as both
        // the placeholder and the error image.
        Glide.with(context).load(url).asBitmap().placeholder(defaultRes).error(defaultRes)
                .transform(new RoundTransform(context, radius)).into(imageView);
    }

    private static class RoundTransform extends BitmapTransformation {
        private final int radius;

        RoundTransform(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // The output takes the source's own size, not outWidth and outHeight, and it is
            // allocated fresh rather than taken from the pool.
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader paints source pixels only inside the rounded rectangle, so the corners
            // outside it stay transparent in the ARGB_8888 bitmap.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key; including the radius keeps images rounded by
            // different radii from sharing one cached result.
            return "round" + radius;
        }
    }
}
