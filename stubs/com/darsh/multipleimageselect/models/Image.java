// Stand-in for MultipleImageSelect's Image model: an image file path and whether the user picked it.
package com.darsh.multipleimageselect.models;

public class Image {
    public String path;
    public boolean isSelected;
}
