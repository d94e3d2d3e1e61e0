package com.solderio.time.house.android.entity;

/**
 * One subject (topic) tile of the recommend page.
 */
public class SubjectListEntity {

    private int topicID;

    private String name;

    private String img;

    public int getTopicID() {
        return topicID;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
