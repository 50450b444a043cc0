/*
 * Looks up twelve views of the ZY certification screen and stores them in fields of the target
 * activity: the header back icon, title and commit text, two texts, a brife text, a grid view, an
 * example picture layout with two pictures, a checkbox and an agreement text. Unlike the QW
 * binder, this one attaches no click listeners at all, not even to the back icon or the commit
 * text. Each lookup throws if its id is absent, and unbind clears all twelve fields.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class UserCertificationZY$$ViewBinder<T extends UserCertificationZY> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // No listener is set on the back icon, so back taps on this screen are not handled by bind.
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    // The header function text is stored as commitTv, as in the QW binder, but taps on it do not
    // reach onClick through this binder.
    view = finder.findRequiredView(source, R.id.user_header_function_text, "field 'commitTv'");
    target.commitTv = finder.castView(view, R.id.user_header_function_text, "field 'commitTv'");
    view = finder.findRequiredView(source, R.id.user_certify_zy_text1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.user_certify_zy_text1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.user_certify_zy_text2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.user_certify_zy_text2, "field 'tv2'");
    // The brife text and the grid view use add_course ids rather than user_certify_zy ids, so this
    // binder depends on the layout that defines those ids.
    view = finder.findRequiredView(source, R.id.add_course_brife, "field 'pictureBrife'");
    target.pictureBrife = finder.castView(view, R.id.add_course_brife, "field 'pictureBrife'");
    view = finder.findRequiredView(source, R.id.add_course_gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.add_course_gridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.user_certify_zy_rl2, "field 'examplePiclayout'");
    target.examplePiclayout = finder.castView(view, R.id.user_certify_zy_rl2, "field 'examplePiclayout'");
    view = finder.findRequiredView(source, R.id.user_certify_zy_picture1, "field 'examplePic1'");
    target.examplePic1 = finder.castView(view, R.id.user_certify_zy_picture1, "field 'examplePic1'");
    view = finder.findRequiredView(source, R.id.user_certify_zy_picture2, "field 'examplePic2'");
    target.examplePic2 = finder.castView(view, R.id.user_certify_zy_picture2, "field 'examplePic2'");
    // The checkbox state is left as the layout sets it, and no change listener is added.
    view = finder.findRequiredView(source, R.id.user_certify_zy_checkbox, "field 'mCheckbox'");
    target.mCheckbox = finder.castView(view, R.id.user_certify_zy_checkbox, "field 'mCheckbox'");
    view = finder.findRequiredView(source, R.id.user_certify_zy_agreement, "field 'agreementTv'");
    target.agreementTv = finder.castView(view, R.id.user_certify_zy_agreement, "field 'agreementTv'");
  }

  @Override
  public void unbind(T target) {
    // Clears the twelve fields in the same order bind filled them.
    target.backIv = null;
    target.titleTv = null;
    target.commitTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.pictureBrife = null;
    target.mGridView = null;
    target.examplePiclayout = null;
    target.examplePic1 = null;
    target.examplePic2 = null;
    target.mCheckbox = null;
    target.agreementTv = null;
  }
}
