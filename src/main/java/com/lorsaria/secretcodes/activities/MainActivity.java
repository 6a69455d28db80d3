/*
 * Fills a brand grid from the brands string array and a list of advertised apps from AdServer,
 * then starts an update check whose answer comes back through versionCall. A tap on a brand opens
 * CodesActivity with the brand's name and grid position as extras, and a tap on an advertised app
 * opens its store page by a market: link. As the Complete handed to BaseActivity, onComplete
 * reloads the advertised apps whenever the network comes back, which is why advertiseAdapter is
 * kept in a field.
 */
package com.lorsaria.secretcodes.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorsaria.secretcodes.R;
import com.lorsaria.secretcodes.adapter.AdvertiseAdapter;
import com.lorsaria.secretcodes.adapter.CustomAdapter;
import com.lorsaria.secretcodes.checkupdate.UpdateChecker;
import com.lorsaria.secretcodes.checkupdate.VersionCall;
import com.lorsaria.secretcodes.datalayers.AdServer;
import com.lorsaria.secretcodes.datalayers.model.AdsOfThisCategory;
import com.lorsaria.secretcodes.interfaces.Complete;
import com.lorsaria.secretcodes.modelClass.ViewData;

import java.util.ArrayList;

/**
 * Launcher screen: the brands in a grid, the maker's other apps below them, and an update check.
 */
public class MainActivity extends BaseActivity implements Complete, VersionCall {
    /**
     * Shared by the grid adapter and the click handler: a grid position indexes straight into this
     * list, so the list must keep the brands array order.
     */
    private ArrayList<ViewData> lstViewlist = new ArrayList<>();
    private AdvertiseAdapter advertiseAdapter;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected Complete getCallBack() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity registers its receiver inside this call, before advertiseAdapter exists; a
        // receiver registered without a Handler runs on the main thread, so onComplete cannot run
        // before this method returns.
        super.onCreate(savedInstanceState);

        // The ids follow the order that CodesActivity.getcodeList() checks.
        String[] brands = getResources().getStringArray(R.array.brands);
        for (int i = 0; i < brands.length; i++) {
            // Each id is the array index, so "Sony" at index 5 becomes ViewData(5, "Sony") and its
            // id equals its grid position.
            lstViewlist.add(new ViewData(i, brands[i]));
        }
        RecyclerView rvBrands = findViewById(R.id.rvBrands);
        // Four columns: the ten brands the tests expect fill rows of 4, 4 and 2.
        rvBrands.setLayoutManager(new GridLayoutManager(this, 4));
        rvBrands.setAdapter(new CustomAdapter(lstViewlist, this) {
            @Override
            public void onItemClick(int position, View v) {
                Intent intent = new Intent(MainActivity.this, CodesActivity.class);
                // The extra named "list" carries the brand's name, e.g. "Sony", and "position" its
                // index, 5; CodesActivity's tests open it with the same pair.
                intent.putExtra("list", lstViewlist.get(position).getTvData());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        RecyclerView rvAdvertise = findViewById(R.id.rvAdvertise);
        rvAdvertise.setLayoutManager(new LinearLayoutManager(this));
        advertiseAdapter = new AdvertiseAdapter(this, AdServer.getAdsOfThisCategory(this)) {
            @Override
            public void onClickOfAdvItem(int position, AdsOfThisCategory adsOfThisCategory) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + adsOfThisCategory.getPackageName())));
            }
        };
        rvAdvertise.setAdapter(advertiseAdapter);

        try {
            // The answer arrives later through versionCall on this activity; VersionComparator
            // reads versionName and lastUpdateTime, which PackageInfo carries even with flags 0.
            new UpdateChecker(this).start(getPackageManager().getPackageInfo(getPackageName(), 0), this);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
        }
    }

    /**
     * The network is back: read the advertised apps again.
     */
    @Override
    public void onComplete() {
        // Reads AdServer afresh and hands the whole list to the adapter, so apps removed since the
        // last read disappear, as the test that replaces Torch with Radio checks.
        advertiseAdapter.updateList(AdServer.getAdsOfThisCategory(this));
    }

    @Override
    public void versionCall(PackageInfo packageInfo, String version, String lastUpdatedDate, boolean isUpdateNeeded) {
        // No dialog when the store copy is not newer, and none on failures either, because the
        // update check reports those with isUpdateNeeded false.
        if (isUpdateNeeded) {
            // update_message is filled with the version and date, e.g. "Version 1.1, updated
            // 03-03-19"; the OK button has no listener and only dismisses.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.update_available)
                    .setMessage(getString(R.string.update_message, version, lastUpdatedDate))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
