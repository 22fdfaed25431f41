/* Stand-in for UnionPay's drawable tables b (billing; not served): a few rows for each range c builds in code. */
package com.unionpay.mobile.android.resource;

public final class b {
    /** 2000 + row: the types a button is made of, in states normal, pressed, focused, disabled. */
    public static final int[][] a_4 = {{3000, 3001, 3002, 4000}, {4000, 4001, 4002, 3000}};

    /** 3000 + row: fill colour {alpha, red, green, blue}. */
    public static final float[][] b = {{255, 255, 255, 255}, {255, 46, 134, 222}, {128, 200, 200, 200}};

    /** 3000 + row: stroke {width, red, green, blue}. */
    public static final float[][] c = {{2, 204, 204, 204}, {1, 30, 100, 180}, {3, 230, 60, 60}};

    /** 3000 + row: corner radii {top left, top right, bottom right, bottom left}. */
    public static final int[][] d = {{8, 8, 8, 8}, {4, 4, 0, 0}, {0, 0, 0, 0}};

    /** 3000 + row: what is painted: 0 the fill, 1 the stroke, 2 both. */
    public static final int[] e = {2, 0, 1};

    /** 4000 + row: colour. */
    public static final int[] f = {0xFF2E86DE, 0xFFE63C3C, 0xFF27AE60};

    /** 4000 + row: shape, 0 rectangle or 1 oval. */
    public static final int[] g = {0, 1, 1};

    /** 4000 + row: paint style, 0 fill, 1 stroke or 2 fill and stroke. */
    public static final int[] h = {0, 1, 2};
}
