/*
 * An empty final class that holds no constants or members.
 */
package com.applovin.oem.am.services.delivery.resume;

public final class ResumeConstants {}
