/*
 * Shows a course's lesson catalog from the CourseDetailBean passed in its arguments, filling a
 * RecyclerView through CourseCatalogAdapter and showing llNoData when the catalog is empty.
 * createNewStance stores the bean under the "bean" key that initView reads back, and initView runs
 * only on the first onActivityCreated of an instance. A tapped row opens LearnCourseActivity only
 * when the bean is marked purchased. An ACTION_BUY_COURSE broadcast sets that flag on both the
 * bean and the adapter, so the rows redraw as unlocked.
 */
package pro.calratra.fortyweeks.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.ben.CourseCatalogBean;
import com.wt.wtmvplibrary.ben.CourseDetailBean;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.CourseCatalogAdapter;
import pro.calratra.fortyweeks.base.BaseFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;

public class CourseCatalogFragment extends BaseFragment<BasePresenter, BaseModel> implements IOnItemClick<CourseCatalogBean> {

    RecyclerView recyclerView;
    LinearLayout llNoData;
    /**
     * Guards initView so the adapter and list are built only on the first onActivityCreated of
     * this instance, not again on a repeated call.
     */
    private boolean first = true;
    /**
     * Shared by reference with the adapter and handed whole to LearnCourseActivity, so it is
     * refilled in place rather than replaced.
     */
    private List<CourseCatalogBean> mList = new ArrayList<>();
    private CourseCatalogAdapter adapter;
    private CourseDetailBean detailBean;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (first) {
            initView();
            first = false;
        }
    }

    public void initView() {
        // Needs the arguments set by createNewStance; without the "bean" entry, the later calls on
        // detailBean throw.
        detailBean = (CourseDetailBean) getArguments().getSerializable("bean");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new CourseCatalogAdapter(mActivity, mList, this);
        // The purchased flag is copied into the adapter here, so the adapter must be told
        // separately when it later changes, as onReceive does.
        adapter.setPurchased(detailBean.isPurchased());
        recyclerView.setAdapter(adapter);
        mList.clear();
        mList.addAll(detailBean.getCatlogueInfo());
        adapter.notifyDataSetChanged();
        adapter.setCover(detailBean.getDetail().getCover());
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_catalog;
    }

    @Override
    protected void bindViewAndModel() {

    }

    @Override
    public void onItemClick(int position, int type, CourseCatalogBean bean) {

        // The tapped position becomes the start index within mList, and the course cover is passed
        // as a further extra.
        if (detailBean.isPurchased()) {
            starNexActivty(LearnCourseActivity.class,
                    "index", position,
                    "list", mList,
                    "cover", detailBean.getDetail().getCover());

        } else {
            shortToast("您还未购买课程！");
        }

    }

    @Override
    public void onItemClickWithView(int position, int type, View v, CourseCatalogBean data) {

    }

    public BaseFragment createNewStance(CourseDetailBean bean) {
        CourseCatalogFragment f = new CourseCatalogFragment();
        Bundle b = new Bundle();
        b.putSerializable("bean", bean);
        f.setArguments(b);
        return f;
    }

    @Override
    public String[] filterActions() {
        return new String[]{"ACTION_BUY_COURSE"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_BUY_COURSE".equals(intent.getAction())) {
            // Updates the bean as well as the adapter, because onItemClick checks the bean's flag
            // rather than the adapter's.
            detailBean.setPurchased(true);
            adapter.setPurchased(true);
            adapter.notifyDataSetChanged();
        }
    }
}
