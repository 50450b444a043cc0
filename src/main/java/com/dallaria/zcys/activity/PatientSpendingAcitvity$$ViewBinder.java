/*
 * Binds the spending screen's views onto a PatientSpendingAcitvity: the header back image and
 * title, the container for spending items, the free-purchase status text and the total text. bind
 * attaches no listeners, so only the five field references move between bind and unbind. Each
 * lookup fails at once if its id is missing or names the wrong view type.
 */
package com.dallaria.zcys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dallaria.zcys.R;

public class PatientSpendingAcitvity$$ViewBinder<T extends PatientSpendingAcitvity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_header_back, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.user_header_back, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.user_header_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.user_header_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.patient_spending_container, "field 'itemContainer'");
    target.itemContainer = finder.castView(view, R.id.patient_spending_container, "field 'itemContainer'");
    view = finder.findRequiredView(source, R.id.patient_spending_free_isbuy, "field 'isBuyFreeTv'");
    target.isBuyFreeTv = finder.castView(view, R.id.patient_spending_free_isbuy, "field 'isBuyFreeTv'");
    view = finder.findRequiredView(source, R.id.patient_spending_total_num, "field 'totalNum'");
    target.totalNum = finder.castView(view, R.id.patient_spending_total_num, "field 'totalNum'");
  }

  /**
   * Nulls the same five fields that bind assigned, releasing the activity's references to its
   * views.
   */
  @Override public void unbind(T target) {
    target.backIv = null;
    target.titleTv = null;
    target.itemContainer = null;
    target.isBuyFreeTv = null;
    target.totalNum = null;
  }
}
