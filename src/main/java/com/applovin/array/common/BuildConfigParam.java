/*
 * Bundle keys that ArrayBuildConfig.init reads via name(), so renaming a constant changes its key.
 */
package com.applovin.array.common;

/**
 * @Description: buildConfig参数定义
 */
public enum BuildConfigParam {
    /**
     * 调用方编码
     */
    OEM,
    /**
     * 运行环境
     */
    ENVIRONMENT,
    VERSION_CODE,
    VERSION_NAME,
    SDK_CONFIGS
}
