/*
 * Turns drawables into bitmaps and rounds their corners. roundBitmap first flattens the drawable
 * with drawableToBitmap, wraps that bitmap in a rounded drawable, then flattens the rounded
 * drawable again so the caller gets a plain Bitmap.
 */
package com.applovin.array.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class BitmapUtil {

    /**
     * A BitmapDrawable gives its own bitmap; any other drawable is drawn at its intrinsic size
     * (at least 1x1).
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The null check matters: a BitmapDrawable without a bitmap falls through to drawing
        // instead of returning null.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size (a plain color, for example) report -1, and
        // createBitmap throws on a zero or negative size, so both sides are clamped to 1.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable paints into whatever bounds it had
        // before, possibly none.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The drawable as a bitmap with corners rounded by radius pixels.
     */
    public static Bitmap roundBitmap(Context context, Drawable drawable, float radius) {
        RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), drawableToBitmap(drawable));
        roundedDrawable.setAntiAlias(true);
        roundedDrawable.setCornerRadius(radius);
        // The rounded drawable is not a BitmapDrawable, so this call takes the drawing path and
        // renders the clipped corners into a new bitmap sized by the rounded drawable's intrinsic
        // size.
        return drawableToBitmap(roundedDrawable);
    }
}
