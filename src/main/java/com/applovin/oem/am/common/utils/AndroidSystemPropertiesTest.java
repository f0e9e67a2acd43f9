/*
 * Reads one persist.sys system property through AndroidSystemProperties, returning null when the
 * property is unset.
 */
package com.applovin.oem.am.common.utils;

import com.applovin.array.common.util.AndroidSystemProperties;

public class AndroidSystemPropertiesTest {

    /**
     * 读取系统属性 persist.sys.applovin.apphub_test_build_version
     *
     * @return nullable
     */
    public static String getTestBuildVersion() {
        return AndroidSystemProperties.get("persist.sys.applovin.apphub_test_build_version", null);
    }

}
