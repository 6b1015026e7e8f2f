// Plain stand-in for the Awen PhotoPick result; it does nothing real.
// A test fills getPhotoLists() (the live list) before handing the bean to a callback.
package com.awen.photo.photopick.bean;

import java.util.ArrayList;

public class PhotoResultBean {
    private final ArrayList<String> photoLists = new ArrayList<>();

    public ArrayList<String> getPhotoLists() {
        return photoLists;
    }
}
