/*
 * Binds the QW certification screen onto the target activity: the header back icon and title, a
 * commit text, two tip texts, a brife text, a grid view and a photo layout that holds two photo
 * views. Taps on the back icon and on the commit text go to the activity's onClick. The other
 * eight views are stored with no listeners. Lookups run in order and stop at the first missing id,
 * so a layout without one of these views fails during bind.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dallaria.zcys.R;

public class UserCertificationQW$$ViewBinder<T extends UserCertificationQW> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back icon is the first view bound, so its listener is attached before the variable is
    // reused for later views.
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
    // The header's function text is stored as commitTv here, so the activity gets a tap on it as
    // its commit action.
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'commitTv' and method 'onClick'");
    target.commitTv = finder.castView(view, R.id.user_header_function_text, "field 'commitTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two tip texts and the brife text are bound as display fields only.
    view = finder.findRequiredView(source, R.id.user_certify_qw_tip1, "field 'tip1Tv'");
    target.tip1Tv = finder.castView(view, R.id.user_certify_qw_tip1, "field 'tip1Tv'");
    view = finder.findRequiredView(source, R.id.user_certify_qw_tip2, "field 'tip2Tv'");
    target.tip2Tv = finder.castView(view, R.id.user_certify_qw_tip2, "field 'tip2Tv'");
    view = finder.findRequiredView(source, R.id.user_certify_qw_brife, "field 'brifeTv'");
    target.brifeTv = finder.castView(view, R.id.user_certify_qw_brife, "field 'brifeTv'");
    view = finder.findRequiredView(source, R.id.user_certify_qw_gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.user_certify_qw_gridView, "field 'mGridView'");
    // photoLayout and the two photo views inside it are separate lookups; the layout holds no
    // references to the photo fields.
    view = finder.findRequiredView(source, R.id.certify_qw_photo_layout, "field 'photoLayout'");
    target.photoLayout = finder.castView(view, R.id.certify_qw_photo_layout, "field 'photoLayout'");
    view = finder.findRequiredView(source, R.id.certify_qw_photo1, "field 'photo1'");
    target.photo1 = finder.castView(view, R.id.certify_qw_photo1, "field 'photo1'");
    view = finder.findRequiredView(source, R.id.certify_qw_photo2, "field 'photo2'");
    target.photo2 = finder.castView(view, R.id.certify_qw_photo2, "field 'photo2'");
  }

  @Override
  public void unbind(T target) {
    // Nulls all ten fields; views that still have listeners keep the target reachable through
    // them.
    target.backIv = null;
    target.titleTv = null;
    target.commitTv = null;
    target.tip1Tv = null;
    target.tip2Tv = null;
    target.brifeTv = null;
    target.mGridView = null;
    target.photoLayout = null;
    target.photo1 = null;
    target.photo2 = null;
  }
}
