/*
 * Holds one search key string in a shared, lazily created instance, so one part of the app can
 * store it and another can read it later.
 */
package pro.calratra.fortyweeks.util;

public class SearchKeyUtil {
    //单例
    private static SearchKeyUtil instance;

    private SearchKeyUtil() {
    }

    private String searchKey;

    public static SearchKeyUtil getInstance() {
        synchronized (SearchKeyUtil.class) {
            if (instance == null) {
                instance = new SearchKeyUtil();
            }
        }
        return instance;
    }

    /**
     * Returns null until setSearchKey has been called.
     */
    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
