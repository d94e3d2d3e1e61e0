/*
 * Maps three record file kinds to the int codes 101, 102 and 103 and back.
 */
package com.solderio.time.house.android.entity;

public enum RecordFileTypeEnum {
    PIC(101),VIDEO(102),AUDIO(103);

    private int type;
    RecordFileTypeEnum(int type){
        this.type = type;
    }

    /**
     * Scans the constants in turn: who(102) gives VIDEO, while an unknown code such as 104 gives
     * null.
     */
    public static RecordFileTypeEnum who(int type){

        for (RecordFileTypeEnum rfte : RecordFileTypeEnum.values()) {
            if (rfte.type == type) {
                return rfte;
            }
        }

        return null;

    }

    public int get(){
        return this.type;
    }
}
