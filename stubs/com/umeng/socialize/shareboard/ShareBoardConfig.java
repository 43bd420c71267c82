// Stand-in for Umeng's share sheet settings: whether the sheet shows its title.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public String titleText = "选择要分享到的平台";
    public boolean titleVisible = true;

    public ShareBoardConfig setTitleVisibility(boolean visible) {
        titleVisible = visible;
        return this;
    }

    /** The sheet is one list, not pages, so it has no page indicator to show or hide. */
    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        return this;
    }
}
