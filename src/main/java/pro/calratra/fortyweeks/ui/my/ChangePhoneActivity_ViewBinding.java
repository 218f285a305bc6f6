/*
 * Binds ChangePhoneActivity's password, hint, code and next views to its fields and routes taps on
 * the clear icon, get-code text, next button and left button to its onViewClicked(View). The
 * activity constructor looks views up from the window's decor view, while the other accepts any
 * root. unbind releases everything once and throws on a repeat call.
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

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind uses null as its "already
     * cleared" marker.
     */
    private ChangePhoneActivity target;

    /**
     * Views that received click listeners, stored so unbind can remove them; viewLeftBut is the
     * only handle on the left button, which the target does not keep.
     */
    private View viewClear1;
    private View viewGetCode;
    private View viewNext;
    private View viewLeftBut;

    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        target.tvSetPassword = Utils.findRequiredViewAsType(source, R.id.tv_set_password, "field 'tvSetPassword'", TextView.class);
        target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
        target.tvPasswordHint1 = Utils.findRequiredViewAsType(source, R.id.tv_password_hint1, "field 'tvPasswordHint1'", TextView.class);
        // One lookup serves both the field and the listener; a missing id or a view that is not an
        // ImageView throws here.
        view = Utils.findRequiredView(source, R.id.iv_clear1, "field 'ivClear1' and method 'onViewClicked'");
        target.ivClear1 = Utils.castView(view, R.id.iv_clear1, "field 'ivClear1'", ImageView.class);
        viewClear1 = view;
        // Each listener forwards the tapped view, so onViewClicked has to switch on its id;
        // debouncing swallows a second tap that arrives before the first is processed.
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
        // Only a click source, so this view is neither cast nor assigned to the target.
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
        ChangePhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a failure later in unbind still marks the
        // binding as released.
        this.target = null;

        target.tvSetPassword = null;
        target.etPassword1 = null;
        target.tvPasswordHint1 = null;
        target.ivClear1 = null;
        target.etPassword2 = null;
        target.tvPasswordHint2 = null;
        target.tvGetCode = null;
        target.tvNext = null;

        // Listeners capture the target, so they are detached and dropped to release the activity.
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
