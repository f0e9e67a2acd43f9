/*
 * Hilt entry point installed in the service component, through which Hilt fills the @Inject fields
 * of SamsungBindInstallAgentService.
 */
package com.applovin.oem.am.device.samsung;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SamsungBindInstallAgentService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface SamsungBindInstallAgentService_GeneratedInjector {
  void injectSamsungBindInstallAgentService(
      SamsungBindInstallAgentService samsungBindInstallAgentService);
}
