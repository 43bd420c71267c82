// Stand-in for MultipleImageSelect's Album model: a gallery album's name and cover image path.
package com.darsh.multipleimageselect.models;

public class Album {
    public String name;
    public String coverPath;
}
