/*
 * Refund-application screen: the user picks a refund type from a popup list, types a reason, may
 * fill two tracking fields, and may attach up to six photos chosen through Matisse once storage
 * permissions are granted. Photos live in two parallel lists: mList is what the grid adapter
 * shows, with an "add" placeholder tile at position 0 while fewer than six photos are shown, and
 * images holds just the paths, used to size the picker. On submit the inputs become a parameter
 * map sent through the presenter, with or without files, and the presenter answers through
 * repaySucc or repayFail. Request code 100 is shared by the permission request and the picker
 * result.
 */
package pro.calratra.fortyweeks.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wt.wtmvplibrary.ben.AddImageBean;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.AddImageAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.RepayModel;
import pro.calratra.fortyweeks.presenter.RepayPresenter;
import pro.calratra.fortyweeks.util.MyImageEngine;
import pro.calratra.fortyweeks.view.RepayView;
import pro.calratra.fortyweeks.widget.pop.SelectSuggestTypePopupWindow;

public class RepayAcitvity extends BaseActivity<RepayPresenter, RepayModel> implements IOnItemClick<AddImageBean>, SelectSuggestTypePopupWindow.OnSuggestTypeSelectListener,RepayView {

    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_trans_code)
    EditText etTransCode;
    @BindView(R.id.et_trans_company)
    EditText etTransCompany;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repay;
    }

    /**
     * Grid contents: the isAdd flag marks the placeholder tile, and every other item holds a local
     * file path.
     */
    private List<AddImageBean> mList = new ArrayList<>();
    /**
     * Paths of the chosen photos only; its size caps the picker so the total stays at six.
     */
    private List<String> images = new ArrayList<>();

    private AddImageAdapter addImageAdapter;
    private SelectSuggestTypePopupWindow popupWindow;
    /**
     * Refund types shown by the popup; the chosen position plus one is sent as retype.
     */
    private List<String> reasons = new ArrayList<>();

    @Override
    protected void addListener() {

    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("申请退款");
        setDefaultBar();

        // Starts with only the placeholder tile, so the grid shows an add button and no photos.
        mList.add(new AddImageBean(true,""));

        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        addImageAdapter = new AddImageAdapter(this,mList,this);
        recyclerView.setAdapter(addImageAdapter);

        reasons.add("拍错/不喜欢/效果不好");
        reasons.add("使用后过敏");
        reasons.add("效果与商品描述不符");
        reasons.add("保质期与商品描述不符");
        reasons.add("版本/批次/颜色/容量等与商品不符");
        reasons.add("卖家发错货");
        // Selections come back through onSuggestTypeSelctListener as an index into reasons.
        popupWindow = new SelectSuggestTypePopupWindow(this,this);
    }

    @OnClick({R.id.left_but_view, R.id.tv_reason, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.tv_reason:
                popupWindow.show(reasons);
                break;
            case R.id.tv_commit:
                applyRepay();
                break;
        }
    }

    /**
     * -1 means no refund type has been chosen yet; applyRepay refuses to submit until the popup
     * sets it.
     */
    private int selectIndex = -1;

    private void applyRepay() {
        // Validation order is type first, then reason text; each failure shows a toast and sends
        // nothing.
        if (selectIndex==-1){
            shortToast("请选择退款类型");
            return;
        }
        if (etReason.getText().toString().length()==0){
            shortToast("请输入退款原因");
            return;
        }

        // Placeholder tiles are skipped, so files holds only the chosen photos.
        List<File> files = new ArrayList<>();
        for (AddImageBean i:mList){
            if (!i.isAdd()){
                files.add(new File(i.getUrl()));
            }
        }

        try {
            Map<String, Object> map = new HashMap<>();
            map.put("remark", etReason.getText().toString());
            map.put("order_id", getIntent().getStringExtra("id"));
            // Empty tracking fields are sent as the string "0" rather than being left out.
            map.put("order_refund", TextUtils.isEmpty(etTransCode.getText().toString()) ? "0" : etTransCode.getText().toString());
            map.put("express_refund", TextUtils.isEmpty(etTransCompany.getText().toString()) ? "0" : etTransCompany.getText().toString());
            // Popup indices start at 0, so the first reason is sent as retype 1.
            map.put("retype", selectIndex + 1);
            // With no photos the plain request is used; otherwise the files go along with the same
            // map.
            if (files.size()==0){
                //没图片
                mPresenter.repay(map);
            }else {
                mPresenter.repayWithImage(files,map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts true only if any results came back, so an empty result array counts as refused.
        boolean allResult = grantResults.length > 0;
        switch (requestCode) {
            case 100:
                // Any single denied permission blocks the picker, and each denial is logged with
                // its index.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Log.e("权限错误》》》》", i + permissions[i]);
                        allResult = false;
                    }
                }

                if (allResult) {
                    chooseImage();
                } else {
                    shortToast("同意获取权限后才能使用");
                }
                break;
        }
    }

    private void permissionCheck() {
        // Runtime permission checks exist only from API 23; older versions open the picker
        // directly.
        if (Build.VERSION.SDK_INT >= 23) {
            //存储读写权限
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            boolean permissionOk = true;
            for (String p : permissions) {

                boolean result = ContextCompat.checkSelfPermission(mActivity, p) == PackageManager.PERMISSION_GRANTED;
                if (!result) {
                    permissionOk = false;
                }
            }
            // If either storage permission is missing, both are requested together and the answer
            // arrives in onRequestPermissionsResult under code 100.
            if (!permissionOk) {
                ActivityCompat.requestPermissions(mActivity,
                        permissions,
                        100);
            } else {
                chooseImage();
            }
        } else {
            chooseImage();
        }
    }

    private void chooseImage() {
        // Example: with 4 photos chosen the picker allows 2 more; at 6 it is not opened.
        if (images.size()>=6){
            shortToast("最多选择6张图片!");
            return;
        }
        Matisse.from(this)
                .choose(MimeType.ofImage())//只显示图片
                .countable(true)//有序选择图片
                .maxSelectable(6-images.size())//设置最大选择数量
                .showSingleMediaType(true)//只能选取一个类型不可混选
                .theme(R.style.Matisse_Dracula)
                .capture(true)//设置开启拍摄功能
                .captureStrategy(new CaptureStrategy(true, "pro.calratra.fortyweeks.fileprovider"))//支持7.+的拍摄功能，图片加入到系统媒体库
                .imageEngine(new MyImageEngine())
                .forResult(100);//图片选择框
    }

    @Override
    public void onItemClick(int position, int type, AddImageBean data) {
        // Type 0 is the placeholder tile and opens the picker via the permission check; any other
        // type removes that photo from both lists.
        if (type==0){
            permissionCheck();
        }else {
            AddImageBean removed = mList.remove(position);
            images.remove(removed.getUrl());
            // Removing a photo from a full grid of six leaves no placeholder at position 0, so one
            // is put back.
            if (!mList.get(0).isAdd()){
                mList.add(0,new AddImageBean(true,""));
            }
            addImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClickWithView(int position, int type, View view, AddImageBean data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results under code 100 with RESULT_OK are handled, so a cancelled picker
        // changes nothing.
        if (resultCode == RESULT_OK && requestCode == 100) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            // Six new photos can only arrive when none were chosen, since the picker allows 6
            // minus the current count, so the list is rebuilt from empty and the placeholder is
            // dropped.
            if (mSelected.size()==6){
                mList.clear();
            }

            // Example: the placeholder plus 2 photos is 3 items, and picking 4 more gives 7, so
            // the placeholder at index 0 is dropped and the grid holds exactly six photos.
            if (mList.size()+mSelected.size()==7){
                mList.remove(0);
            }
            for (String s : mSelected) {
                mList.add(new AddImageBean(false,s));
                images.add(s);
            }
            addImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuggestTypeSelctListener(int index) {
        // Stores the index for applyRepay and shows the chosen text in the reason view.
        selectIndex = index;
        tvReason.setText(reasons.get(index));
    }

    @Override
    public void repaySucc() {
        shortToast("申请成功");
        // Broadcasts ACTION_APPLY_REPAY before closing, so any receiver registered for that action
        // learns of the new refund request.
        sendBroadcast(new Intent("ACTION_APPLY_REPAY"));
        finish();
    }

    @Override
    public void repayFail(String str) {
        shortToast(str);
    }

    @Override
    public void showLoading(int tag, String hint) {
        changeLoad(hint);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    protected void bindViewAndModel() {
        // Links the presenter to its model and to this activity as its view; this is how
        // repaySucc, repayFail and the loading callbacks reach this screen.
        mPresenter.bindModeAndView(mModel,this);
    }
}
