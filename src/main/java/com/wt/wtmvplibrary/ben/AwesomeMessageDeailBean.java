package com.wt.wtmvplibrary.ben;

/**
 * 描述: 点赞消息, 与评论消息同形
 */
public class AwesomeMessageDeailBean extends CommentMessageDeailBean {
}
