/*
 * Stand-in for the old Weibo share SDK's WeiboMultiMessage (com.sina.weibo.sdk is not served
 * here): the text and page of one share.
 */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;
    public WebpageObject mediaObject;
}
