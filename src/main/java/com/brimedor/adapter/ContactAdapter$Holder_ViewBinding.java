/*
 * Connects a ContactAdapter.Holder to the phone text and phone icon of one contact row. The
 * constructor finds both views by id and type, and unbind clears them. A second unbind throws.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class ContactAdapter$Holder_ViewBinding implements Unbinder {
    private ContactAdapter.Holder target;

    public ContactAdapter$Holder_ViewBinding(ContactAdapter.Holder target, View source) {
        this.target = target;
        // Throws, naming the field, when the id is not under source or the view has the wrong
        // type.
        target.tvPhone1 = Utils.findRequiredViewAsType(source, R.id.tvPhone1, "field 'tvPhone1'", TextView.class);
        target.ivPhone1 = Utils.findRequiredViewAsType(source, R.id.ivPhone1, "field 'ivPhone1'", ImageView.class);
    }

    public void unbind() {
        ContactAdapter.Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what turns a repeated unbind into the exception above.
        this.target = null;
        target.tvPhone1 = null;
        target.ivPhone1 = null;
    }
}
