/*
 * Finds which of the given package names are not installed on the device. It loads the installed
 * set once and keeps each target that is absent from it. Duplicate inputs collapse into one entry,
 * and an empty input gives an empty set.
 */
package com.applovin.oem.am.services.uninstall.prerequisites;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

public class UninstalledAppsChecker {
  public Logger logger;
  public InstalledApplicationsLoader installedApplicationsLoader;

    public Set<String> loadUninstalledPackageNames(Collection<String> targetPackageNames) {
        final Set<String> deviceAppPackageNames = installedApplicationsLoader.load();
        // The parallel workers only read the loaded set, and toSet gathers the matches into a new
        // set.
        return targetPackageNames.parallelStream()
                .filter(p -> !deviceAppPackageNames.contains(p))
                .collect(Collectors.toSet());
    }
}
