/*
 * Connects UserCenterFragment's annotated view fields to the inflated layout. The constructor
 * looks up each view in source by its id, checks its type and assigns it to the matching field,
 * and unbind later sets those same fields to null. Fields without the annotation, such as the
 * agreement links, are not touched here.
 */
package com.bravario.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.badgeview.BadgeView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind; set to null by unbind so a second call can be
   * detected.
   */
  private UserCenterFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes it throw, naming the
   * field given in its description string.
   */
  public UserCenterFragment_ViewBinding(UserCenterFragment target, View source) {
    this.target = target;

    // Margins changed in initViewsAndEvents rely on this view being a child of a RelativeLayout,
    // since its layout params are cast to that type there.
    target.memberInfoTvbtn = Utils.findRequiredViewAsType(source, R.id.member_info_tvbtn, "field 'memberInfoTvbtn'", TextView.class);
    target.greetingTv = Utils.findRequiredViewAsType(source, R.id.greeting_tv, "field 'greetingTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.allOrderTvbtn = Utils.findRequiredViewAsType(source, R.id.all_order_tvbtn, "field 'allOrderTvbtn'", TextView.class);
    // Only three badges are bound for order counts; the fragment gives the group-buy and
    // customer-service badges no count.
    target.daifukuanBadge = Utils.findRequiredViewAsType(source, R.id.daifukuan_badge, "field 'daifukuanBadge'", BadgeView.class);
    target.daifahuoBadge = Utils.findRequiredViewAsType(source, R.id.daifahuo_badge, "field 'daifahuoBadge'", BadgeView.class);
    target.modifyMobileNumLayout = Utils.findRequiredViewAsType(source, R.id.modify_mobile_num_layout, "field 'modifyMobileNumLayout'", RelativeLayout.class);
    target.modifyLoginPwdLayout = Utils.findRequiredViewAsType(source, R.id.modify_login_pwd_layout, "field 'modifyLoginPwdLayout'", RelativeLayout.class);
    target.headBgIv = Utils.findRequiredViewAsType(source, R.id.head_bg_iv, "field 'headBgIv'", ImageView.class);
    target.daifukuanIv = Utils.findRequiredViewAsType(source, R.id.daifukuan_iv, "field 'daifukuanIv'", ImageView.class);
    target.daifukuanLayout = Utils.findRequiredViewAsType(source, R.id.daifukuan_layout, "field 'daifukuanLayout'", RelativeLayout.class);
    target.daifahuoIv = Utils.findRequiredViewAsType(source, R.id.daifahuo_iv, "field 'daifahuoIv'", ImageView.class);
    target.daifahuoLayout = Utils.findRequiredViewAsType(source, R.id.daifahuo_layout, "field 'daifahuoLayout'", RelativeLayout.class);
    target.daishouhuoIv = Utils.findRequiredViewAsType(source, R.id.daishouhuo_iv, "field 'daishouhuoIv'", ImageView.class);
    target.daishouhuoBadge = Utils.findRequiredViewAsType(source, R.id.daishouhuo_badge, "field 'daishouhuoBadge'", BadgeView.class);
    target.daishouhuoLayout = Utils.findRequiredViewAsType(source, R.id.daishouhuo_layout, "field 'daishouhuoLayout'", RelativeLayout.class);
    target.pintuandingdanIv = Utils.findRequiredViewAsType(source, R.id.pintuandingdan_iv, "field 'pintuandingdanIv'", ImageView.class);
    target.pintuandingdanBadge = Utils.findRequiredViewAsType(source, R.id.pintuandingdan_badge, "field 'pintuandingdanBadge'", BadgeView.class);
    target.pintuandingdanLayout = Utils.findRequiredViewAsType(source, R.id.pintuandingdan_layout, "field 'pintuandingdanLayout'", RelativeLayout.class);
    target.kefuIv = Utils.findRequiredViewAsType(source, R.id.kefu_iv, "field 'kefuIv'", ImageView.class);
    target.kefuBadge = Utils.findRequiredViewAsType(source, R.id.kefu_badge, "field 'kefuBadge'", BadgeView.class);
    target.kefuLayout = Utils.findRequiredViewAsType(source, R.id.kefu_layout, "field 'kefuLayout'", RelativeLayout.class);
    target.shangpinshoucangIv = Utils.findRequiredViewAsType(source, R.id.shangpinshoucang_iv, "field 'shangpinshoucangIv'", ImageView.class);
    target.shangpinshoucangLayout = Utils.findRequiredViewAsType(source, R.id.shangpinshoucang_layout, "field 'shangpinshoucangLayout'", RelativeLayout.class);
    target.pinpaishoucangIv = Utils.findRequiredViewAsType(source, R.id.pinpaishoucang_iv, "field 'pinpaishoucangIv'", ImageView.class);
    target.pinpaishoucangLayout = Utils.findRequiredViewAsType(source, R.id.pinpaishoucang_layout, "field 'pinpaishoucangLayout'", RelativeLayout.class);
    target.zujiIv = Utils.findRequiredViewAsType(source, R.id.zuji_iv, "field 'zujiIv'", ImageView.class);
    target.zujiLayout = Utils.findRequiredViewAsType(source, R.id.zuji_layout, "field 'zujiLayout'", RelativeLayout.class);
    target.openAccountInfoLayout = Utils.findRequiredViewAsType(source, R.id.open_account_info_layout, "field 'openAccountInfoLayout'", RelativeLayout.class);
    target.addressManagerLayout = Utils.findRequiredViewAsType(source, R.id.address_manager_layout, "field 'addressManagerLayout'", RelativeLayout.class);
    target.helperCenterLayout = Utils.findRequiredViewAsType(source, R.id.helper_center_layout, "field 'helperCenterLayout'", RelativeLayout.class);
    target.platformAdvantageLayout = Utils.findRequiredViewAsType(source, R.id.platform_advantage_layout, "field 'platformAdvantageLayout'", RelativeLayout.class);
    target.logoutTvbtn = Utils.findRequiredViewAsType(source, R.id.logout_tvbtn, "field 'logoutTvbtn'", TextView.class);
    target.bankCardLayout = Utils.findRequiredViewAsType(source, R.id.bank_card_layout, "field 'bankCardLayout'", RelativeLayout.class);
    // Must be the custom refresh layout class, because the fragment stores it in a field of that
    // exact type.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", TeamaxSwipeRefreshLayout.class);
    target.modifyPayPwdLayout = Utils.findRequiredViewAsType(source, R.id.modify_pay_pwd_layout, "field 'modifyPayPwdLayout'", RelativeLayout.class);
    target.kaquanbaoLayout = Utils.findRequiredViewAsType(source, R.id.kaquanbao_layout, "field 'kaquanbaoLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserCenterFragment target = this.target;
    // A second unbind finds target already null and fails with IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the fragment is no longer held by this binding.
    this.target = null;

    // From here on every bound field is null; fragment code that touches these views after unbind,
    // such as the listeners that stop the spinner, would fail with a NullPointerException.
    target.memberInfoTvbtn = null;
    target.greetingTv = null;
    target.userNameTv = null;
    target.allOrderTvbtn = null;
    target.daifukuanBadge = null;
    target.daifahuoBadge = null;
    target.modifyMobileNumLayout = null;
    target.modifyLoginPwdLayout = null;
    target.headBgIv = null;
    target.daifukuanIv = null;
    target.daifukuanLayout = null;
    target.daifahuoIv = null;
    target.daifahuoLayout = null;
    target.daishouhuoIv = null;
    target.daishouhuoBadge = null;
    target.daishouhuoLayout = null;
    target.pintuandingdanIv = null;
    target.pintuandingdanBadge = null;
    target.pintuandingdanLayout = null;
    target.kefuIv = null;
    target.kefuBadge = null;
    target.kefuLayout = null;
    target.shangpinshoucangIv = null;
    target.shangpinshoucangLayout = null;
    target.pinpaishoucangIv = null;
    target.pinpaishoucangLayout = null;
    target.zujiIv = null;
    target.zujiLayout = null;
    target.openAccountInfoLayout = null;
    target.addressManagerLayout = null;
    target.helperCenterLayout = null;
    target.platformAdvantageLayout = null;
    target.logoutTvbtn = null;
    target.bankCardLayout = null;
    // The refresh layout is cleared along with the rest, so a pending request's onComplete no
    // longer has a spinner to stop once unbind has run.
    target.swipeLayout = null;
    target.modifyPayPwdLayout = null;
    target.kaquanbaoLayout = null;
  }
}
