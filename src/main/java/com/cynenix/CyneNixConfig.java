/*
 * Holds one process-wide product name in a static field; it starts as "RNGalaxy" and any caller
 * can replace it through the setter.
 */
package com.cynenix;

/**
 * 动态配置数据存放，比如：productName
 */

public class CyneNixConfig {
    private static String productName = "RNGalaxy";

    public static String getProductName() {
        return productName;
    }

    public static void setProductName(String productName) {
        CyneNixConfig.productName = productName;
    }

}
