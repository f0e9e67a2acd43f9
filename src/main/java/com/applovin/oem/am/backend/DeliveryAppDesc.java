/*
 * Describes one file to deliver: its name, path and size, plus a hash with its signature and
 * signature type.
 */
package com.applovin.oem.am.backend;

public class DeliveryAppDesc {
    public String fileName;
    public String filePath;
    public String hashInfo;
    public String hashInfoSignature;
    public String signatureType;
    public long fileSize;
}
