/*
 * One package's category result. isGame compares appType with TYPE_GAME, so any appType other than
 * 1 counts as not a game.
 */
package com.applovin.oem.am.widget;

public class CategoryResponse {
    public static int TYPE_APP = 0;
    public static int TYPE_GAME = 1;

    public String packageName;
    public String categoryStatus;
    public CategoryInfo categoryInfo;

    public static class CategoryInfo {
        public String categoryName;
        public int appType;

        public Boolean isGame() {
            return this.appType == TYPE_GAME;
        }
    }
}
