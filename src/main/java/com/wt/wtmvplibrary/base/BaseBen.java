package com.wt.wtmvplibrary.base;

import java.io.Serializable;

/**
 * 接收服务器数据模板
 */
public class BaseBen implements Serializable,Cloneable {
}
