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

    public void setTopicID(int topicID) {
        this.topicID = topicID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
