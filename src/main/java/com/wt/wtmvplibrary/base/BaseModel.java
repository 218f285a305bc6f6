/*
 * Empty base class for models, with no fields or methods.
 */
package com.wt.wtmvplibrary.base;

public class BaseModel {

}
