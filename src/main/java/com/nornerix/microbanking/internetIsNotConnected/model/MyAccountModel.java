package com.nornerix.microbanking.internetIsNotConnected.model;

/** A "My account" tile of the SMS mode: icon and title. */
public class MyAccountModel {
    private int imageIcon;
    private String title;

    /**
     * Both values are fixed at construction; the class has no setters.
     */
    public MyAccountModel(int imageIcon, String title) {
        this.imageIcon = imageIcon;
        this.title = title;
    }

    public int getImageIcon() {
        return imageIcon;
    }

    public String getTitle() {
        return title;
    }
}
