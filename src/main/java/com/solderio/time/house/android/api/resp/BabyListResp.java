package com.solderio.time.house.android.api.resp;

import java.util.List;
import com.solderio.time.house.android.vo.Baby;

/**
 * Data of baby/list: the account's babies, each with its relationship.
 */
public class BabyListResp {

    private List<Baby> babyList;

    public List<Baby> getBabyList() {
        return babyList;
    }
}
