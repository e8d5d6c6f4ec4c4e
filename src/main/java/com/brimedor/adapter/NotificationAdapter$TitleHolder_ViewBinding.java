/*
 * Binds the views of one notification row to a NotificationAdapter.TitleHolder through
 * ButterKnife. Each view is looked up by id in the constructor, and unbind clears the fields
 * again.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class NotificationAdapter$TitleHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.TitleHolder target;

  public NotificationAdapter$TitleHolder_ViewBinding(NotificationAdapter.TitleHolder target,
      View source) {
    // Several fields differ in name from their id: newsTitle comes from tvTitle, date from tvDate,
    // notificationMsg from tvNotificationMsg and trash from ivTrash. Renaming either side means
    // editing these lines.
    this.target = target;

    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'newsTitle'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'date'", TextView.class);
    target.notificationMsg = Utils.findRequiredViewAsType(source, R.id.tvNotificationMsg, "field 'notificationMsg'", TextView.class);
    target.trash = Utils.findRequiredViewAsType(source, R.id.ivTrash, "field 'trash'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // unbind may run once; target is nulled before the fields, so a second call throws
    // IllegalStateException.
    NotificationAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsTitle = null;
    target.date = null;
    target.notificationMsg = null;
    target.trash = null;
    target.animator = null;
    target.ivNotification = null;
    target.mainLayout = null;
  }
}
