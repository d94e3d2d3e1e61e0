/*
 * Pairs each one-letter key with an int code: A through X take consecutive codes 101 to 124, and Y
 * takes 999. No method maps a code back to its constant, so a caller holding a code must scan
 * values().
 */
package com.solderio.time.house.android.vo;

public enum  RelationshipEnum {
    A("A",101),
    B("B",102),
    C("C",103),
    D("D",104),
    E("E",105),
    F("F",106),
    G("G",107),
    H("H",108),
    I("I",109),
    J("J",110),
    K("K",111),
    L("L",112),
    M("M",113),
    N("N",114),
    O("O",115),
    P("P",116),
    Q("Q",117),
    R("R",118),
    S("S",119),
    T("T",120),
    U("U",121),
    V("V",122),
    W("W",123),
    X("X",124),
    /**
     * Y's code breaks the consecutive run, so code arithmetic on the constants does not reach it.
     */
    Y("Y",999)
    ;

    private String key;

    private int code;

    RelationshipEnum(String key, int code) {
        this.key = key;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }


}
