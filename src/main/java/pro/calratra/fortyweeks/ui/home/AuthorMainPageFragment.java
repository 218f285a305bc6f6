/*
 * Shows one author's home tab: a list of that author's courses above a list of recent videos. The
 * author id comes from the fragment arguments set by creatNewInstance. pullData sends two
 * presenter requests keyed by that id, and the presenter answers through the AuthorMainPageView
 * callbacks, which refill the backing lists and notify the adapters. Tapping a row opens the
 * course or video detail screen, and visitors who tap a status 2 video are sent to login instead.
 */
package pro.calratra.fortyweeks.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wt.wtmvplibrary.ben.AuthorDetailBean;
import com.wt.wtmvplibrary.ben.CourseListBean;
import com.wt.wtmvplibrary.ben.HoListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.CourseListAdapter;
import pro.calratra.fortyweeks.adapter.VideoItemAdapter;
import pro.calratra.fortyweeks.base.BaseViewPagerFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.AuthorMainPageModel;
import pro.calratra.fortyweeks.presenter.AuthorMainPagePresenter;
import pro.calratra.fortyweeks.ui.course.CourseDetailActivity;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.view.AuthorMainPageView;

public class AuthorMainPageFragment extends BaseViewPagerFragment<AuthorMainPagePresenter,AuthorMainPageModel> implements IOnItemClick<HoListBean>,AuthorMainPageView{
    @BindView(R.id.recyclerView_course)
    RecyclerView recyclerViewCourse;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.group_course)
    Group groupCourse;

    private VideoItemAdapter adapter;
    private CourseListAdapter courseListAdapter;
    /**
     * Both backing lists are passed by reference to the adapters, so callbacks clear and refill
     * them in place; assigning a new list would leave the adapter showing the old rows.
     */
    private List<CourseListBean> courseList = new ArrayList<>();
    private List<HoListBean> mList = new ArrayList<>();

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel,this);
    }

    @Override
    protected void pullData() {
        super.pullData();
        getAuthorDetail();
        getCourseList();
    }

    /**
     * Asks for page 1 with a limit of 1000 so every course up to that count arrives in one
     * response, handled by getCourseListSucc. getArguments() is null if the fragment was built
     * without arguments, and then this line throws a NullPointerException.
     */
    private void getCourseList() {
        Map<String,Object> map = new HashMap<>();
        map.put("author_id",getArguments().getString("authorId"));
        map.put("page","1");
        map.put("limit","1000");
        mPresenter.getCourseList(map);
    }

    /**
     * Requests the author detail with a limit of 20; only the newUpdate data of the reply is used
     * here, to fill the video list.
     */
    private void getAuthorDetail() {
        Map<String,Object> map = new HashMap<>();
        map.put("author_id",getArguments().getString("authorId"));
        map.put("page","1");
        map.put("limit","20");

        mPresenter.getAuthorDetail(map);
    }

    @Override
    public boolean shouldFirstLoadData() {
        return true;
    }
    @Override
    protected void initEveryOne() {
        super.initEveryOne();
        recyclerViewCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        // A course row opens the detail screen of that course.
        courseListAdapter = new CourseListAdapter(mActivity, courseList, new IOnItemClick() {
            @Override
            public void onItemClick(int position, int itemPosition, Object data) {
                starNexActivty(CourseDetailActivity.class, "id", ((CourseListBean) data).getId());
            }

            @Override
            public void onItemClickWithView(int position, int itemPosition, View view, Object data) {

            }
        });
        recyclerViewCourse.setAdapter(courseListAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The fragment itself handles video row clicks in onItemClick below.
        adapter = new VideoItemAdapter(mActivity,mList,this);
        recyclerView.setAdapter(adapter);

        // Loading starts only after both adapters exist, because the success callbacks call
        // notifyDataSetChanged on them.
        pullData();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_author_main_page;
    }

    @Override
    public void showLoading(int requestCode, String msgr) {

    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    public void onItemClick(int position, int itemPostion, HoListBean data) {
        // Status 2 marks a vip video. A visitor who taps one goes to login. Any other tap opens
        // the video detail with vip set only for status 2: status 1 passes vip false, and status 2
        // for a signed-in user passes vip true.
        if (data.getStatus() == 2&& MyApplication.getInstances().isVisitor()){
            startActivity(new Intent(mActivity,LoginActivity.class));
        } else {
            String id = data.getId();
            boolean vip = data.getStatus() == 2;
            starNexActivty(VideoDetailActivity.class, "id", id,"vip",vip);
        }
    }

    @Override
    public void onItemClickWithView(int position, int itemPostion, View v, HoListBean data) {

    }

    /**
     * Builds and returns a separate new fragment carrying the id under "authorId"; the instance it
     * is called on is neither changed nor used.
     */
    public AuthorMainPageFragment creatNewInstance(String authorId) {
        AuthorMainPageFragment fragment = new AuthorMainPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("authorId",authorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getAuthorDetailSucc(AuthorDetailBean bean) {
        // Replaces all video rows with the newUpdate data of the reply.
        mList.clear();
        mList.addAll(bean.getNewUpdate().getData());
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getAuthorDetailFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void getCourseListSucc(List<CourseListBean> bean) {
        courseList.clear();
        courseList.addAll(bean);
        courseListAdapter.notifyDataSetChanged();
        // The course header and list are hidden together as one group when the reply is empty: 0
        // courses gives GONE, and 1 or more gives VISIBLE.
        groupCourse.setVisibility(courseList.size()==0?View.GONE:View.VISIBLE);
    }
}
