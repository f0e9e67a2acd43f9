/*
 * Holds the list of per-package category entries from a category query.
 */
package com.applovin.oem.am.widget;

import java.util.List;

public class AppCategoryResponse {
    public List<CategoryResponse> packages;
}
