package pro.calratra.fortyweeks.my;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import host.Host;
import pro.calratra.fortyweeks.JobTest;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.my.AddAddressActivity;
import pro.calratra.fortyweeks.ui.my.EditAddressActivity;
import pro.calratra.fortyweeks.ui.my.MyAddressActivity;
import stubserver.ShopState;

import static org.junit.Assert.assertEquals;

/** Job 54: shipping addresses from the profile. */
public class AddressTest extends JobTest {

    private static void type(int id, String text) {
        ((EditText) Host.current().findViewById(id)).setText(text);
    }

    static android.view.View myTab() {
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) Host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof pro.calratra.fortyweeks.ui.my.MyCenterFragment) return f.getView();
        }
        throw new AssertionError("no my tab");
    }

    @Test
    public void listAddEditAndDelete() {
        startLoggedIn(PHONE, PASSWORD);
        Host.tap("我的");
        Host.tap(myTab().findViewById(R.id.iv_head));
        Host.settle();
        Host.tap("收货地址");
        Host.waitFor(() -> Host.find("望京街道10号") != null);
        assertShows("测试用户  13800000000");

        Host.tap("新增收货地址");
        Host.waitFor(() -> Host.current() instanceof AddAddressActivity);
        type(R.id.et_name, "王五");
        Host.tap("保存");
        assertEquals("请填写完整的地址信息", ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone, "13700000000");
        type(R.id.et_address, "幸福路1号");
        Host.tap(Host.current().findViewById(R.id.tv_area));
        Host.tap("确定");
        Host.tap("保存");
        Host.waitFor(() -> Host.current() instanceof MyAddressActivity && Host.find("幸福路1号") != null);
        System.out.println("TEXTS " + Host.texts());
        assertEquals(2, store().shop.addressesOf("20001").size());

        RecyclerView list = Host.current().findViewById(R.id.recyclerView);
        Host.tap(list.getChildAt(1).findViewById(R.id.iv_edit));
        Host.waitFor(() -> Host.current() instanceof EditAddressActivity);
        type(R.id.et_address, "幸福路2号");
        Host.tap("保存");
        Host.waitFor(() -> Host.current() instanceof MyAddressActivity && Host.find("幸福路2号") != null);

        list = Host.current().findViewById(R.id.recyclerView);
        list.getChildAt(1).performLongClick();
        Host.idle();
        Host.tap("确定");
        Host.waitFor(() -> Host.find("幸福路2号") == null);
        assertEquals(1, store().shop.addressesOf("20001").size());
    }
}
