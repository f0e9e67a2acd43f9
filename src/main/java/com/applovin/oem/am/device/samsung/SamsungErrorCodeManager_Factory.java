/*
 * Provides SamsungErrorCodeManager for injection: get builds a fresh manager on every call, while
 * create hands back one shared factory that InstanceHolder creates lazily.
 */
package com.applovin.oem.am.device.samsung;

import javax.inject.Provider;

public final class SamsungErrorCodeManager_Factory implements Provider<SamsungErrorCodeManager> {
  @Override
  public SamsungErrorCodeManager get() {
    return newInstance();
  }

  public static SamsungErrorCodeManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SamsungErrorCodeManager newInstance() {
    return new SamsungErrorCodeManager();
  }

  public static final class InstanceHolder {
    private static final SamsungErrorCodeManager_Factory INSTANCE = new SamsungErrorCodeManager_Factory();

    private InstanceHolder() {}
  }
}
