/* Stand-in for the NetworkBench (tingyun) APM agent, which no registry serves: trace calls do nothing. */
package com.networkbench.agent.impl.instrumentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/** Does the plain BitmapFactory call it wraps. */
public class NBSBitmapFactoryInstrumentation {
    public static Bitmap decodeStream(InputStream is) {
        return BitmapFactory.decodeStream(is);
    }
}
