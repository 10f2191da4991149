/*
 * Feeds a RecyclerView a list of servers in which null entries stand for ad rows. getItemViewType
 * picks the ad or content type from whether the entry is null. onCreateViewHolder inflates the
 * matching layout and, for ad rows, starts a native banner load into it. onBindViewHolder fills
 * content rows with a position-based background, the country name and the flag image. setData
 * replaces the whole list and redraws every row, and a click on a content row reports its Server
 * through the listener given to setOnSelectListener.
 */
package com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.R;
import com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.model.Server;
import com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.utils.FpvwCommonNativeAds;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FreeServerAdapter extends RecyclerView.Adapter<FreeServerAdapter.MyViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * AD_TYPE as a content row.
     */
    private int AD_TYPE = 0;
    private int CONTENT_TYPE = 1;

    public ArrayList<Server> serverLists;
    private Context mContext;
    public  OnSelectListener selectListener;

    public FreeServerAdapter(Context mContext) {
        this.mContext = mContext;
        serverLists = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != AD_TYPE) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_server, parent, false));
        }
        View convertView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_ad_server, parent, false);

        // Starts an asynchronous native banner load each time an ad holder is created; when it
        // arrives, the rendered ad replaces the children of the container view.
        FpvwCommonNativeAds.NativeBannerFBAMAdd120(mContext,
                convertView.findViewById(R.id.container),
                convertView.findViewById(R.id.img_promo),
                convertView.findViewById(R.id.adView));

        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (getItemViewType(position) == CONTENT_TYPE) {
            // The checks run in order, so the first match wins: 0 and 12 get sel_btn4, 6 and 18
            // get sel_btn6, 2 and 10 get sel_btn2, 9 and 15 get sel_btn3, and only odd multiples
            // of 5 not divisible by 3 (5, 25) reach sel_btn5; 1 and 7 fall through to sel_btn1.
            if (position % 4 == 0) {
                holder.ll_server.setBackgroundResource(R.drawable.sel_btn4);
            } else if (position % 6 == 0) {
                holder.ll_server.setBackgroundResource(R.drawable.sel_btn6);
            } else if (position % 2 == 0) {
                holder.ll_server.setBackgroundResource(R.drawable.sel_btn2);
            } else if (position % 3 == 0) {
                holder.ll_server.setBackgroundResource(R.drawable.sel_btn3);
            } else if (position % 5 == 0) {
                holder.ll_server.setBackgroundResource(R.drawable.sel_btn5);
            } else {
                holder.ll_server.setBackgroundResource(R.drawable.sel_btn1);
            }
            holder.serverCountry.setText(serverLists.get(position).getCountry());
            Glide.with(mContext).load(serverLists.get(position).getFlagUrl()).into(holder.serverIcon);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the server at the position captured when this row was bound;
                    // setOnSelectListener must have been called before the first click, or
                    // selectListener is null here.
                    selectListener.onSelected(serverLists.get(position));
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return serverLists.size();
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * are not seen until setData runs again; null entries become ad rows.
     */
    public void setData(List<Server> list) {
        serverLists.clear();
        serverLists.addAll(list);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_server;
        CircleImageView serverIcon;
        TextView serverCountry;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_server = itemView.findViewById(R.id.ll_server);
            serverIcon = itemView.findViewById(R.id.flag);
            serverCountry = itemView.findViewById(R.id.countryName);
        }
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnSelectListener {
        void onSelected(Server server);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks an ad slot, so callers insert null where an ad row should appear.
        if (serverLists.get(position) == null) {
            return AD_TYPE;
        }
        return CONTENT_TYPE;
    }
}
