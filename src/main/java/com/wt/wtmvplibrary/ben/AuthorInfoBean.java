package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 作者详细信息
 */
public class AuthorInfoBean extends BaseBen {
}
