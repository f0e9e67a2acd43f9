/*
 * Holds a device's supported ABIs, screen density in dpi and Android version in final fields, and
 * compares instances by value. Instances come from the constructor or from the nested builder.
 * Each builder setter returns the builder for chaining, and build passes the three collected
 * values straight to the constructor. equals, hashCode and toString all read through the getters
 * and treat the ABI array by its contents, not its identity.
 */
package com.applovin.oem.am.common.env;

public final class DeviceInfo {
    private final String[] supportedAbis;
    private final int dpi;
    private final int androidVersion;

    public DeviceInfo(String[] supportedAbis, int dpi, int androidVersion) {
        this.supportedAbis = supportedAbis;
        this.dpi = dpi;
        this.androidVersion = androidVersion;
    }

    public static DeviceInfoBuilder builder() {
        return new DeviceInfoBuilder();
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof rejects null and other types. The two ints are compared first and the ABI
        // arrays last, element by element via deepEquals. So two distinct arrays holding equal
        // strings in the same order count as equal, and so do two null arrays.
        if (!(o instanceof DeviceInfo)) return false;
        final DeviceInfo other = (DeviceInfo) o;
        if (this.getDpi() != other.getDpi()) return false;
        if (this.getAndroidVersion() != other.getAndroidVersion()) return false;
        if (!java.util.Arrays.deepEquals(this.getSupportedAbis(), other.getSupportedAbis())) return false;
        return true;
    }

    public int getAndroidVersion() {
        return this.androidVersion;
    }

    public int getDpi() {
        return this.dpi;
    }

    public String[] getSupportedAbis() {
        return this.supportedAbis;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals, so equal objects hash equally. Example:
        // dpi 480 and version 33 give 1*59+480 = 539, then 539*59+33 = 31834, then 31834*59 plus
        // the ABI array's deep hash (0 for null). Int overflow just wraps.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getDpi();
        result = result * PRIME + this.getAndroidVersion();
        result = result * PRIME + java.util.Arrays.deepHashCode(this.getSupportedAbis());
        return result;
    }

    @Override
    public String toString() {
        return "DeviceInfo(supportedAbis=" + java.util.Arrays.deepToString(this.getSupportedAbis()) + ", dpi=" + this.getDpi() + ", androidVersion=" + this.getAndroidVersion() + ")";
    }
    
    /**
     * Fields left unset keep Java defaults when build runs: null ABIs, dpi 0 and version 0.
     * Setters can be called in any order or repeated, and the last value wins.
     */
    public static class DeviceInfoBuilder {
        private String[] supportedAbis;
        private int dpi;
        private int androidVersion;

        public DeviceInfoBuilder androidVersion(int androidVersion) {
            this.androidVersion = androidVersion;
            return this;
        }

        public DeviceInfo build() {
            return new DeviceInfo(supportedAbis, dpi, androidVersion);
        }

        public DeviceInfoBuilder dpi(int dpi) {
            this.dpi = dpi;
            return this;
        }

        public DeviceInfoBuilder supportedAbis(String[] supportedAbis) {
            this.supportedAbis = supportedAbis;
            return this;
        }

        @Override
        public String toString() {
            return "DeviceInfo.DeviceInfoBuilder(supportedAbis=" + java.util.Arrays.deepToString(this.supportedAbis) + ", dpi=" + this.dpi + ", androidVersion=" + this.androidVersion + ")";
        }
    }
}
