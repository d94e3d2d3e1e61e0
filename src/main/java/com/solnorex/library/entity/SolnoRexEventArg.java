/*
 * Carries one SolnoRexArgs by reference, set through its constructor, its setter or the nested
 * Builder, and is Serializable together with that payload.
 */
package com.solnorex.library.entity;

import java.io.Serializable;

/**
 * Wraps only a SolnoRexArgs. Unlike SolnoRexDataArg, it carries no DataCode.
 */
public class SolnoRexEventArg implements Serializable {

    public SolnoRexEventArg() {

    }

    public SolnoRexEventArg(SolnoRexArgs args) {
        Args = args;
    }

    // 参数
    private SolnoRexArgs Args;

    public SolnoRexArgs getArgs() {
        return Args;
    }

    public void setArgs(SolnoRexArgs args) {
        Args = args;
    }

    public static class Builder {
        private SolnoRexEventArg eventArg;

        public Builder() {
            eventArg = new SolnoRexEventArg();
        }

        public Builder setArgs(SolnoRexArgs args) {
            eventArg.setArgs(args);
            return this;
        }

        /**
         * Returns the Builder's single instance, so repeated calls share it and a later setArgs on
         * the Builder changes it.
         */
        public SolnoRexEventArg createSolnoRexEventArg() {
            return eventArg;
        }
    }
}
