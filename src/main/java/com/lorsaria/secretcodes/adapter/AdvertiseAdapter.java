/*
 * Shows a list of AdsOfThisCategory rows, each with an icon, a name and a tappable container, and
 * leaves what a tap does to a subclass through onClickOfAdvItem. ButterKnife binds the holder's
 * views, FileUtils fills the icon and name, and updateList swaps the whole backing list and
 * redraws every row.
 */
package com.lorsaria.secretcodes.adapter;

import android.app.Activity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsaria.secretcodes.R;
import com.lorsaria.secretcodes.datalayers.model.AdsOfThisCategory;
import com.lorsaria.secretcodes.utils.FileUtils;

import java.util.List;

public abstract class AdvertiseAdapter extends RecyclerView.Adapter<AdvertiseAdapter.MyViewHolder> {
    protected Activity context;
    List<AdsOfThisCategory> lstAdsThisCategory;

    public AdvertiseAdapter(Activity context, List<AdsOfThisCategory> lstAdsThisCategory) {
        this.context = context;
        this.lstAdsThisCategory = lstAdsThisCategory;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rawview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_view, parent, false);
        return new MyViewHolder(rawview);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AdsOfThisCategory adsOfThisCategory = lstAdsThisCategory.get(position);
        // FileUtils receives both the logo path and the name along with their target views, so
        // this one call sets the icon and the text together.
        FileUtils.loadImageFromPath(holder.ivAdvAppIcon, adsOfThisCategory.getAppLogo(), adsOfThisCategory.getAppName(), holder.tvAdvAppName, context);

        // The listener captures position and the item as they were at bind time; after updateList
        // every row is rebound, so they follow the new list.
        holder.rlAppAdv.setOnClickListener(view -> onClickOfAdvItem(position, adsOfThisCategory));
    }

    @Override
    public int getItemCount() {
        return lstAdsThisCategory.size();
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * show only after another notify call.
     */
    public void updateList(List<AdsOfThisCategory> lstAdsThisCategory) {
        this.lstAdsThisCategory = lstAdsThisCategory;
        notifyDataSetChanged();
    }

    public abstract void onClickOfAdvItem(int position, AdsOfThisCategory adsOfThisCategory);

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAdvAppIcon)
        AppCompatImageView ivAdvAppIcon;
        @BindView(R.id.tvAdvAppName)
        AppCompatTextView tvAdvAppName;
        @BindView(R.id.rlAppAdv)
        RelativeLayout rlAppAdv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
