/*
 * Binds the basic information form onto the target activity: the header back icon and title, four
 * input boxes for name, hospital, department and technical details, and a confirm button. Taps on
 * the back icon and on the confirm button both go to the activity's onClick, so entered text is
 * read from the stored fields rather than passed in. Each lookup fails fast if its id is missing
 * from the layout.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserBasicInformationActivity$$ViewBinder<T extends UserBasicInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reassigned by every lookup, so each view's listener is attached right after its own lookup
    // and cast.
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv' and method 'onClick'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    // The four input boxes get no listeners; their values sit in the views until the activity
    // reads them.
    view = finder.findRequiredView(source, R.id.basic_information_name_et, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.basic_information_name_et, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.basic_information_hospital_et, "field 'hospitalEt'");
    target.hospitalEt = finder.castView(view, R.id.basic_information_hospital_et, "field 'hospitalEt'");
    view = finder.findRequiredView(source, R.id.basic_information_department_et, "field 'departmentEt'");
    target.departmentEt = finder.castView(view, R.id.basic_information_department_et, "field 'departmentEt'");
    view = finder.findRequiredView(source, R.id.basic_information_technical_et, "field 'technicalEt'");
    target.technicalEt = finder.castView(view, R.id.basic_information_technical_et, "field 'technicalEt'");
    // The field keeps the name subminBtn while the view id is basic_information_confirm; any
    // rename has to stay in step with the activity's field.
    view = finder.findRequiredView(source, R.id.basic_information_confirm, "field 'subminBtn' and method 'onClick'");
    target.subminBtn = finder.castView(view, R.id.basic_information_confirm, "field 'subminBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls the fields but leaves the listeners from bind attached.
    target.backIv = null;
    target.titleTv = null;
    target.nameEt = null;
    target.hospitalEt = null;
    target.departmentEt = null;
    target.technicalEt = null;
    target.subminBtn = null;
  }
}
