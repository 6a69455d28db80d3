/*
 * Shows ViewData entries as rows of an icon and a text, picking the icon from each entry's numeric
 * id, and passes taps on the icon to the subclass's onItemClick. updatedatalist replaces the
 * backing list and redraws all rows, so a caller can swap in a new list without building a new
 * adapter.
 */
package com.lorsaria.secretcodes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsaria.secretcodes.R;
import com.lorsaria.secretcodes.modelClass.ViewData;

import java.util.ArrayList;

public abstract class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder>
{
    private ArrayList<ViewData> lstviewlist;
    private Context context;

    public CustomAdapter(ArrayList<ViewData> lstviewlist, Context context) {
        this.lstviewlist = lstviewlist;
        this.context = context;
    }

    /**
     * Stores the given list by reference; a null list would make the next getItemCount throw
     * NullPointerException.
     */
    public void updatedatalist(ArrayList<ViewData> updateViewData){
        this.lstviewlist=updateViewData;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rawgridview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viewlist, parent, false);
        return new MyViewHolder(rawgridview);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ViewData viewData=lstviewlist.get(position);
        holder.tvText.setText(viewData.getTvData());
        // Ids 0 to 9 each map to one fixed drawable, for example id 0 gives icon_android. Any
        // other id, such as -1 or 10, falls to the launcher icon in the final else, so a new id
        // needs its own branch here to get its own image.
        if (viewData.getId()==0)
        {
            // The icon is set as the view's background, not its image source, so it is drawn
            // across the view's full bounds.
            holder.ivIcon.setBackgroundResource(R.drawable.icon_android);
        }
        else if (viewData.getId()==1)
        {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_apple);
        }
        else  if (viewData.getId()==2)
        {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_microsoft);
        }
        else if (viewData.getId()==3)
        {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_blackberry);
        }
        else if (viewData.getId()==4)
        {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_samsung);
        }
        else if (viewData.getId()==5)
        {

            holder.ivIcon.setBackgroundResource(R.drawable.icon_sony);
        }
        else if (viewData.getId()==6)
        {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_htc);
        }
        else if (viewData.getId()==7)
        {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_lg);
        }
        else if (viewData.getId()==8)
        {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_karbonn);
        }
        else if (viewData.getId()==9)
        {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_china);
        }
        else
        {
            holder.ivIcon.setBackgroundResource(R.mipmap.ic_launcher);
        }
        // Only the icon reacts to taps, not the text or the rest of the row, and the position
        // passed on is the one fixed at bind time.
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position,v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lstviewlist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvText;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivPhoneIcon);
            tvText = itemView.findViewById(R.id.tvText);
        }
    }

    public abstract void onItemClick(int position,View v);
}
