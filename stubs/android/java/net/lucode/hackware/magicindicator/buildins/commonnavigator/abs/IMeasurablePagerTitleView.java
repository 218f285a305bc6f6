/*
 * Stand-in for MagicIndicator's IMeasurablePagerTitleView (the library is not served here);
 * widget/MyCoustomTitle implements it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
