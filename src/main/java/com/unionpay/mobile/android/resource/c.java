/*
 * Loads drawables by integer type id and keeps one shared instance with a cache of weak references
 * to each drawable's constant state. Types in the 2000, 3000 and 4000 ranges are built through h.a
 * from rows of the b tables, picked by the last three digits. Any other type, or a build that
 * gives null, is decoded from the bundled assets/data.bin through its index table and optionally
 * scaled. Each result is cached, and a() recycles the cached bitmaps and drops the instance.
 */
package com.unionpay.mobile.android.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.unionpay.mobile.android.utils.h;
import com.unionpay.mobile.android.utils.k;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;

@NBSInstrumented
public final class c {
    /**
     * The context passed on the first a(Context) call is kept for all later calls until a() resets
     * this.
     */
    private static c instance = null;
    /**
     * Weak references let the states be collected; a lookup that finds a cleared entry removes it.
     */
    private HashMap<Integer, WeakReference<Drawable.ConstantState>> cache = new HashMap<Integer, WeakReference<Drawable.ConstantState>>();
    private Context context = null;

    private c(Context context) {
        this.context = context;
    }

    public final static c a(Context context) {
        if (instance == null) {
            instance = new c(context);
        }

        return instance;
    }

    /**
     * -1 for both sizes means bitmaps keep their natural size.
     */
    public final Drawable a(int type) {
        return a(type, -1, -1);
    }

