/*
 * Carries one package's category result and its update time for batch category updates.
 */
package com.applovin.oem.am.widget.db;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class InstalledAppCategoryUpdate {
    public String packageName;
    public String categoryStatus;
    public int isGame;
    public String category;
    public long updateAt;
}
