/*
 * Immutable; MainActivity sets id to the brand's index in the brands array, so id and grid
 * position agree.
 */
package com.lorsaria.secretcodes.modelClass;

/**
 * One brand in the start grid: its id picks the icon, tvData is its name.
 */
public class ViewData {
    private int id;
    private String tvData;

    public ViewData(int id, String tvData) {
        this.id = id;
        this.tvData = tvData;
    }

    public int getId() {
        return id;
    }

    public String getTvData() {
        return tvData;
    }
}
