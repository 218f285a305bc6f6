/*
 * Supplies banner pages to a ViewPager that loops endlessly: getCount reports a huge page count
 * when there are two or more banners, and instantiateItem folds each page number back onto the
 * list with a modulo. Each page loads its banner image and gets a click handler that either opens
 * a web link with ACTION_VIEW or starts one of three detail screens, passing the banner's href as
 * the id. Pages are added to and removed from the container directly, and getItemPosition makes
 * all pages be rebuilt after a data change.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.buy.GoodsDetailActivity;
import pro.calratra.fortyweeks.ui.home.ArticalDetailActivity;
import pro.calratra.fortyweeks.ui.home.VideoDetailActivity;

public class BannePagerAdapter extends PagerAdapter {

    /**
     * Activity used both to inflate pages and to start the intents fired by clicks.
     */
    private AppCompatActivity mContext;
    /**
     * The constructors replace this empty default with the caller's list, which may be null.
     */
    private List<BannerListBean> mList = new ArrayList<>();
    /**
     * Page layout resource; -1 selects R.layout.item_banner.
     */
    private int layoutId = -1;

    public BannePagerAdapter(AppCompatActivity mContext, List<BannerListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Any custom layout passed here must still contain R.id.iv_banner, because instantiateItem
     * looks it up and casts it to SimpleDraweeView.
     */
    public BannePagerAdapter(AppCompatActivity mContext, List<BannerListBean> mList, int layoutId) {
        this.mContext = mContext;
        this.mList = mList;
        this.layoutId = layoutId;
    }


    @Override
    public int getCount() {

        int size = mList != null && mList.size() != 0 ? mList.size() : 0;

        // Two or more banners give Integer.MAX_VALUE pages so swiping never hits an end. One
        // banner gives exactly one page, so there are no swipeable copies of it. Zero stays zero,
        // so instantiateItem never runs its modulo on an empty list.
        return size != 0 && size != 1 ? Integer.MAX_VALUE : size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        //对ViewPager页号求模取出View列表中要显示的项
        View view = LayoutInflater.from(mContext).inflate(layoutId == -1 ? R.layout.item_banner : layoutId, container, false);

        // Maps the virtual page number to a list index; for example, with 3 banners, page 7 shows
        // item 7 % 3 = 1. It is final so that the click handler can capture it.
        final int truePosition = position % mList.size();
        ImagePipelineConfigUtils.setImgForWh((SimpleDraweeView) view.findViewById(R.id.iv_banner), mList.get(truePosition).getImg_url(), 512, 512);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("wt", "truePosition=" + truePosition + "likneType=" + mList.get(truePosition).getLink_type() + "---" + mList.get(truePosition).getHref());
                // Link type 1 treats href as a web address; every other type treats href as a
                // content id.
                if (mList.get(truePosition).getLink_type() == 1) {
                    Log.e("wt", String.valueOf(mList.get(truePosition).getHref()));
                    if (!TextUtils.isEmpty(mList.get(truePosition).getHref()) && (mList.get(truePosition).getHref().startsWith("http://") || mList.get(truePosition).getHref().startsWith("https://"))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mList.get(truePosition).getHref()));
                        mContext.startActivity(intent);
                    }
                } else {
                    if (!TextUtils.isEmpty(mList.get(truePosition).getHref())) {
                        // The score selects the screen (1 video, 2 article, 3 goods) and any other
                        // value starts nothing; the chosen screen receives href under the "id"
                        // extra.
                        switch (mList.get(truePosition).getSocre()) {
                            case 1:
                                Intent intent1 = new Intent(mContext, VideoDetailActivity.class);
                                intent1.putExtra("id", mList.get(truePosition).getHref());
                                mContext.startActivity(intent1);
                                break;
                            case 2:
                                Intent intent2 = new Intent(mContext, ArticalDetailActivity.class);
                                intent2.putExtra("id", mList.get(truePosition).getHref());
                                mContext.startActivity(intent2);
                                break;
                            case 3:
                                Intent intent3 = new Intent(mContext, GoodsDetailActivity.class);
                                intent3.putExtra("id", mList.get(truePosition).getHref());
                                mContext.startActivity(intent3);
                                break;
                        }
                    }
                }
            }
        });
        // The returned view is also the key object, which is why isViewFromObject can compare the
        // two by identity.
        container.addView(view);

        return view;
    }

    /**
     * Removes the exact view that instantiateItem returned; the cast assumes the container is a
     * ViewPager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {

        // POSITION_NONE marks every page as stale, so notifyDataSetChanged destroys and re-creates
        // all live pages from the current list.
        return POSITION_NONE;
    }
}
