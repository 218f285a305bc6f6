/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (the library is not served here): the
 * screens subclass it to give the tab titles.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** May be null: then no indicator is drawn. */
    public abstract IPagerIndicator getIndicator(Context context);

    /** Share of the row a title gets in adjust mode. */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
