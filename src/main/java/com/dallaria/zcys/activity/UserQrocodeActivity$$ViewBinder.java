/*
 * Binds the profile QR-code screen: header, guide and example texts, portrait, membership and sex
 * icons, name, number, hospital, the QR image and a verify text view. Unlike the other profile
 * screens, nothing here gets a click listener, not even the back view. Navigation must therefore
 * be wired by the activity itself. unbind clears all fourteen fields.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;
import com.dallaria.zcys.common.ui.imageview.CircleImageView;

public class UserQrocodeActivity$$ViewBinder<T extends UserQrocodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The back view is bound only as a field here. Any handling for taps on it has to be set up by
    // the activity after bind.
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.user_qrcode_guide, "field 'guideTv'");
    target.guideTv = finder.castView(view, R.id.user_qrcode_guide, "field 'guideTv'");
    view = finder.findRequiredView(source, R.id.user_qrcode_brife, "field 'brifeTv'");
    target.brifeTv = finder.castView(view, R.id.user_qrcode_brife, "field 'brifeTv'");
    view = finder.findRequiredView(source, R.id.user_qrcode_example, "field 'exampleTv'");
    target.exampleTv = finder.castView(view, R.id.user_qrcode_example, "field 'exampleTv'");
    // Here the found view goes straight into castView without being stored in view first. view
    // still holds the example text view, and it is reassigned on the next line before being used
    // again.
    target.portraitIv = finder.castView(finder.findRequiredView(source, R.id.user_qrcode_portrait, "field 'portraitIv'"), R.id.user_qrcode_portrait, "field 'portraitIv'");
    view = finder.findRequiredView(source, R.id.user_qrcode_isvip, "field 'isvipIv'");
    target.isvipIv = finder.castView(view, R.id.user_qrcode_isvip, "field 'isvipIv'");
    view = finder.findRequiredView(source, R.id.user_qrcode_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.user_qrcode_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.user_qrcode_sex, "field 'sexIv'");
    target.sexIv = finder.castView(view, R.id.user_qrcode_sex, "field 'sexIv'");
    view = finder.findRequiredView(source, R.id.user_qrcode_doctor_zcysnum, "field 'zcysNum'");
    target.zcysNum = finder.castView(view, R.id.user_qrcode_doctor_zcysnum, "field 'zcysNum'");
    view = finder.findRequiredView(source, R.id.user_qrcode_doctor_brife, "field 'doctorBrifeTv'");
    target.doctorBrifeTv = finder.castView(view, R.id.user_qrcode_doctor_brife, "field 'doctorBrifeTv'");
    view = finder.findRequiredView(source, R.id.user_qrcode_hospital, "field 'hoipitalTv'");
    target.hoipitalTv = finder.castView(view, R.id.user_qrcode_hospital, "field 'hoipitalTv'");
    // The QR image view is just stored. Producing and showing the code image is left to the
    // activity.
    view = finder.findRequiredView(source, R.id.user_qrcode_code, "field 'qrcodeIv'");
    target.qrcodeIv = finder.castView(view, R.id.user_qrcode_code, "field 'qrcodeIv'");
    view = finder.findRequiredView(source, R.id.user_qrcode_verify, "field 'verifyTv'");
    target.verifyTv = finder.castView(view, R.id.user_qrcode_verify, "field 'verifyTv'");
  }

  /**
   * Resets each field set in bind to null, in the same order they were assigned.
   */
  @Override public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.guideTv = null;
    target.brifeTv = null;
    target.exampleTv = null;
    target.portraitIv = null;
    target.isvipIv = null;
    target.nameTv = null;
    target.sexIv = null;
    target.zcysNum = null;
    target.doctorBrifeTv = null;
    target.hoipitalTv = null;
    target.qrcodeIv = null;
    target.verifyTv = null;
  }
}
