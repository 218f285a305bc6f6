/*
 * Builds and shows a spec picker for one product. show(bean) rebuilds one labelled option list per
 * spec group, fills the cover, name, description and prices, then centres the window on the
 * activity. Option taps from each group's adapter update normsCount and two maps keyed by the
 * group's n_id. onViewClicked, wired by the generated binding, changes the quantity or confirms.
 * On confirm it hands the Base64 JSON of the chosen ids, the quantity and the comma-joined option
 * names to OnNormsSelectListener. The static nav-bar helpers supply the vertical offset used when
 * showing.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.wt.wtmvplibrary.ben.GoodsDetailBean;
import com.wt.wtmvplibrary.ben.GoodsNormsBean;
import com.wt.wtmvplibrary.ben.GoodsNormsListBean;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.GoodsKindAdapter;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class ChooseGoodsTypePopupWindow extends PopupWindow {


    /**
     * Package-private so the generated ChooseGoodsTypePopupWindow_ViewBinding in this package can
     * assign them during ButterKnife.bind; they are set back to null by unbind.
     */
    SimpleDraweeView ivCover;
    TextView tvGoodsName;
    TextView tvGoodsDes;
    ImageView ivClose;
    TextView tvVipPrice;
    TextView tvNormalPrice;
    LinearLayout llNorms;
    TextView tvAdd;
    TextView tvCount;
    TextView tvPlus;
    private AppCompatActivity mActivity;

    /**
     * Number of spec groups that currently have a pick; confirm is refused while it is below
     * mList.size(), e.g. 1 of 2 groups picked gives 1 < 2 and a toast.
     */
    private int normsCount = 0;
    /**
     * Maps a spec group's n_id to the chosen option id, one entry per group; a later pick in the
     * same group overwrites the earlier one.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Same keys as map but holds each option's display value; HashMap iteration means the joined
     * names do not follow group order.
     */
    private Map<String,String> nameMap = new HashMap<>();
    /**
     * Spec groups of the bean last passed to show; the adapter callback's position argument
     * indexes into this list.
     */
    private List<GoodsNormsBean> mList = new ArrayList<>();
    /**
     * Quantity, kept between 1 and the stock of detailBean by the tv_add and tv_plus branches.
     */
    private int goodsCount = 1;
    private GoodsDetailBean detailBean;
    public OnNormsSelectListener listener;


    /**
     * Inflates the layout and lets ButterKnife fill the view fields and click hooks; the views
     * stay empty until show supplies a bean.
     */
    public ChooseGoodsTypePopupWindow(AppCompatActivity activity, OnNormsSelectListener listener) {
        this.listener = listener;
        this.mActivity = activity;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_choose_goods_type, null, false);
        ButterKnife.bind(this, view);

        // Full width and height, and with clipping disabled the window may extend past the screen
        // bounds; focusable plus outside-touchable lets the back key and outside touches dismiss
        // it.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setContentView(view);

    }


    /**
     * A null bean is ignored; otherwise the counter, both maps and the old group views are cleared
     * first, so the previous product's picks never carry over.
     */
    public void show(GoodsDetailBean bean) {
        if (bean == null)
            return;
        mList.clear();
        mList.addAll(bean.getNorms());
        normsCount = 0;
        detailBean = bean;
        map.clear();
        nameMap.clear();
        llNorms.removeAllViews();
        // One inflated item per spec group, holding the group label and a RecyclerView whose
        // FlexboxLayoutManager lays options in rows that wrap when full.
        for (int j = 0; j < mList.size(); j++) {

            View viewLabel = LayoutInflater.from(mActivity).inflate(R.layout.item_goods_norm, null, false);
            TextView tvGuide = viewLabel.findViewById(R.id.tv_color_guide);
            RecyclerView recyclerView = viewLabel.findViewById(R.id.recyclerView_color);
            tvGuide.setText(mList.get(j).getLable());
            FlexboxLayoutManager manager = new FlexboxLayoutManager();
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            recyclerView.setLayoutManager(manager);
            // The adapter gets the group index j and reports back through IOnItemClick: i == 1
            // means an option was picked, i == 2 that it was cleared, and position is used as the
            // index into mList.
            recyclerView.setAdapter(new GoodsKindAdapter(mActivity, mList.get(j).getDetail(), j, new IOnItemClick<GoodsNormsListBean>() {
                @Override
                public void onItemClick(int position, int i, GoodsNormsListBean goodsNormsListBean) {

                    switch (i) {
                        case 1:
                            // The count rises only when the group had no entry yet, so picking
                            // option A and then B in one group leaves it at 1.
                            if (!map.containsKey(mList.get(position).getN_id()))
                                normsCount++;
                            map.put(mList.get(position).getN_id(), goodsNormsListBean.getId());
                            nameMap.put(mList.get(position).getN_id(),goodsNormsListBean.getVals());

                            break;
                        case 2:
                            // Clearing removes the group's entry from both maps and lowers the
                            // count.
                            normsCount--;
                            if (map.containsKey(mList.get(position).getN_id())) {
                                map.remove(mList.get(position).getN_id());
                            }
                            if(nameMap.containsKey(mList.get(position).getN_id())){
                                nameMap.remove(mList.get(position).getN_id());
                            }
                            break;
                    }
                }

                @Override
                public void onItemClickWithView(int position, int i, View rootView, GoodsNormsListBean goodsNormsListBean) {

                }
            }));
            llNorms.addView(viewLabel);
        }
        // The cover shows the first banner image, requested at 512 by 512.
        ImagePipelineConfigUtils.setImgForWh(ivCover, bean.getInfo().getBanner().get(0), 512, 512);
        tvGoodsName.setText(bean.getInfo().getName());
        tvGoodsDes.setText(bean.getInfo().getDescribe());
        tvVipPrice.setText("￥ " + bean.getInfo().getMemberprice());
        tvNormalPrice.setText("非会员: ￥" + bean.getInfo().getPrice());
        // Centred on the decor view and shifted up by the navigation bar height, e.g. a 144 px bar
        // gives y = -144; without a bar the offset is 0.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, -getNavigationBarHeight(mActivity));
    }

    /**
     * Shared click handler for the bound views: tv_sure confirms, tv_add and tv_plus change the
     * quantity, and any other bound id, here the close icon, dismisses.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The toast returns without dismissing, so the user can finish choosing.
                if (normsCount < mList.size()) {
                    Toast.makeText(mActivity, "请确认规格是否选择", Toast.LENGTH_SHORT).show();

                    return;
                }
                // Joins option names with a comma before every name but the first, e.g. two values
                // give "a,b".
                StringBuilder builder = new StringBuilder();
                for ( String name: nameMap.values() ) {
                    if (builder.length() != 0) builder.append(",");
                    builder.append(name);
                }

                // Gson turns map into JSON and that text is Base64 encoded; the listener runs
                // before dismiss.
                listener.onNormsSelect(getBase64NormsStr(new Gson().toJson(map)), goodsCount, builder.toString());
                builder.setLength(0);
                dismiss();
                break;
            case R.id.tv_add:
                // Upper bound is the product stock: with stock 3, taps move the count 1 to 2 to 3
                // and the next tap is refused.
                if (goodsCount >= detailBean.getInfo().getStock()) {
                    Toast.makeText(mActivity, "数量不能大于库存", Toast.LENGTH_SHORT).show();
                    return;
                }
                goodsCount++;
                tvCount.setText(goodsCount + "");
                break;
            case R.id.tv_plus:
                // Lower bound of 1, so this branch never takes the count to 0.
                if (goodsCount == 1) {
                    Toast.makeText(mActivity, "数量不能少于1", Toast.LENGTH_SHORT).show();
                    return;
                }
                goodsCount--;
                tvCount.setText(goodsCount + "");
                break;
            default:
                dismiss();
                break;
        }
    }

    /**
     * 对规格数据进行base64编码
     */

    private String getBase64NormsStr(String mapStr) {
        // NO_WRAP keeps the encoded text on one line, with no line breaks inserted.
        return Base64.encodeToString(mapStr.getBytes(), Base64.NO_WRAP);
    }


    /**
     * Pixel height from the platform dimen navigation_bar_height, or 0 when hasNavBar reports no
     * bar or the resource id is not found.
     */
    public static int getNavigationBarHeight(Context context) {
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //获取NavigationBar的高度
                return res.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    /**
     * Starts from the platform config_showNavigationBar flag, which the qemu.hw.mainkeys system
     * property overrides: "1" forces false, "0" forces true, anything else keeps the flag. Without
     * that flag resource, a device with no permanent menu key is taken to have a bar.
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * Reads the property by reflection on SystemProperties, only on API 19 and up; any Throwable
     * is swallowed and null is returned, which leaves hasNavBar's flag unchanged.
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }

    /**
     * Receives the encoded spec selection, the quantity and the comma-joined option names on
     * confirm.
     */
    public interface OnNormsSelectListener {
        void onNormsSelect(String normsStr, int count ,String name);
    }
}
