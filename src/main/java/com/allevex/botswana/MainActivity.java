/*
 * Builds the main screen: onCreate inflates the layout, takes the fixed list of listings from
 * ListData and hands it to a ListAdapter, which fills a vertical RecyclerView.
 */
package com.allevex.botswana;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.allevex.botswana.Adptrs.ListAdapter;
import com.allevex.botswana.DataBase.ListData;

/**
 * The main screen: a vertical list of cards, one per listing site.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or findViewById below would find no recyclerView and
        // return null.
        setContentView(R.layout.activity_main);

        ListData blogData = new ListData();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ListAdapter adapter = new ListAdapter(this, blogData.getRecyclerList());
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that changes in the adapter's content never change the view's own
        // size, so it can skip re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
}
