/*
 * Shows Data items as list_item cards, each with a title and a Picasso-loaded image, and opens
 * DetailActivity for the tapped card. The binding and the click extras match DetailAdapter. Only
 * the inflated layout differs. DetailActivity reads the extra keys back, so those strings must
 * stay in step.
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
    private Context context;
    private ArrayList<Data> recyclerList;


    /**
     * The caller's list is stored by reference, so its current contents decide what is shown and
     * counted.
     */
    public ListAdapter(Context context, ArrayList<Data> recyclerList) {
        this.context = context;
        this.recyclerList = recyclerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false lets RecyclerView attach the row while the row's
        // root layout params still resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured by the listener below, so each tap sends the item bound at that moment; a
        // rebind replaces the listener.
        final Data currentItem = recyclerList.get(position);

        holder.text_Descr.setText(currentItem.getTitle());
        // Scales the image to the measured view with the aspect ratio kept; fit() delays the load
        // until the view has a size.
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
                // String.valueOf sends each field as text, so a null becomes the literal "null".
                intent.putExtra("WEB_IMAGEURL", String.valueOf(currentItem.getImg()));
                intent.putExtra("WEB_TITLE", String.valueOf(currentItem.getTitle()));
                intent.putExtra("WEB_DESC", String.valueOf(currentItem.getDescription()));
                intent.putExtra("WEB_URL", String.valueOf(currentItem.getUrl()));
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {

        // Read on every call, so zero items means an empty list.
        return recyclerList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image_View;
        public TextView text_Descr;
        public CardView cardClick;
        Typeface mTypeFace;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image_View = itemView.findViewById(R.id.image_Json_View);
            text_Descr = itemView.findViewById(R.id.text_Json_Descr);
            cardClick = itemView.findViewById(R.id.cardViewMain);

        }
    }
}
