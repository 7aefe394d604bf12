/*
 * Assigns BankcardListActivity's four annotated view fields from its window. When no source view
 * is given, the lookup runs under the decor view, so binding must follow setContentView. Each
 * lookup throws if the id is missing or has the wrong type. unbind nulls the fields and refuses to
 * run twice.
 */
package com.bravario.ui.user.bankcard;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;

public class BankcardListActivity_ViewBinding implements Unbinder {
  private BankcardListActivity target;

  public BankcardListActivity_ViewBinding(BankcardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankcardListActivity_ViewBinding(BankcardListActivity target, View source) {
    this.target = target;

    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.addBankCardBtn = Utils.findRequiredViewAsType(source, R.id.add_bank_card_btn, "field 'addBankCardBtn'", ImageView.class);
    target.cardRv = Utils.findRequiredViewAsType(source, R.id.card_rv, "field 'cardRv'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", TeamaxSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second call throw instead of repeating the nulling.
    BankcardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIvbtn = null;
    target.addBankCardBtn = null;
    target.cardRv = null;
    target.swipeLayout = null;
  }
}
