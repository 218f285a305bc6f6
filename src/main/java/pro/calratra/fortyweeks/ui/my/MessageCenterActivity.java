/*
 * Shows the message centre: a list of message categories that is fetched through the presenter
 * each time the screen resumes, where tapping a row opens that category's screen. The presenter
 * answers through getMessageListSucc, getMessageListFail and the loading callbacks. The success
 * path refills the list given to the adapter and redraws it.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.wt.wtmvplibrary.ben.MessageCentetListBean;
import com.wt.wtmvplibrary.util.ColorUtil;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.MessageListAdapter;
import pro.calratra.fortyweeks.adapter.ReplayMessageActivity;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MessageCenterModel;
import pro.calratra.fortyweeks.presenter.MessageCenterPresenter;
import pro.calratra.fortyweeks.view.MessageCenterView;

public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter, MessageCenterModel> implements IOnItemClick<MessageCentetListBean>, MessageCenterView {

    /**
     * Package-private so the binding class in the same package can assign them; they stay null
     * until that binding has run.
     */
    TextView titleNameView;
    RecyclerView recyclerView;

    /**
     * The same list object is given to the adapter; updates clear and refill it in place rather
     * than replacing the reference.
     */
    private List<MessageCentetListBean> mList = new ArrayList<>();
    private MessageListAdapter adapter;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("消息中心");
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new MessageListAdapter(this, mList, this);
        recyclerView.setAdapter(adapter);
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(int position, int id, MessageCentetListBean messageCentetListBean) {
        switch (position) {
            case 0://系统消息
                starActivity(SystemMessageListActivity.class);
                break;
            case 1://订单消息
                starActivity(OrderMessageListActivity.class);
                break;
            case 2://回复消息
                starActivity(ReplayMessageActivity.class);
                break;
            case 3://牛人消息
                starActivity(AwesomeMessageActivity.class);
                break;
        }
    }

    @Override
    public void getMessageListSucc(List<MessageCentetListBean> list) {
        mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMessageListFail(String e) {
        shortToast(e);
    }

    @Override
    public void showLoading(int tag, String msg) {
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    public void onItemClickWithView(int position, int id, View view, MessageCentetListBean messageCentetListBean) {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume loads the list when the screen first appears and again every time
        // the user comes back from one of the category screens.
        mPresenter.getUnReadMessageList();
    }
}
