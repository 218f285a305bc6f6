package pro.calratra.fortyweeks.ui.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.widget.MyWheelAreaPicker;

/**
 * Binds the address form and the region panel. left_but_view, right_but_view, tv_area and
 * tv_area_sure all go to onViewClicked(View).
 */
public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  private View viewTvArea;

  private View viewLeftButView;

  private View viewRightButView;

  private View viewTvAreaSure;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    viewTvArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.areaPicker = Utils.findRequiredViewAsType(source, R.id.area_picker, "field 'areaPicker'", MyWheelAreaPicker.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    viewLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_but_view, "method 'onViewClicked'");
    viewRightButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_sure, "method 'onViewClicked'");
    viewTvAreaSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.tvRightText = null;
    target.etName = null;
    target.etPhone = null;
    target.tvArea = null;
    target.etAddress = null;
    target.cbDefault = null;
    target.llArea = null;
    target.areaPicker = null;

    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
    viewLeftButView.setOnClickListener(null);
    viewLeftButView = null;
    viewRightButView.setOnClickListener(null);
    viewRightButView = null;
    viewTvAreaSure.setOnClickListener(null);
    viewTvAreaSure = null;
  }
}
