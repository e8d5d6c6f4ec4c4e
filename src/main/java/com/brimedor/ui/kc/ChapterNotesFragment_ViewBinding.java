/*
 * Connects a chapter-notes fragment to its inflated layout by finding seven required views by id
 * and storing them in the fragment's fields. It also attaches debounced click listeners to the
 * back and drawer icons, and both listeners forward to the fragment's single onClick. Those two
 * clickable views are kept in fields so that unbind can detach their listeners later. unbind nulls
 * the fragment's view fields and removes the listeners, so the fragment keeps no references to a
 * destroyed view hierarchy.
 */
package com.brimedor.ui.kc;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class ChapterNotesFragment_ViewBinding implements Unbinder {
  private ChapterNotesFragment target;

  private View ivBackView;

  private View ivDrawerView;

  public ChapterNotesFragment_ViewBinding(final ChapterNotesFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is missing or the
    // view has a different type, so a layout without any one of these ids cannot be bound.
    target.verticalRc = Utils.findRequiredViewAsType(source, R.id.verticalRc, "field 'verticalRc'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivOption1 = Utils.findRequiredViewAsType(source, R.id.ivOption1, "field 'ivOption1'", ImageView.class);
    target.ivOption2 = Utils.findRequiredViewAsType(source, R.id.ivOption2, "field 'ivOption2'", ImageView.class);
    target.etNoteTitle = Utils.findRequiredViewAsType(source, R.id.etNoteTitle, "field 'etNoteTitle'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap on back does not normally
    // reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChapterNotesFragment target = this.target;
    // Clearing target first makes a second unbind call hit this check and throw, so the owner must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalRc = null;
    target.tvNoData = null;
    target.tvTitle = null;
    target.ivOption1 = null;
    target.ivOption2 = null;
    target.etNoteTitle = null;
    target.etDescription = null;

    // The listeners are detached from the stored views themselves, because the fragment's fields
    // never referenced these two icons.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
