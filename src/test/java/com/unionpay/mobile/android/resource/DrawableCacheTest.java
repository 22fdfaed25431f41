/*
 * One Robolectric test walks a single cache object through its life in a fixed order. It fetches
 * drawables by id and checks the type and look of each, then checks what repeated fetches share.
 * Then it calls a() and checks that the bitmap it had handed out is recycled and that c.a(context)
 * now returns a new object. The recycle check needs imageDrawable fetched before a(), and the
 * scaling check at the end needs that new object.
 */
package com.unionpay.mobile.android.resource;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** UnionPay's drawable cache: types built from b's rows, the image in assets/data.bin, the weak cache. */
@RunWith(RobolectricTestRunner.class)
public class DrawableCacheTest {
    @Test
    public void drawablesAreBuiltDecodedAndCached() {
        Context context = RuntimeEnvironment.getApplication();
        c cache = c.a(context);
        GradientDrawable rect = (GradientDrawable) cache.a(3001);
        assertEquals(Color.argb(255, 46, 134, 222), rect.getColor().getDefaultColor());
        // Android gives the radii as x,y pairs from the top-left corner clockwise, so the two top
        // corners get radius 4 and the two bottom ones are square.
        assertArrayEquals(new float[] {4, 4, 4, 4, 0, 0, 0, 0}, rect.getCornerRadii(), 0f);
        assertEquals(0, shadowOf(rect).getStrokeWidth());
        GradientDrawable strokeOnly = (GradientDrawable) cache.a(3002);
        // No fill colour is set on this drawable; only its 3-pixel stroke is expected.
        assertNull(strokeOnly.getColor());
        assertEquals(3, shadowOf(strokeOnly).getStrokeWidth());
        assertEquals(Color.rgb(230, 60, 60), shadowOf(strokeOnly).getStrokeColor());

        ShapeDrawable oval = (ShapeDrawable) cache.a(4001);
        assertTrue(oval.getShape() instanceof OvalShape);
        // 0xFFE63C3C is the opaque rgb(230, 60, 60) that 3002 uses for its stroke.
        assertEquals(0xFFE63C3C, oval.getPaint().getColor());
        assertEquals(Paint.Style.STROKE, oval.getPaint().getStyle());

        StateListDrawable button = (StateListDrawable) cache.a(2000);
        assertEquals(4, button.getStateCount());
        assertArrayEquals(new int[] {android.R.attr.state_pressed}, button.getStateSet(0));
        assertEquals(rect.getColor(), ((GradientDrawable) button.getStateDrawable(0)).getColor());
        assertTrue(button.getStateDrawable(2) instanceof ShapeDrawable);
        Drawable again = cache.a(3001);
        // Each fetch returns a new Drawable object, but it shares its ConstantState with the
        // earlier one.
        assertNotSame(rect, again);
        assertSame(rect.getConstantState(), again.getConstantState());

        BitmapDrawable imageDrawable = (BitmapDrawable) cache.a(1000);
        Bitmap image = imageDrawable.getBitmap();
        assertEquals(40, image.getWidth());
        assertEquals(20, image.getHeight());
        // While this object lives, the three-argument fetch returns the very bitmap already held,
        // still 40 by 20.
        assertSame(image, ((BitmapDrawable) cache.a(1000, 20, -1)).getBitmap());
        assertNull(cache.a(-1));

        cache.a();
        // The drawable is read after a(), so its weakly cached state is not collected before it.
        assertTrue(imageDrawable.getBitmap().isRecycled());
        c fresh = c.a(context);
        assertNotSame(cache, fresh);
        // The new object has nothing held, and the same call now gives 20 by 10, half of the 40 by
        // 20 image, where the earlier object returned the unscaled bitmap.
        Bitmap scaled = ((BitmapDrawable) fresh.a(1000, 20, -1)).getBitmap();
        assertEquals(20, scaled.getWidth());
        assertEquals(10, scaled.getHeight());
    }
}
