/*
 * Assigns the share popup's seven view fields from its inflated layout and clears them again.
 * ButterKnife.bind finds this class by the target's class name plus the _ViewBinding suffix, so
 * this constructor runs inside the popup's constructor, before any click listener is attached
 * there. unbind may be called only once.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class CourseSharePopupWindow_ViewBinding implements Unbinder {
    private CourseSharePopupWindow target;

    @UiThread
    public CourseSharePopupWindow_ViewBinding(CourseSharePopupWindow target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class, and the quoted field name appears in the error message.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.ivErCode = Utils.findRequiredViewAsType(source, R.id.iv_er_code, "field 'ivErCode'", SimpleDraweeView.class);
        target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
        target.ivPyq = Utils.findRequiredViewAsType(source, R.id.iv_pyq, "field 'ivPyq'", ImageView.class);
        target.ivWeibo = Utils.findRequiredViewAsType(source, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseSharePopupWindow target = this.target;
        // Clearing target before the fields makes a second unbind fail with IllegalStateException
        // instead of quietly nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields are cleared here; the share buttons keep the listeners the popup set on
        // them.
        target.ivCover = null;
        target.tvCourseName = null;
        target.tvAuthor = null;
        target.ivErCode = null;
        target.ivWeixin = null;
        target.ivPyq = null;
        target.ivWeibo = null;
    }
}
