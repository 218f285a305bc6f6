/*
 * Shows OrderCommentBean entries from mList in a vertical RecyclerView through
 * GoodsCommentAdapter. The adapter is set up once per instance, and item clicks are received but
 * ignored.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.ben.OrderCommentBean;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.GoodsCommentAdapter;
import pro.calratra.fortyweeks.base.BaseFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class GoodCommentFragment extends BaseFragment<BasePresenter, BaseModel> implements IOnItemClick {
    RecyclerView recyclerView;
    private boolean first = true;
    private List<OrderCommentBean> mList = new ArrayList<>();
    private GoodsCommentAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clearing the flag before initView means the adapter is created at most once per
        // instance.
        if (first) {
            first = false;
            initView();
        }
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new GoodsCommentAdapter(mActivity, mList, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindViewAndModel() {

    }

    /**
     * Instance method, so a caller needs an existing fragment to build a new one. The given id is
     * stored under "id" in the new fragment's arguments.
     */
    public GoodCommentFragment createNewInstance(String id) {
        GoodCommentFragment fragment = new GoodCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_comment;
    }

    @Override
    public void onItemClick(int position, int index, Object bean) {

    }

    @Override
    public void onItemClickWithView(int position, int index, View v, Object bean) {

    }
}
