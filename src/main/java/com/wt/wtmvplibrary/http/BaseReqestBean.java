/*
 * An empty subclass of BaseBen that adds no fields or methods.
 */
package com.wt.wtmvplibrary.http;

import com.wt.wtmvplibrary.base.BaseBen;

public class BaseReqestBean extends BaseBen {
}
