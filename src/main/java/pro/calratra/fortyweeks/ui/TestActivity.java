/*
 * Test screen holding a SmartRefreshLayout whose pull-to-refresh and load-more gestures fetch
 * nothing and only end their animation after a delay.
 */
package pro.calratra.fortyweeks.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import pro.calratra.fortyweeks.R;

public class TestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

       SmartRefreshLayout refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Ends the load-more state after a 2000 ms delay; no data is loaded.
                refreshlayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(2000);
            }
        });


    }
}
