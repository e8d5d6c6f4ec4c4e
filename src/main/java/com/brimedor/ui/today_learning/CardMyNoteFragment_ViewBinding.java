/*
 * Finds the note screen's views in the inflated layout and stores them on the fragment's fields,
 * and sends taps on five views (cancel, save, delete, edit, drawer) to the fragment's single
 * onClick. The constructor runs once the layout exists; unbind runs when that view goes away and
 * clears both the fields and the listeners, after which the binding cannot be reused.
 */
package com.brimedor.ui.today_learning;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Hand-written binding for CardMyNoteFragment; the same views of fragment_card_my_note as
 * FlashCardMyNoteFragment_ViewBinding binds.
 */
public class CardMyNoteFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private CardMyNoteFragment target;

  /**
   * Each of these view fields keeps one tapped view so that unbind can take its listener off
   * again.
   */
  private View view7f0a038c;

  private View view7f0a03c0;

  private View view7f0a03c9;

  private View view7f0a0445;

  private View view7f0a01b8;

  public CardMyNoteFragment_ViewBinding(final CardMyNoteFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type throws, naming the field from the description string,
    // so a layout change fails here at once.
    target.etNoteTitle = Utils.findRequiredViewAsType(source, R.id.etNoteTitle, "field 'etNoteTitle'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
    target.noteContetLayout = Utils.findRequiredViewAsType(source, R.id.noteContetLayout, "field 'noteContetLayout'", RelativeLayout.class);
    target.createUpdateNoteLayout = Utils.findRequiredViewAsType(source, R.id.createEditNote, "field 'createUpdateNoteLayout'", RelativeLayout.class);
    target.tvNoteTitle = Utils.findRequiredViewAsType(source, R.id.tvNoteTitle, "field 'tvNoteTitle'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    view7f0a038c = view;
    // The debouncing listener lets through only one of several quick taps, so a double tap on Save
    // or Delete reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment tells the five views apart by the id of the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    view7f0a0445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onClick'");
    view7f0a03c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEdit, "method 'onClick'");
    view7f0a03c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view7f0a01b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardMyNoteFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that runs after the view is gone
    // must not use them.
    target.etNoteTitle = null;
    target.etDescription = null;
    target.noteContetLayout = null;
    target.createUpdateNoteLayout = null;
    target.tvNoteTitle = null;
    target.tvNote = null;
    target.tvTitle = null;

    // Each listener holds the fragment, so it is removed before the view reference is dropped.
    view7f0a038c.setOnClickListener(null);
    view7f0a038c = null;
    view7f0a0445.setOnClickListener(null);
    view7f0a0445 = null;
    view7f0a03c0.setOnClickListener(null);
    view7f0a03c0 = null;
    view7f0a03c9.setOnClickListener(null);
    view7f0a03c9 = null;
    view7f0a01b8.setOnClickListener(null);
    view7f0a01b8 = null;
  }
}
