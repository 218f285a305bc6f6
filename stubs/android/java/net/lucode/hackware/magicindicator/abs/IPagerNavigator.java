/*
 * Stand-in for MagicIndicator's IPagerNavigator (the library is not served here): what a
 * MagicIndicator passes to the navigator it holds. Written from the app's callers.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
