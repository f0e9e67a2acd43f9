package com.applovin.oem.am.device.samsung;

/**
 * Stateless factory shared through a lazily loaded holder. get() still builds a new manager on
 * every call.
 */
public final class SamsungErrorCodeManager_Factory implements r9.a_2<SamsungErrorCodeManager> {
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
