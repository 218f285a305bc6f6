/*
 * Stand-in for the old Weibo share SDK's TextObject (com.sina.weibo.sdk is not served here).
 */
package com.sina.weibo.sdk.api;

public class TextObject {

    public String text;
}
