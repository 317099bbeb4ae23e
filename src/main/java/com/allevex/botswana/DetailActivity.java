/*
 * Shows one chosen entry full screen: its title and description come from the launching intent's
 * extras, and a button opens its web address. Below that, a horizontal strip built from ListData
 * lets the user jump to another entry. Each jump starts a further DetailActivity on top of this
 * one. Back returns to MainActivity and clears those stacked screens.
 */
package com.allevex.botswana;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevex.botswana.Adptrs.DetailAdapter;
import com.allevex.botswana.DataBase.ListData;
import com.allevex.botswana.Model.Data;

import java.util.ArrayList;

public class DetailActivity extends AppCompatActivity {

    TextView logo_title;
    ImageView logo_image;
    TextView webDescription;
    Typeface typeface;
    Button webButton;
    TextView views;
    Bitmap bitmap;
    // Recycler View

    private RecyclerView mRecyclerView;
    private DetailAdapter mDetailAdapter;
    private ArrayList<Data> mExampleList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Set Face and Descrption.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The keys match the extras the adapters put, and a missing extra gives null, which
        // setText shows as empty.
        final Intent intent = getIntent();
        String eachTitle = intent.getStringExtra("WEB_TITLE");
        String eachDescription = intent.getStringExtra("WEB_DESC");
        // Final so the click listener below can capture it.
        final String webUrl = intent.getStringExtra("WEB_URL");
        logo_title = findViewById(R.id.title_logo);
        webDescription = findViewById(R.id.webDescription);
        webButton = findViewById(R.id.webButton);
        logo_title.setText(eachTitle);
        webDescription.setText(eachDescription);
        webButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String.valueOf keeps Uri.parse from receiving null. ACTION_VIEW lets the system
                // pick a handler, for example a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(webUrl)));
                startActivity(intent);
            }
        });

        // RecyclerView Stuff

        initializeRecView();
    }

    /**
     * Builds a fresh catalogue for each call and lays it out horizontally. A tap on a card
     * launches another DetailActivity through DetailAdapter.
     */
    public void initializeRecView() {

        ListData blogData = new ListData();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        DetailAdapter adapter = new DetailAdapter(this, blogData.getRecyclerList());
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it skips a full
        // relayout for them.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Starts MainActivity instead of finishing. CLEAR_TOP removes every activity above an existing
     * MainActivity in the task, including stacked DetailActivity screens; if there is none, a new
     * one is created.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
