/* Stand-in for the Umeng share SDK (com.umeng.socialize; not served): no platform app is installed here. */
package com.umeng.socialize.media;

import android.content.Context;

/** An image given by its url, path or name; it holds its fields. */
public class UMImage {
    public enum CompressStyle {
        SCALE
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
