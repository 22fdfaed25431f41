/* Stand-in for UnionPay's drawable helper h (billing; not served): plain drawables for the types c builds from b's rows. */
package com.unionpay.mobile.android.utils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;

public final class h {
    /** One drawable from four parts: normal, pressed, focused and disabled. */
    public static Drawable a(Drawable normal, Drawable pressed, Drawable focused, Drawable disabled) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[] {android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[] {android.R.attr.state_focused}, focused);
        drawable.addState(new int[] {-android.R.attr.state_enabled}, disabled);
        drawable.addState(new int[0], normal);
        return drawable;
    }

    /**
     * A rounded rectangle. paint: 0 the fill, 1 the stroke, 2 both; corners: radii from the top
     * left, clockwise; fill: {alpha, red, green, blue}; then the stroke's width, red, green, blue.
     */
    public static Drawable a(int paint, int[] corners, float[] fill, float width, float red, float green, float blue) {
        GradientDrawable drawable = new GradientDrawable();
        float[] radii = new float[8];
        for (int i = 0; i < radii.length; i++) {
            radii[i] = corners[i / 2];
        }
        drawable.setCornerRadii(radii);
        if (paint != 1) {
            drawable.setColor(Color.argb((int) fill[0], (int) fill[1], (int) fill[2], (int) fill[3]));
        }
        if (paint != 0) {
            drawable.setStroke((int) width, Color.rgb((int) red, (int) green, (int) blue));
        }
        return drawable;
    }

    /** A shape (0 rectangle, 1 oval) of one colour, in paint style mode (0 fill, 1 stroke, 2 fill and stroke). */
    public static Drawable a(int color, int shape, int mode) {
        ShapeDrawable drawable = new ShapeDrawable(shape == 1 ? new OvalShape() : new RectShape());
        drawable.getPaint().setColor(color);
        drawable.getPaint().setStyle(Paint.Style.values()[mode]);
        return drawable;
    }
}
