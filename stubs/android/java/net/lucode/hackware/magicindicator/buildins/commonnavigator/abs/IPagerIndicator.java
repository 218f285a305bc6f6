/*
 * Stand-in for MagicIndicator's IPagerIndicator (the library is not served here). Every adapter in
 * the app returns null for it, so it is a type only.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
