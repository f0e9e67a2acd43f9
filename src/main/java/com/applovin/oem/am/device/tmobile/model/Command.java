/*
 * Public mutable data holder for one command record: its name and version, dependency,
 * identifiers, result code, status and timestamp.
 */
package com.applovin.oem.am.device.tmobile.model;

public class Command {
    public String command;
    public int commandVersion;
    public int dependencyId;
    public String dependencyType;
    public String identifier;
    public int localId;
    public String resultCode;
    public String status;
    public String timestamp;
}
