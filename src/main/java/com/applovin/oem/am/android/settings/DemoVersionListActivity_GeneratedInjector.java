/*
 * Injects dependencies into a DemoVersionListActivity; Hilt_DemoVersionListActivity casts its
 * component to this type.
 */
package com.applovin.oem.am.android.settings;

public interface DemoVersionListActivity_GeneratedInjector {
    void injectDemoVersionListActivity(DemoVersionListActivity demoVersionListActivity);
}
