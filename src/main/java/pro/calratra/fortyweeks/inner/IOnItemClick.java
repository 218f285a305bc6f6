/*
 * Click callback reporting position, type and item, optionally with the View.
 */
package pro.calratra.fortyweeks.inner;

import android.view.View;

public interface IOnItemClick<T> {

    void onItemClick(int position, int type, T t);
    void onItemClickWithView(int position, int type, View v, T t);
}
