package pro.calratra.fortyweeks.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * When BaseViewPagerFragment calls pullData: on becoming visible in a pager, right after
 * initEveryOne for a page made visible before its views existed, and when shown again by a host
 * that hides and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseViewPagerFragmentTest {

    public static class Page extends BaseViewPagerFragment<BasePresenter, BaseModel> {
        int inits;
        int pulls;
        boolean firstLoad;

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void bindViewAndModel() {
        }

        @Override
        protected void initEveryOne() {
            inits++;
        }

        @Override
        protected void pullData() {
            pulls++;
        }

        @Override
        public boolean shouldFirstLoadData() {
            return firstLoad;
        }
    }

    /** Three pages in a pager that starts on the last one. */
    public static class PagerHost extends AppCompatActivity {
        final List<Page> pages = new ArrayList<>();
        ViewPager pager;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            for (int i = 0; i < 3; i++) {
                pages.add(new Page());
            }
            pager = new ViewPager(this);
            pager.setId(0x7f7f0001);
            setContentView(pager);
            if (startsFilled()) {
                fill(2);
            }
        }

        boolean startsFilled() {
            return true;
        }

        void fill(int item) {
            pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int i) {
                    return pages.get(i);
                }

                @Override
                public int getCount() {
                    return pages.size();
                }
            });
            pager.setCurrentItem(item);
        }
    }

    /** A pager laid out empty, given its pages later (as a screen does when its data arrives). */
    public static class LatePagerHost extends PagerHost {
        @Override
        boolean startsFilled() {
            return false;
        }
    }

    /** Two pages added to one container, the second hidden, as a tab host does. */
    public static class TabHost extends AppCompatActivity {
        final Page shown = new Page();
        final Page hidden = new Page();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(0x7f7f0002);
            setContentView(container);
            hidden.firstLoad = true;
            getSupportFragmentManager().beginTransaction()
                    .add(0x7f7f0002, shown).add(0x7f7f0002, hidden)
                    .hide(hidden).commitNow();
        }
    }

    @Test
    public void theStartingPageLoadsOnceItsViewsAreSetUp() {
        PagerHost host = Robolectric.buildActivity(PagerHost.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Page start = host.pages.get(2);
        assertEquals(1, start.inits);
        assertEquals(1, start.pulls);
        // The neighbour exists off screen but has not been shown yet.
        assertEquals(1, host.pages.get(1).inits);
        assertEquals(0, host.pages.get(1).pulls);
    }

    @Test
    public void aPageLoadsEachTimeItIsSwipedTo() {
        PagerHost host = Robolectric.buildActivity(PagerHost.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        host.pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, host.pages.get(1).pulls);

        host.pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, host.pages.get(2).pulls);
        assertEquals(1, host.pages.get(1).pulls);
    }

    @Test
    public void aPagerMovedOnAtOnceLoadsOnlyThePageItEndsOn() {
        PagerHost host = Robolectric.buildActivity(LatePagerHost.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // setAdapter shows page 0 at once; setCurrentItem then moves to page 1 in the same turn.
        host.fill(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, host.pages.get(0).inits);
        assertEquals(0, host.pages.get(0).pulls);
        assertEquals(1, host.pages.get(1).pulls);
    }

    @Test
    public void hostedPagesLoadOnlyWhenAskedOrShownAgain() {
        TabHost host = Robolectric.buildActivity(TabHost.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // No pager made either page visible: only shouldFirstLoadData loads at creation.
        assertEquals(0, host.shown.pulls);
        assertEquals(1, host.hidden.pulls);

        host.getSupportFragmentManager().beginTransaction().hide(host.shown).show(host.hidden).commitNow();
        assertEquals(0, host.shown.pulls);
        assertEquals(2, host.hidden.pulls);
    }
}
