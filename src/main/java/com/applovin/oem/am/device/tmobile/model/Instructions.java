/*
 * Data holder for a batch of instructions; each Instruction carries its own Command list with
 * device, requestor and SKU fields and an overall status, success flag and error reason.
 */
package com.applovin.oem.am.device.tmobile.model;

import java.util.List;

public class Instructions {
    public List<Instruction> instructions;

    /**
     * Declared as a non-static inner class, so every Instruction instance belongs to an enclosing
     * Instructions instance.
     */
    public class Instruction {
        public List<Command> commands;
        public String downMsgId;
        public String imei;
        public String instructionId;
        public String logCat;
        public String msisdn;
        public String overallErrorReason;
        public String overallStatus;
        public Boolean overallSuccess;
        public String remoteId;
        public String requestor;
        public String skuId;
    }
}
