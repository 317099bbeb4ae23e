/*
 * Shows a list of Data items as cards and opens a detail screen for the tapped one.
 * onCreateViewHolder inflates a detail_list_item row, and onBindViewHolder fills it with the
 * item's title and a Picasso-loaded image. Tapping the card starts DetailActivity with the item's
 * image, title, description and URL as string extras. DetailActivity reads the extras back with
 * the same keys, so the key strings here and there must match.
 */
package com.allevex.botswana.Adptrs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevex.botswana.DetailActivity;
import com.allevex.botswana.Model.Data;
import com.allevex.botswana.R;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {
    private Context context;
    private ArrayList<Data> recyclerList;
    Intent intent;
     private InterstitialAd dInterstitialAd;


    /**
     * The list is kept by reference, not copied, so rows and the item count follow whatever the
     * caller's list holds.
     */
    public DetailAdapter(Context context, ArrayList<Data> recyclerList) {
        this.context = context;
        this.recyclerList = recyclerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click listener keeps the item that was bound at this position; a recycled
        // holder gets a new listener on its next bind.
        final Data currentItem = recyclerList.get(position);

        holder.text_Descr.setText(currentItem.getTitle());
        // fit() waits until the ImageView is measured and scales to its bounds, and centerInside
        // keeps the whole image visible at its aspect ratio.
        Picasso.with(context)
                .load(currentItem.getImg())
                .fit()
                .centerInside()
                .into(holder.image_View);


        holder.cardClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(context, DetailActivity.class);
                recyclerList = new ArrayList<Data>(recyclerList);
                // Each value is sent as text, so a null field arrives as the string "null" rather
                // than a missing extra.
                intent.putExtra("WEB_IMAGEURL", String.valueOf(currentItem.getImg()));
                intent.putExtra("WEB_TITLE", String.valueOf(currentItem.getTitle()));
                intent.putExtra("WEB_DESC", String.valueOf(currentItem.getDescription()));
                intent.putExtra("WEB_URL", String.valueOf(currentItem.getUrl()));
                // The constructor's context is used; when it is an Activity, no
                // FLAG_ACTIVITY_NEW_TASK is needed.
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {

        // An empty list yields zero rows.
        return recyclerList.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so each bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image_View;
        public TextView text_Descr;
        public Typeface mTypeFace;
        public CardView cardClick;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image_View = itemView.findViewById(R.id.image_Json_View);
            text_Descr = itemView.findViewById(R.id.text_Json_Descr);
            cardClick = itemView.findViewById(R.id.cardViewMain);

        }


    }
}
