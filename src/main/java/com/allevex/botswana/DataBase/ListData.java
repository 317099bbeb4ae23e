/*
 * Supplies a fixed, hard-coded catalogue of seven entries; nothing is loaded from storage or the
 * network. Each entry holds a title, a drawable resource, a web address and a short description.
 * The adapters show these and pass them to DetailActivity.
 */
package com.allevex.botswana.DataBase;

import com.allevex.botswana.Model.Data;
import com.allevex.botswana.R;

import java.util.ArrayList;

public class ListData {

    /**
     * Builds a new list on every call, so each adapter gets its own list and changes to one do not
     * reach another. Insertion order is the order the rows are shown.
     */
    public ArrayList<Data> getRecyclerList(){

        ArrayList<Data> mExampleList = new ArrayList<>();
        // Every entry keeps the same argument order: title, drawable resource id, web address,
        // then description text.
        mExampleList.add(new Data("Auto Guide", R.drawable.autoguide,
                "https://www.autoguide.co.bw/",
                "Selling or Buying a new or used car online is simple in your country from leading car advertising website, with hundreds Advertisements."));

        mExampleList.add(new Data("Motorokara", R.drawable.motorokara,
                "https://www.motorokara.com/buy-Cars-in-North-East-Import%20-%20Dubai",
                "Buy and sell new and used cars in Botswana at best prices with hundreds of Ads."));

        mExampleList.add(new Data("SBT Japan", R.drawable.sbt,
                "https://www.sbtjapan.com/sbt-botswana",
                "Shop the Japanese used cars for sale in botswana latest models with over 10,000 cars stocked."));

        mExampleList.add(new Data("Jumia", R.drawable.jumia,
                "https://www.jumia.co.bw/cars",
                "Buy & Sell your Used or New Cars for sale in Botswana with the best deals near you."));

        mExampleList.add(new Data("Autospot", R.drawable.autospot,
                "https://autospot.co.bw/",
                "Buy New and Used Cars fromBotswana's Leading Automotive Marketplace."));

        mExampleList.add(new Data("Ntt Nissan", R.drawable.nissan,
                "https://nttnissan.co.bw/vehicles/pre-owned/",
                "We offers used cars for sale at the best prices. View our Used Cars for sale Available Online."));

        mExampleList.add(new Data("BB Motors", R.drawable.bbmotors,
                "https://www.bbmotors.co.bw/",
                "Buy New and used Cars from online marketplace in Botswana."));

        // Always seven items, never empty or null.
        return mExampleList;
    }

}
