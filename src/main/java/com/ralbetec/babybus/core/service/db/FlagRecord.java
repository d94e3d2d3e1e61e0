/*
 * LitePal-persisted row holding six independent boolean flags. FlagRecordHelper reads and resets
 * them, always working on the most recently stored row.
 */
package com.ralbetec.babybus.core.service.db;

import org.litepal.crud.DataSupport;

/**
 * Extending DataSupport gives save and the static finders, and each private field maps to a
 * column.
 */
public class FlagRecord extends DataSupport {

    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private boolean flagE;
    private boolean flagF;

    /**
     * Sets all six flags at once. The instance is not stored until save is called on it.
     */
    public FlagRecord(boolean flagA,boolean flagB,boolean flagC,boolean flagD,boolean flagE,boolean flagF) {
        this.flagA=flagA;
        this.flagB=flagB;
        this.flagC=flagC;
        this.flagD=flagD;
        this.flagE=flagE;
        this.flagF=flagF;
    }

    public boolean getFlagA() {
        return flagA;
    }

    public void setFlagA(boolean flagA) {
        this.flagA = flagA;
    }

    public boolean getFlagB() {
        return flagB;
    }

    public void setFlagB(boolean flagB) {
        this.flagB = flagB;
    }

    public boolean getFlagC() {
        return flagC;
    }

    public void setFlagC(boolean flagC) {
        this.flagC = flagC;
    }

    public boolean getFlagD() {
        return flagD;
    }

    public void setFlagD(boolean flagD) {
        this.flagD = flagD;
    }

    public boolean getFlagE() {
        return flagE;
    }

    public void setFlagE(boolean flagE) {
        this.flagE = flagE;
    }

    public boolean getFlagF() {
        return flagF;
    }

    public void setFlagF(boolean flagF) {
        this.flagF = flagF;
    }
}
