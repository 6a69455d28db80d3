/*
 * onCreate shows the subclass's layout and then registers networkReceiver for connectivity
 * broadcasts; onDestroy unregisters it before the base class tears down, so callbacks can arrive
 * only between those two calls. The receiver ignores the broadcast's extras and asks
 * ConnectivityManager for the active network each time.
 */
package com.lorsaria.secretcodes.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lorsaria.secretcodes.interfaces.Complete;

/**
 * Sets the subclass's layout and, while the activity lives, calls its Complete callback whenever
 * a connectivity change reports a connected network.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getActiveNetworkInfo gives null when there is no network at all, and a network that
            // exists but is not connected is skipped too, so a disconnect never reaches the
            // callback.
            NetworkInfo netInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {
                getCallBack().onComplete();
            }
        }
    };

    /**
     * Used once in onCreate; setContentView(int) unboxes the value, so returning null would throw
     * NullPointerException.
     */
    protected abstract Integer getLayoutId();

    /**
     * Asked for anew at every connected broadcast rather than kept, so a subclass may return any
     * Complete, as MainActivity returns itself.
     */
    protected abstract Complete getCallBack();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay matched.
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }
}
