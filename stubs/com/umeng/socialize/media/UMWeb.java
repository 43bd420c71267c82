// Stand-in for Umeng's web-page share content: the link with its title, thumbnail and description; not kept, as no
// platform is present to take it (see ShareAction).
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
