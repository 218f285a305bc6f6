/*
 * Lists comments in a RecyclerView through GoodsCommentAdapter and shows llNoData while the list
 * is empty. initView runs once, creating the adapter over an empty list. The host later pushes
 * data through setCommentList, which replaces the list contents and refreshes both the adapter and
 * the empty view. The "course" argument set by createNewStance puts the adapter into course mode,
 * and it defaults to true when absent.
 */
package pro.calratra.fortyweeks.ui.course;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.ben.OrderCommentBean;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.GoodsCommentAdapter;
import pro.calratra.fortyweeks.base.BaseFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class CourseCommentFragment extends BaseFragment<BasePresenter, BaseModel> implements IOnItemClick {

    RecyclerView recyclerView;
    LinearLayout llNoData;
    private boolean first = true;
    private List<OrderCommentBean> mList = new ArrayList<>();
    private GoodsCommentAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (first) {
            first = false;
            initView();
        }
    }

    private void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new GoodsCommentAdapter(mActivity, mList, this);
        // Falls back to true when the fragment was built without createNewStance.
        adapter.setCourse(getArguments().getBoolean("course", true));
        recyclerView.setAdapter(adapter);
        // The list is still empty at this point, so the empty view starts visible until
        // setCommentList fills it.
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Must run after initView, because adapter is null before then; an empty commentList makes the
     * empty view visible again.
     */
    public void setCommentList(List<OrderCommentBean> commentList) {
        mList.clear();
        mList.addAll(commentList);
        adapter.notifyDataSetChanged();
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_comment;
    }

    @Override
    protected void bindViewAndModel() {
    }

    @Override
    public void onItemClick(int position, int type, Object data) {

    }

    @Override
    public void onItemClickWithView(int position, int type, View v, Object data) {

    }

    public CourseCommentFragment createNewStance(boolean b) {
        CourseCommentFragment f = new CourseCommentFragment();
        Bundle b2 = new Bundle();
        b2.putBoolean("course", b);
        f.setArguments(b2);
        return f;
    }


}
