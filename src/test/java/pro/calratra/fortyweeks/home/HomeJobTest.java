package pro.calratra.fortyweeks.home;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import host.Host;
import pro.calratra.fortyweeks.JobTest;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.ui.home.HomeFragment;

/** Reading the home tab's pages: the pager of the home tab, its shown page and lists. */
abstract class HomeJobTest extends JobTest {

    static HomeFragment home() {
        for (Fragment f : ((MainActivity) Host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    static ViewPager homePager() {
        return home().getView().findViewById(R.id.viewPager);
    }

    /** The page of the home tab the user sees: the pager's primary item. */
    static View page() {
        for (Fragment f : home().getChildFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    static List<String> pageTexts() {
        return Host.texts(page());
    }

    /** Taps the text on the shown page of the home tab, once it shows. */
    static void tapOnPage(String text) {
        Host.waitFor(() -> within(page(), text) != null);
        Host.tap(within(page(), text));
    }

    /** The first view inside the root that shows the text. */
    static View within(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = within(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows the text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row \"" + text + "\" in " + Host.texts(list));
    }

    /** The list with the id that is on the current screen, after the frames due are drawn. */
    static RecyclerView shownList(int id) {
        Host.frame();
        return shown(Host.current().getWindow().getDecorView(), id);
    }

    private static RecyclerView shown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id && view instanceof RecyclerView && view.getGlobalVisibleRect(new Rect())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the first row of the list. */
    static List<String> first(RecyclerView list) {
        return list.getChildCount() == 0 ? Collections.<String>emptyList() : Host.texts(list.getChildAt(0));
    }

    static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** Scrolls the first scrolling view inside the view to its end, as a user's fling does. */
    static void scrollToEnd(View view) {
        View target = scrolling(view);
        target.scrollBy(0, 1 << 20);
        Host.settle();
    }

    /** Scrolls the list inside the refresh layout back to its top and pulls it down. */
    static void pullToRefresh(View refresh) {
        scrolling(refresh).scrollBy(0, -(1 << 20));
        Host.swipe(refresh, 0, 0.5f);
    }

    private static View scrolling(View view) {
        if (view.canScrollVertically(1) || view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = scrolling(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
