/*
 * Immutable row value; id is stored but no getter exposes it, so only the code and description
 * text can be read back.
 */
package com.lorsaria.secretcodes.modelClass;

/**
 * One secret code row: the code to dial and what it does.
 */
public class CodeData {
    private int id;
    private String tvCode, tvDescription;

    public CodeData(int id, String tvCode, String tvDescription) {
        this.id = id;
        this.tvCode = tvCode;
        this.tvDescription = tvDescription;
    }

    public String getTvCode() {
        return tvCode;
    }

    public String getTvDescription() {
        return tvDescription;
    }
}
