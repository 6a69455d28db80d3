/*
 * MainActivity implements it and hands itself to BaseActivity through getCallBack.
 */
package com.lorsaria.secretcodes.interfaces;

/**
 * Called back when the network comes back while an activity lives.
 */
public interface Complete {
    void onComplete();
}
