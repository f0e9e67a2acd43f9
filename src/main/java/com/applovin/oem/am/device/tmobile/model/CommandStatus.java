/*
 * Public mutable record tying a command's id, identifier, name and parameters to an instruction id
 * and an integer status.
 */
package com.applovin.oem.am.device.tmobile.model;

public class CommandStatus {
    public Long commandId;
    public String commandIdentifier;
    public String commandName;
    public String commandParameters;
    public String instructionId;
    public int status;
}
