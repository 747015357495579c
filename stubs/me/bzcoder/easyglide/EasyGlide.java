/*
 * Stand-in for EasyGlide (me.bzcoder.easyglide), which no registry serves: image loading handed on
 * to Glide, with the app's placeholder, and in grey while isGrayPicture is set.
 */
package me.bzcoder.easyglide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

public final class EasyGlide {
    public static int placeHolderImageView;
    public static boolean isGrayPicture;

    private EasyGlide() {
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, placeHolderImageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeHolder) {
        load(context, url, imageView, new RequestOptions().placeholder(placeHolder).error(placeHolder));
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView, RequestOptions.bitmapTransform(new CircleCrop()).placeholder(placeHolderImageView));
    }

    public static void loadRoundCornerImage(Context context, String url, int radius, int margin, ImageView imageView) {
        load(context, url, imageView, RequestOptions.bitmapTransform(new RoundedCorners(radius + margin)).placeholder(placeHolderImageView));
    }

    private static void load(Context context, String url, ImageView imageView, RequestOptions options) {
        if (isGrayPicture) {
            options = options.transform(new Gray());
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /** Draws the picture without its colours. */
    private static final class Gray extends BitmapTransformation {
        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap gray = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            new Canvas(gray).drawBitmap(toTransform, 0, 0, paint);
            return gray;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update("EasyGlide.Gray".getBytes());
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Gray;
        }

        @Override
        public int hashCode() {
            return "EasyGlide.Gray".hashCode();
        }
    }
}