    public final Drawable a(int type, int dw, int dh) {
        Drawable drawable = null;

        // Negative types return null and are never cached.
        if (type >= 0) {
            WeakReference<Drawable.ConstantState> mWeakDrawable = cache.get(type);
            if (mWeakDrawable != null) {
                Drawable.ConstantState mDrawableConstant = mWeakDrawable
                        .get();
                if (mDrawableConstant != null) {
                    // A hit returns a new Drawable built from the cached state.
                    return mDrawableConstant.newDrawable();
                } else {
                    cache.remove(type);
                }
            }

            // Type 3012 gives prefix 3000 and postfix 12, so row 12 of each table below is used.
            int prefix = (type / 1000) * 1000;
            int postfix = type % 1000;
            switch (prefix) {
                case 2000:
                    int[] parts = b.a_4[postfix];
                    // Each of the four part ids goes back through this method, so the parts are
                    // cached too and get the same dw and dh.
                    drawable = h.a(a(parts[0], dw, dh),
                            a(parts[1], dw, dh),
                            a(parts[2], dw, dh),
                            a(parts[3], dw, dh));
                    break;
                case 3000:
                    int colorType = b.e[postfix];
                    int[] corner = b.d[postfix];
                    float[] solid = b.b[postfix];
                    float[] stroke = b.c[postfix];
                    drawable = h.a(colorType, corner, solid, stroke[0],
                            stroke[1], stroke[2], stroke[3]);
                    break;
                case 4000:
                    int color = b.f[postfix];
                    int shape = b.g[postfix];
                    int mode = b.h[postfix];
                    drawable = h.a(color, shape, mode);
                    break;
                // Other prefixes, including the 1000 range, fall through to the data file read
                // below.
                default:
                    break;
            }

            // not cached and not generated, then read the bitmap from the bundled data file
            if (drawable == null) {
                InputStream is = a.class.getClassLoader()
                        .getResourceAsStream("assets/data.bin");
                DataInputStream dis = new DataInputStream(is);
                try {
                    // Index entries are 8 bytes, two ints for offset and size, starting at type
                    // 1000; type 1005 reads the entry at byte 40.
                    int indexPos = (type - 1000) * 8;
                    int skip = indexPos, n = 0;
                    while (true) {
                        // skip can move fewer bytes than asked, so it repeats with the remainder
                        // until the full distance is covered.
                        n = (int) dis.skip(skip);
                        if (n >= skip)
                            break;
                        skip -= n;
                    }

                    int binPos = dis.readInt();
                    int binSize = dis.readInt();

                    // binPos counts from the start of the file, while the stream now sits just
                    // past the entry; for type 1005 with an offset of 5000 this skips 5000 - 48 =
                    // 4952 bytes.
                    skip = binPos - (indexPos + 8);
                    n = 0;
                    while (true) {
                        n = (int) dis.skip(skip);
                        if (n >= skip)
                            break;
                        skip -= n;
                    }

                    // Marks the image start, with a read limit of its size, before the bitmap
                    // decoder reads from the stream.
                    dis.mark(binSize);
                    Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeStream(dis);
                    Rect padding = new Rect();
                    // A nine-patch chunk means the image stretches by its own patches, so it is
                    // wrapped as a NinePatchDrawable and dw and dh are ignored.
                    byte[] chunk = bitmap.getNinePatchChunk();

                    if (chunk == null) {
                        // With both sizes given, the bitmap is scaled to exactly dw x dh and the
                        // aspect ratio is not kept.
                        if (-1 != dh && -1 != dw) {
                            Bitmap dstbp = Bitmap.createScaledBitmap(bitmap,
                                    dw, dh, true);
                            // createScaledBitmap can return the source itself when the size is
                            // unchanged, so only a distinct copy lets the source be recycled.
                            if (dstbp != bitmap) {
                                bitmap.recycle();
                            }
                            drawable = new BitmapDrawable(context.getResources(), dstbp);
                        } else if (-1 != dh && -1 == dw) {
                            // Only the height is given, so the width follows the aspect ratio: a
                            // 200x100 bitmap with dh 50 gives a ratio of 2.0 and w 100.
                            float scaleWidth = (float) bitmap.getWidth()
                                    / (float) bitmap.getHeight();
                            int w = (int) (scaleWidth * dh);
                            k.a("img", "w=" + w + ",h=" + dh);
                            Bitmap dstbp = Bitmap.createScaledBitmap(bitmap, w,
                                    dh, true);
                            if (dstbp != bitmap) {
                                bitmap.recycle();
                            }
                            drawable = new BitmapDrawable(context.getResources(), dstbp);
                        } else if (-1 != dw && -1 == dh) {
                            // Only the width is given: a 200x100 bitmap with dw 100 gives a ratio
                            // of 0.5 and a height of 50.
                            float scaleHeight = (float) bitmap.getHeight()
                                    / (float) bitmap.getWidth();
                            int scaledHeight = (int) (scaleHeight * dw);
                            Bitmap dstbp = Bitmap.createScaledBitmap(bitmap, dw,
                                    scaledHeight, true);
                            if (dstbp != bitmap) {
                                bitmap.recycle();
                            }
                            drawable = new BitmapDrawable(context.getResources(), dstbp);
                        } else {
                            drawable = new BitmapDrawable(context.getResources(), bitmap);
                        }
                    } else {
                        drawable = new NinePatchDrawable(context.getResources(), bitmap,
                                chunk, padding, null);
                    }

                    dis.close();
                    is.close();
                } catch (IOException e) {
                    // On a read failure, null is returned and nothing is cached.
                    drawable = null;
                    e.printStackTrace();
                } finally {
                    try {
                        dis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Later hits make new drawables from this state, while this first caller gets the
            // original drawable.
            if (drawable != null) {
                Drawable.ConstantState mConstantState = drawable
                        .getConstantState();
                cache.put(type, new WeakReference<Drawable.ConstantState>(
                        mConstantState));
            }
        }

        return drawable;
    }

    /**
     * Recycles the bitmap of every cached entry still alive, so call this only once drawables from
     * this loader are no longer shown. It then clears the cache and drops the instance, so the
     * next a(Context) starts over with its own context.
     */
    public final void a() {
        for (WeakReference<Drawable.ConstantState> wdc : cache.values()) {
            Drawable.ConstantState dc = wdc.get();
            if (dc != null) {
                Drawable d = dc.newDrawable();
                if (d instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                    bitmap.recycle();
                }
            }
        }

        cache.clear();

        instance = null;
    }
}
