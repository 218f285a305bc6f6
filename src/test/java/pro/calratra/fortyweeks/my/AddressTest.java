/*
 * Walks the logged-in USER's shipping addresses from the profile screen and checks each change
 * against the stub shop state. One test adds an address, edits it and deletes it in that order, so
 * each step relies on the list left by the one before.
 */
package pro.calratra.fortyweeks.my;

import org.junit.Test;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.my.AddAddressActivity;
import pro.calratra.fortyweeks.ui.my.EditAddressActivity;
import pro.calratra.fortyweeks.ui.my.MyAddressActivity;
import stubserver.ShopState;

import static org.junit.Assert.assertEquals;

/** Shipping addresses from the profile: list, add with the area picker, edit, delete. */
public class AddressTest extends MyJobTest {

    @Test
    public void listAddEditAndDelete() {
        openFromMyTab(R.id.iv_head);
        Host.tap("收货地址");
        Host.waitFor(() -> Host.current() instanceof MyAddressActivity && Host.find("望京街道10号") != null);
        // The row shows the name and phone joined by two spaces.
        assertShows("测试用户  13800000000");
        assertShows("北京市 北京市 朝阳区");

        Host.tap("新增收货地址");
        Host.waitFor(() -> Host.current() instanceof AddAddressActivity);
        type(R.id.et_name, "王五");
        type(R.id.et_phone, "13700000000");
        type(R.id.et_address, "幸福路1号");
        Host.tap("保存");
        // Saving without an area is refused with a toast.
        assertEquals("请填写完整的地址信息", toast());
        Host.tap(Host.current().findViewById(R.id.tv_area));
        // Confirming the picker without moving it stores the area shown below as Dongcheng.
        Host.tap("确定");
        Host.tap("保存");
        Host.waitFor(() -> Host.current() instanceof MyAddressActivity && Host.find("幸福路1号") != null);
        assertShows("王五  13700000000");
        // The new address is at index 1, after the seeded one.
        ShopState.Address added = store().shop.addressesOf(USER).get(1);
        assertEquals("北京市 北京市 东城区", added.province + " " + added.city + " " + added.area);

        Host.tap(rowWith("幸福路1号").findViewById(R.id.iv_edit));
        Host.waitFor(() -> Host.current() instanceof EditAddressActivity);
        type(R.id.et_address, "幸福路2号");
        Host.tap("保存");
        Host.waitFor(() -> Host.current() instanceof MyAddressActivity && Host.find("幸福路2号") != null);
        // The edit updates the same Store record, so the reference taken before sees the new
        // street.
        assertEquals("幸福路2号", added.address);

        // A long press opens the delete confirmation.
        rowWith("幸福路2号").performLongClick();
        Host.idle();
        Host.tap("确定");
        Host.waitFor(() -> Host.find("幸福路2号") == null);
        assertEquals(1, store().shop.addressesOf(USER).size());
    }
}
