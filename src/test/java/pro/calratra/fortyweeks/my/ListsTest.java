package pro.calratra.fortyweeks.my;

import org.junit.Test;

import host.Host;
import pro.calratra.fortyweeks.R;

import static org.junit.Assert.assertEquals;

/** Jobs 60-64: coupons, courses, follows, collections and history. */
public class ListsTest extends MyJobTest {

    @Test
    public void coupons() {
        openFromMyTab(R.id.tv_my_card);
        System.out.println("TEXTS " + Host.texts());
    }

    @Test
    public void courses() {
        store().userById("20001").boughtCourses.add("302");
        openFromMyTab(R.id.iv_my_course);
        System.out.println("TEXTS " + Host.texts());
        Host.tap(row(R.id.recyclerView, 0));
        Host.settle();
        System.out.println("TEXTS " + Host.current() + Host.texts());
    }

    @Test
    public void follows() {
        openFromMyTab(R.id.iv_my_like);
        System.out.println("TEXTS " + Host.texts());
        Host.tap(row(R.id.recyclerView, 0).findViewById(R.id.iv_head));
        Host.settle();
        System.out.println("TEXTS " + Host.current() + Host.texts());
        Host.back();
        Host.tap(row(R.id.recyclerView, 0).findViewById(R.id.rl_like));
        Host.settle();
        System.out.println("TEXTS " + Host.current() + Host.texts());
    }

    @Test
    public void collections() {
        openFromMyTab(R.id.iv_my_collect);
        System.out.println("TEXTS " + Host.texts());
        Host.tap(row(R.id.recyclerView, 0));
        Host.settle();
        System.out.println("TEXTS " + Host.current() + Host.texts());
        Host.back();
        Host.tap("编辑");
        Host.tap(row(R.id.recyclerView, 0).findViewById(R.id.iv_choose));
        Host.tap(Host.current().findViewById(R.id.tv_delete));
        Host.settle();
        System.out.println("TEXTS " + Host.current() + Host.texts());
    }

    @Test
    public void history() {
        store().viewed(store().userById("20001"), "203");
        store().viewed(store().userById("20001"), "101");
        openFromMyTab(R.id.iv_my_scan);
        System.out.println("TEXTS " + Host.texts());
        Host.tap(row(R.id.recyclerView, 1));
        Host.settle();
        System.out.println("TEXTS " + Host.current() + Host.texts());
    }
}
