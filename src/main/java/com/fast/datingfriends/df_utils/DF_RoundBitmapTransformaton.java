/*
 * A Glide bitmap transformation that first centre-crops the source to the requested output size
 * and then rounds the corners of that cropped bitmap, so the rounding falls on the visible edges;
 * the corner radius is turned from dp into pixels once, in the constructor.
 */
package com.fast.datingfriends.df_utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Centre-crops the bitmap and rounds its corners; the radius is in dp.
 */
public class DF_RoundBitmapTransformaton extends BitmapTransformation {
    private final int radius;

    public DF_RoundBitmapTransformaton(Context context, int radius) {
        // The density scales dp to px and the cast truncates; e.g. 8 dp at density 2.75 gives 22
        // px.
        this.radius = (int) (radius * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key joins the class name with the pixel radius, so cached results made with
        // different radii are kept apart.
        messageDigest.update((getClass().getName() + radius).getBytes());
    }
}
