/*
 * Share fields, each defaulting to empty string, never null initially.
 */
package com.norronor.share;

public class ShareContent {
    public String title = "";
    public String content = "";
    public String image = "";
    public String url = "";
}
