/*
 * Holds up to ten positional string arguments in Arg1 to Arg10. The varargs constructor and
 * setArgs place the value at index i into Arg(i+1). The class is Serializable, so it can sit
 * inside SolnoRexDataArg and SolnoRexEventArg when they are serialized.
 */
package com.solnorex.library.entity;

import com.solnorex.library.storage.SolnoRexUtils;

import java.io.Serializable;

public class SolnoRexArgs implements Serializable {

    public SolnoRexArgs() {

    }

    /**
     * Equivalent to the empty constructor followed by setArgs, so passing eleven or more values
     * leaves every field null.
     */
    public SolnoRexArgs(String... args) {
        setArgs(args);
    }

    /**
     * Only the slots up to args.length are written, and later slots keep whatever they already
     * held. Example: setArgs("a","b","c") followed by setArgs("x") leaves Arg1="x", Arg2="b",
     * Arg3="c".
     */
    public void setArgs(String... args) {
        // An oversized call is rejected as a whole rather than truncated: with 11 values nothing
        // is set, and the only signal is a toast through SolnoRexUtils.showToast.
        if (args.length > 10) {
            SolnoRexUtils.showToast("最多传入10个参数");
            return;
        }
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            // Index 0 maps to Arg1. The length guard above keeps i within 0 to 9, so every index
            // reaches one case and no default branch is needed.
            switch (i) {
                case 0:
                    setArg1(arg);
                    break;
                case 1:
                    setArg2(arg);
                    break;
                case 2:
                    setArg3(arg);
                    break;
                case 3:
                    setArg4(arg);
                    break;
                case 4:
                    setArg5(arg);
                    break;
                case 5:
                    setArg6(arg);
                    break;
                case 6:
                    setArg7(arg);
                    break;
                case 7:
                    setArg8(arg);
                    break;
                case 8:
                    setArg9(arg);
                    break;
                case 9:
                    setArg10(arg);
                    break;
            }
        }
    }

    private String Arg1;

    public String getArg1() {
        return Arg1;
    }

    public void setArg1(String arg1) {
        Arg1 = arg1;
    }

    private String Arg2;

    public String getArg2() {
        return Arg2;
    }

    public void setArg2(String arg2) {
        Arg2 = arg2;
    }

    private String Arg3;

    public String getArg3() {
        return Arg3;
    }

    public void setArg3(String arg3) {
        Arg3 = arg3;
    }

    private String Arg4;

    public String getArg4() {
        return Arg4;
    }

    public void setArg4(String arg4) {
        Arg4 = arg4;
    }

    private String Arg5;

    public String getArg5() {
        return Arg5;
    }

    public void setArg5(String arg5) {
        Arg5 = arg5;
    }

    private String Arg6;

    public String getArg6() {
        return Arg6;
    }

    public void setArg6(String arg6) {
        Arg6 = arg6;
    }

    private String Arg7;

    public String getArg7() {
        return Arg7;
    }

    public void setArg7(String arg7) {
        Arg7 = arg7;
    }

    private String Arg8;

    public String getArg8() {
        return Arg8;
    }

    public void setArg8(String arg8) {
        Arg8 = arg8;
    }

    private String Arg9;

    public String getArg9() {
        return Arg9;
    }

    public void setArg9(String arg9) {
        Arg9 = arg9;
    }

    private String Arg10;

    public String getArg10() {
        return Arg10;
    }

    public void setArg10(String arg10) {
        Arg10 = arg10;
    }

}
