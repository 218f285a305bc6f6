/*
 * Binds a ChangePhoneActivity2 screen's views to its fields and sends taps on four views to its
 * onViewClicked(View); unbind undoes both. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any root passed in. unbind works once: it nulls
 * the target first, so a second call fails instead of touching cleared fields.
 */
package pro.calratra.fortyweeks.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class ChangePhoneActivity2_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the binding was already released.
     */
    private ChangePhoneActivity2 target;

    /**
     * Click views are kept only so unbind can detach their listeners; the left button has no field
     * on the target, so this is its sole reference.
     */
    private View viewClear1;
    private View viewGetCode;
    private View viewNext;
    private View viewLeftBut;

    public ChangePhoneActivity2_ViewBinding(ChangePhoneActivity2 activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ChangePhoneActivity2_ViewBinding(final ChangePhoneActivity2 target, View source) {
        this.target = target;

        View view;
        target.tvSetPassword = Utils.findRequiredViewAsType(source, R.id.tv_set_password, "field 'tvSetPassword'", TextView.class);
        target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
        target.tvPasswordHint1 = Utils.findRequiredViewAsType(source, R.id.tv_password_hint1, "field 'tvPasswordHint1'", TextView.class);
        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view is not an ImageView, so a layout mismatch fails at bind time rather than later as a
        // null field.
        view = Utils.findRequiredView(source, R.id.iv_clear1, "field 'ivClear1' and method 'onViewClicked'");
        target.ivClear1 = Utils.castView(view, R.id.iv_clear1, "field 'ivClear1'", ImageView.class);
        viewClear1 = view;
        // All four listeners call the same onViewClicked, which must tell views apart by id; the
        // debouncing base class drops a repeat tap that comes before the previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
        target.tvPasswordHint2 = Utils.findRequiredViewAsType(source, R.id.tv_password_hint2, "field 'tvPasswordHint2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
        viewLeftBut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePhoneActivity2 target = this.target;
        // A second unbind stops here because the first one nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSetPassword = null;
        target.etPassword1 = null;
        target.tvPasswordHint1 = null;
        target.ivClear1 = null;
        target.etPassword2 = null;
        target.tvPasswordHint2 = null;
        target.tvGetCode = null;
        target.tvNext = null;

        // The anonymous listeners hold the target, so removing them keeps these views from holding
        // the activity after unbind.
        viewClear1.setOnClickListener(null);
        viewClear1 = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewLeftBut.setOnClickListener(null);
        viewLeftBut = null;
    }
}
