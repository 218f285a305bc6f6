/*
 * Shows every catalog category in a three-column grid and opens a category's detail screen when
 * one is tapped. The presenter is bound to the model and this view first. initEveryOne then wires
 * the adapter to mList and asks the presenter for the categories. The presenter answers through
 * getAllTypeSucc or getAllTypeFail, and the success path refills the same list object the adapter
 * holds.
 */
package pro.calratra.fortyweeks.ui.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.wt.wtmvplibrary.ben.CatalogBean;
import com.wt.wtmvplibrary.ben.VersionBean;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.AllTypeAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.AllTypeModel;
import pro.calratra.fortyweeks.presenter.AllTypePresenter;
import pro.calratra.fortyweeks.view.AllTypeView;

public class AllTypeActivity extends BaseActivity<AllTypePresenter, AllTypeModel> implements IOnItemClick<CatalogBean>, AllTypeView {
    /**
     * Backing list shared with the adapter; the shown code clears and refills it in place and
     * never reassigns it, so the adapter always sees the current contents.
     */
    private List<CatalogBean> mList = new ArrayList<>();
    private AllTypeAdapter adapter;

    TextView titleNameView;
    RecyclerView recyclerView;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("全部分类");
        setDefaultBar();

        // Three columns, so for example 7 categories lay out as rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));


        adapter = new AllTypeAdapter(this, mList, this);
        recyclerView.setAdapter(adapter);

        // Requested last so the adapter exists before getAllTypeSucc calls notifyDataSetChanged on
        // it.
        mPresenter.getAllType();
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_type;
    }


    /**
     * The view binding attaches this to the left bar button; it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(int parent, int position, CatalogBean item) {
        Intent intent = new Intent(mActivity, TypeDetailActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("cover", item.getModel_img());
        intent.putExtra("name", item.getCat_name());
        startActivity(intent);
    }

    @Override
    public void onItemClickWithView(int parent, int position, View view, CatalogBean item) {

    }

    @Override
    public void showLoading(int index, String message) {
        changeLoad(message);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    public void getAllTypeSucc(List<CatalogBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getAllTypeFail(String result) {
        shortToast(result);
    }

    @Override
    public void getVersionSucc(VersionBean data) {

    }

}
