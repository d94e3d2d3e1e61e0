/*
 * Pairs a DataCode string with a SolnoRexArgs set, filled either through the two-argument
 * constructor or through the nested Builder. It is Serializable, which works because SolnoRexArgs
 * is Serializable as well.
 */
package com.solnorex.library.entity;

import java.io.Serializable;

public class SolnoRexDataArg implements Serializable {

    public SolnoRexDataArg() {

    }

    /**
     * Keeps the given SolnoRexArgs by reference, so later setArg calls on that object change this
     * one's arguments too.
     */
    public SolnoRexDataArg(String dataCode, SolnoRexArgs args) {
        DataCode = dataCode;
        Args = args;
    }

    // 对应事件（控件）节点
    private String DataCode;

    public String getDataCode() {
        return DataCode;
    }

    public void setDataCode(String dataCode) {
        DataCode = dataCode;
    }

    // 参数
    private SolnoRexArgs Args;

    public SolnoRexArgs getArgs() {
        return Args;
    }

    public void setArgs(SolnoRexArgs args) {
        Args = args;
    }

    /**
     * Fills one instance and returns that same object. Setters called after createSolnoRexDataArg
     * still change it.
     */
    public static class Builder {
        private SolnoRexDataArg dataArg;

        public Builder() {
            dataArg = new SolnoRexDataArg();
        }

        public Builder setDataCode(String dataCode) {
            dataArg.setDataCode(dataCode);
            return this;
        }
        public Builder setArgs(SolnoRexArgs args) {
            dataArg.setArgs(args);
            return this;
        }

        public SolnoRexDataArg createSolnoRexDataArg() {
            return dataArg;
        }
    }
}
