/*
 * Lists CodeData entries as rows that show a description and a code, and hands taps on a row to
 * the subclass's onTap with the row's position and the tapped view. Rows are inflated from
 * item_code, and each holder looks up its views once and reuses them across binds.
 */
package com.lorsaria.secretcodes.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsaria.secretcodes.R;
import com.lorsaria.secretcodes.modelClass.CodeData;

import java.util.ArrayList;

public abstract class CodeAdapter extends RecyclerView.Adapter<CodeAdapter.ViewHolder>{

    private ArrayList<CodeData> lstDescriptionlist;
    private Context context;
    public CodeAdapter(ArrayList<CodeData> lstDescriptionlist, Context context) {
        this.lstDescriptionlist = lstDescriptionlist;
        this.context = context;
    }

    @Override
    public CodeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rawview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_code, parent, false);
        return new ViewHolder(rawview);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position indexes straight into the list, so the list must not shrink without notifying
        // the adapter, or get throws IndexOutOfBoundsException.
        CodeData codeData = lstDescriptionlist.get(position);
        holder.tvDescription.setText(codeData.getTvDescription());
        holder.tvCode.setText(codeData.getTvCode());
        // The tap target is llMain, the row container, and the position passed to onTap is the one
        // fixed when this row was bound.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTap(position,view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lstDescriptionlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDescription,tvCode,tvcopycode;
        LinearLayout llMain;

        ViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvCode = itemView.findViewById(R.id.tvCode);
            tvcopycode = itemView.findViewById(R.id.tvcopycode);
            llMain = itemView.findViewById(R.id.llMain);
        }

    }

    public abstract void onTap(int position,View view);

}
