/*
 * Records a chosen media file by its path and an int media type code.
 */
package com.dravovel.envmap.model;

public class SelectedMediaItem {
    public String FilePath;
    public int MediaType;

    public SelectedMediaItem(String FilePath, int MediaType){
        this.FilePath = FilePath;
        this.MediaType = MediaType;
    }
}
