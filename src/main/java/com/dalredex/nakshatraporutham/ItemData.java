package com.dalredex.nakshatraporutham;

/** One rasi–star entry of the spinners: its text and the drawable shown beside it. */
public class ItemData {

    String text;
    Integer imageId;

    public ItemData(String text, Integer imageId) {
        this.text = text;
        this.imageId = imageId;
    }

    @Override
    public String toString() {
        return text;
    }
}
