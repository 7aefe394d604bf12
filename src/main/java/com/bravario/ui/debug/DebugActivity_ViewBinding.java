/*
 * Attaches DebugActivity's seven view fields to the views with matching ids and sets them back to
 * null in unbind, following ButterKnife's Unbinder contract.
 */
package com.bravario.ui.debug;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class DebugActivity_ViewBinding implements Unbinder {
  private DebugActivity target;

  public DebugActivity_ViewBinding(DebugActivity target) {
    // With no explicit root, the lookups search the activity window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DebugActivity_ViewBinding(DebugActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing under source or its view is of another
    // type, so every one of these ids must exist in the layout.
    target.host_et = Utils.findRequiredViewAsType(source, R.id.host_et_debug, "field 'host_et'", EditText.class);
    target.current_host_tv = Utils.findRequiredViewAsType(source, R.id.current_host_tv_debug, "field 'current_host_tv'", TextView.class);
    target.prefixRg = Utils.findRequiredViewAsType(source, R.id.prefix_rg, "field 'prefixRg'", RadioGroup.class);
    target.historyHostRv = Utils.findRequiredViewAsType(source, R.id.history_host_rv, "field 'historyHostRv'", RecyclerView.class);
    target.debugSw = Utils.findRequiredViewAsType(source, R.id.debug_sw, "field 'debugSw'", Switch.class);
    target.confirmBn = Utils.findRequiredViewAsType(source, R.id.confirm_bn, "field 'confirmBn'", Button.class);
    target.openNetLogBtn = Utils.findRequiredViewAsType(source, R.id.open_net_log_btn, "field 'openNetLogBtn'", Button.class);
  }

  @Override
  public void unbind() {
    DebugActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.host_et = null;
    target.current_host_tv = null;
    target.prefixRg = null;
    target.historyHostRv = null;
    target.debugSw = null;
    target.confirmBn = null;
    target.openNetLogBtn = null;
  }
}
