/*
 * Files a refund for a paid goods order. It opens the order's detail from the order list and fills
 * the RepayAcitvity form. Submit is tried early to hit the validation toasts in order, type first,
 * then reason. Then the remark, return parcel code and company are typed and one picture is
 * attached through a faked picker result. After submit, the order should stand at status 6, with
 * each typed field and one image stored in its refund map.
 */
package pro.calratra.fortyweeks.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import host.Host;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.RepayAcitvity;
import pro.calratra.fortyweeks.ui.my.GoodsOrderDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A refund of a paid goods order, with reason, remark, return parcel and a photo. */
public class RefundTest extends MyJobTest {

    @Test
    public void requestARefundWithAPhoto() throws Exception {
        String paid = order(10, 2, "1");
        openFromMyTab(R.id.tv_my_order);
        Host.tap(rowWith(orderPage(), "订单号:" + paid));
        Host.waitFor(() -> Host.find("退款") != null);
        Host.tap("退款");
        Host.waitFor(() -> Host.current() instanceof RepayAcitvity);

        // Submitting before each required field checks the toasts one by one.
        Host.tap("提交");
        assertEquals("请选择退款类型", toast());
        Host.tap(Host.current().findViewById(R.id.tv_reason));
        // Confirming the type picker without scrolling keeps its first entry, which the store
        // should receive as retype "1".
        Host.tap("确定");
        assertShows("拍错/不喜欢/效果不好");
        Host.tap("提交");
        assertEquals("请输入退款原因", toast());
        type(R.id.et_reason, "不想要了");
        type(R.id.et_trans_code, "YT9876543210");
        type(R.id.et_trans_company, "圆通");

        // A real 8x8 PNG in the cache dir gives the picker result a decodable file to upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Kept before tapping "+", because the picker result must be delivered to the repay screen
        // itself.
        Activity repay = Host.current();
        Host.tap("+");
        Host.allowRequestedPermissions();
        // receiveResult pairs the result with the intent the screen started, so the picker's
        // action, category and type are rebuilt here to match it.
        Intent picker = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        shadowOf(repay).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Lets the picked image be processed before the final submit.
        Host.idle();

        Host.tap("提交");
        Host.waitFor(() -> Host.current() instanceof GoodsOrderDetailActivity && Host.find("取消退款") != null);
        assertEquals(6, status(paid));
        Map<String, Object> refund = store().shop.orders.get(paid).refund;
        assertEquals("1", refund.get("retype"));
        assertEquals("不想要了", refund.get("remark"));
        assertEquals("YT9876543210", refund.get("order_refund"));
        assertEquals("圆通", refund.get("express_refund"));
        assertEquals(1, ((List<?>) refund.get("images")).size());
    }
}
