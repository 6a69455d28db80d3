/*
 * Fills the three view fields of an AdvertiseAdapter.MyViewHolder from its item layout and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor reaches this class through
 * the holder's class name plus the _ViewBinding suffix.
 */
package com.lorsaria.secretcodes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsaria.secretcodes.R;

public class AdvertiseAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private AdvertiseAdapter.MyViewHolder target;

    @UiThread
    public AdvertiseAdapter$MyViewHolder_ViewBinding(AdvertiseAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class, so a layout change fails here rather than as a later null.
        target.ivAdvAppIcon = Utils.findRequiredViewAsType(source, R.id.ivAdvAppIcon, "field 'ivAdvAppIcon'", AppCompatImageView.class);
        target.tvAdvAppName = Utils.findRequiredViewAsType(source, R.id.tvAdvAppName, "field 'tvAdvAppName'", AppCompatTextView.class);
        target.rlAppAdv = Utils.findRequiredViewAsType(source, R.id.rlAppAdv, "field 'rlAppAdv'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvertiseAdapter.MyViewHolder target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAdvAppIcon = null;
        target.tvAdvAppName = null;
        target.rlAppAdv = null;
    }
}
